/*
 * Forwards district reads and writes to the DisttDao unchanged. Writes suspend, and reads return
 * LiveData that the caller observes: all rows, a search, one state's rows, or one row by id.
 */
package com.tw.alvalix.data.repository

import androidx.lifecycle.LiveData
import com.tw.alvalix.data.dao.DisttDao
import com.tw.alvalix.data.models.DisttTable

class DisttDBRepo(private val dao: DisttDao) {

    val getAllDistricts : LiveData<List<DisttTable>> = dao.getAllDistricts()

    suspend fun insertData(disttTable : DisttTable){ dao.insertDistrict(disttTable) }

    /**
     * Overload for batch writes: the whole list goes to the DAO in one call rather than one call
     * per row.
     */
    suspend fun insertData(disttTable : List<DisttTable>){ dao.insertDistrict(disttTable) }

    suspend fun updateData(disttTable: DisttTable){
        dao.updateDistrict(disttTable)
    }

    suspend fun deleteItem(disttTable: DisttTable){
        dao.deleteDistrict(disttTable)
    }

    suspend fun deleteAll(){
        dao.deleteAllDistrict()
    }

    fun searchDatabase(searchQuery : String) : LiveData<List<DisttTable>>{
        return dao.searchDistrict(searchQuery)
    }

    fun getAllDisttByStateID(stateID: Int) : LiveData<List<DisttTable>>{
        return dao.getAllDisttByStateID(stateID)
    }

    fun getDisttByID(disttID: Int) : LiveData<DisttTable>{
        return dao.getDisttByID(disttID)
    }

}
