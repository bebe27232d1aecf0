/*
 * Forwards LocationsTable reads and writes to the LocationsDao unchanged, using the same method
 * names as the GP repository. Beyond plain lookups it offers block name lists, GP name lists
 * filtered by a block value, village name lists filtered by a GP value, and one row matched on all
 * three values together.
 */
package com.tw.alvalix.data.repository

import androidx.lifecycle.LiveData
import com.tw.alvalix.data.dao.LocationsDao
import com.tw.alvalix.data.models.LocationsTable

class LocationsDBRepo(private val dao: LocationsDao) {

    val getAllGps : LiveData<List<LocationsTable>> = dao.getAllGPs()

    suspend fun insertData(gPTable : List<LocationsTable>){
        dao.insertGP(gPTable)
    }

    suspend fun updateData(gPTable: LocationsTable){
        dao.updateGP(gPTable)
    }

    suspend fun deleteItem(gPTable: LocationsTable){
        dao.deleteGP(gPTable)
    }

    suspend fun deleteAll(){
        dao.deleteAllGPs()
    }

    fun searchDatabase(searchQuery : String) : LiveData<List<LocationsTable>>{
        return dao.searchGP(searchQuery)
    }

    fun getGPsByBlockId(blockID : Int) : LiveData<List<LocationsTable>>{
        return dao.getGPsByBlockId(blockID)
    }
    fun getGPById(gpID: Int): LiveData<LocationsTable> = dao.getGPById(gpID)

    fun getUniqueBlockNamesAsc(): LiveData<List<String>> = dao.getUniqueBlockNamesAsc()
    fun getUniqueGpNamesAsc(blockType: String): LiveData<List<String>> = dao.getUniqueGpNamesAsc(blockType)
    fun getUniqueVillageNamesAsc(gp: String): LiveData<List<String>> = dao.getUniqueVillageNamesAsc(gp)

    /**
     * Returns single-row LiveData, so block, GP and village together are expected to pick out one
     * row. What it holds when nothing matches is left to the DAO.
     */
    fun getQuestions(block: String, gp: String, village: String): LiveData<LocationsTable> = dao.getQuestions(block, gp, village)
}
