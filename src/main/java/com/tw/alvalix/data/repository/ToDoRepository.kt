package com.tw.alvalix.data.repository

import androidx.lifecycle.LiveData
import com.tw.alvalix.data.dao.ToDoDao
import com.tw.alvalix.data.models.ToDoData

class ToDoRepository(private val toDoDao: ToDoDao) {

    /**
     * All three views are fetched once at construction, so readers share the same instances.
     * Changing the sort order means observing a different property, not calling the DAO again.
     */
    val getAllData: LiveData<List<ToDoData>> = toDoDao.getAllData()
    val sortByHighPriority: LiveData<List<ToDoData>> = toDoDao.sortByHighPriority()
    val sortByLowPriority: LiveData<List<ToDoData>> = toDoDao.sortByLowPriority()

    suspend  fun insertData(toDoData: ToDoData) {
            toDoDao.insertData(toDoData)
    }

    suspend  fun updateData(toDoData: ToDoData) {
        toDoDao.updateData(toDoData)
    }

    suspend  fun deleteItem(toDoData: ToDoData) {
        toDoDao.deleteItem(toDoData)
    }

    suspend  fun deleteAll() {
        toDoDao.deleteAll()
    }

    fun searchDatabase(searchQuery: String):LiveData<List<ToDoData>>{
        return toDoDao.searchDatabase(searchQuery)
    }

}
