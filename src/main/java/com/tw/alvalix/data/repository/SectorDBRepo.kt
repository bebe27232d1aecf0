package com.tw.alvalix.data.repository

import androidx.lifecycle.LiveData
import com.tw.alvalix.data.dao.SectorDao
import com.tw.alvalix.data.models.SectorTable

/**
 * Each method forwards under the same name SectorDao uses. insert takes one row or a list, and
 * searchByID returns a single SectorTable rather than a list.
 */
class SectorDBRepo(private val dao: SectorDao) {

    // get all data
    val getAll: LiveData<List<SectorTable>> = dao.getAll()

    // insert data
    suspend fun insert(model: SectorTable) = dao.insert(model)

    // insert data
    suspend fun insert(model: List<SectorTable>) = dao.insert(model)

    // update data
    suspend fun update(model: SectorTable) = dao.update(model)

    // delete data
    suspend fun delete(model: SectorTable) = dao.delete(model)

    // delete all data
    suspend fun deleteAll() = dao.deleteAll()


    // search data by any character
    fun searchDatabase(searchQuery: String): LiveData<List<SectorTable>> =
        dao.search(searchQuery)

    // search data by id
    fun searchByID(id: Int): LiveData<SectorTable> = dao.searchByID(id)


}
