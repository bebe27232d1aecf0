/*
 * Forwards village reads and writes to a VillageDao. Lookups return LiveData, including villages
 * filtered by a gpID, and writes are suspend calls run from a coroutine.
 */
package com.tw.alvalix.data.repository

import androidx.lifecycle.LiveData
import com.tw.alvalix.data.dao.VillageDao
import com.tw.alvalix.data.models.VillageTable

class VillageDBRepo(private val dao: VillageDao) {
    /**
     * Built once at construction and shared by every reader.
     */
    val getAllVillages: LiveData<List<VillageTable>> = dao.getAllVillages()

    suspend  fun insertData(model:List<VillageTable>) {
        dao.insertVillage(model)
    }
    /**
     * Both getVillageById and getVillagesByID take one id and return a single-village LiveData,
     * but each calls a different DAO method.
     */
    fun getVillageById(villageId: Int):LiveData<VillageTable> {
        return dao.getVillageById(villageId)
    }

    suspend  fun updateData(model:VillageTable) {
        dao.updateVillage(model)
    }

    suspend  fun deleteItem(model:VillageTable) {
        dao.deleteVillage(model)
    }

    suspend  fun deleteAll() {
        dao.deleteAllVillages()
    }

    fun searchDatabase(searchQuery: String):LiveData<List<VillageTable>>{
        return dao.searchVillage(searchQuery)
    }
    /**
     * Returns a list, so one gpID may match several villages or none.
     */
    fun getVillagesByGpID(gpID: Int):LiveData<List<VillageTable>>{
        return dao.getVillagesByGpID(gpID)
    }
    fun getVillagesByID(villageID: Int):LiveData<VillageTable>{
        return dao.getVillagesByID(villageID)
    }

}
