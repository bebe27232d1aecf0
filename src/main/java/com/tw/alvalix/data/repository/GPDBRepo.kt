/*
 * Forwards GP reads and writes to the GpDao unchanged. Writes suspend, and reads return LiveData
 * for all rows, a search, one block's rows, or a single row.
 */
package com.tw.alvalix.data.repository

import androidx.lifecycle.LiveData
import com.tw.alvalix.data.dao.GpDao
import com.tw.alvalix.data.models.GPTable

class GPDBRepo(private val dao: GpDao) {

    val getAllGps : LiveData<List<GPTable>> = dao.getAllGPs()

    /**
     * Only a list insert exists here, so adding one row means wrapping it in a single-element
     * list.
     */
    suspend fun insertData(gPTable : List<GPTable>){
        dao.insertGP(gPTable)
    }

    suspend fun updateData(gPTable: GPTable){
        dao.updateGP(gPTable)
    }

    suspend fun deleteItem(gPTable: GPTable){
        dao.deleteGP(gPTable)
    }

    suspend fun deleteAll(){
        dao.deleteAllGPs()
    }

    fun searchDatabase(searchQuery : String) : LiveData<List<GPTable>>{
        return dao.searchGP(searchQuery)
    }

    fun getGPsByBlockId(blockID : Int) : LiveData<List<GPTable>>{
        return dao.getGPsByBlockId(blockID)
    }
    fun getGPById(gpID: Int): LiveData<GPTable> = dao.getGPById(gpID)
}
