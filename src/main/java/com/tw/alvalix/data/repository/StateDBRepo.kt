/*
 * Wraps a StateDao so callers observe state rows as LiveData and change them through suspend calls
 * that forward straight to the DAO. Reads can be used from any thread, but every write must run
 * inside a coroutine.
 */
package com.tw.alvalix.data.repository

import androidx.lifecycle.LiveData
import com.tw.alvalix.data.dao.StateDao
import com.tw.alvalix.data.models.StateTable

class StateDBRepo(private val dao: StateDao) {
    /**
     * Fetched once when the repository is built, so all readers share this one LiveData and the
     * DAO is not called again on each access.
     */
    val getAllStates: LiveData<List<StateTable>> = dao.getAllStates()

    suspend  fun insertData(model:StateTable) {
        dao.insertState(model)
    }
    /**
     * This overload takes a whole list in one call, so a batch does not need one call per row.
     */
    suspend  fun insertData(model:List<StateTable>) {
        dao.insertState(model)
    }

    suspend  fun updateData(model:StateTable) {
        dao.updateState(model)
    }

    suspend  fun deleteItem(model:StateTable) {
        dao.deleteState(model)
    }

    suspend  fun deleteAll() {
        dao.deleteAllState()
    }

    fun searchDatabase(searchQuery: String):LiveData<List<StateTable>>{
        return dao.searchState(searchQuery)
    }

    fun getStateById(stateID: Int):LiveData<StateTable>{
        return dao.getStateById(stateID)
    }

}
