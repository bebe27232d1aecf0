/*
 * Gives the UI access to the state table through a repository built on the DAO from
 * BmmsDatabase.getDatabase. Reads are passed through as LiveData for the caller to observe. Each
 * write starts its own coroutine on Dispatchers.IO in viewModelScope and returns at once, so the
 * caller gets no result or error, and the work is cancelled if the ViewModel is cleared first.
 * Writes share no lock, so two calls made back to back can run on different threads in no fixed
 * order.
 */
package com.tw.alvalix.data.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.tw.alvalix.data.BmmsDatabase
import com.tw.alvalix.data.models.StateTable
import com.tw.alvalix.data.repository.StateDBRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StateDBVM(application: Application) : AndroidViewModel(application) {
    private val dao = BmmsDatabase.getDatabase(application).stateDao()
    private val repository = StateDBRepo(dao)

    /**
     * Read once at construction, so every observer of this ViewModel gets the same LiveData
     * object.
     */
    val getAllStates = repository.getAllStates

    fun insertData(state: StateTable) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.insertData(state)
            Log.e("StateDBVM", " insertData: ${state.name} createdDt: ")
        }
    }

    fun insertData(states: List<StateTable>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.insertData(states)
            Log.e("StateDBVM", states.toString())
        }
    }

    fun updateData(state: StateTable) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.updateData(state)
        }
    }

    fun deleteItem(state: StateTable) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteItem(state)
        }
    }

    fun deleteAll() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteAll()
        }
    }

    fun searchDatabase(searchQuery: String): LiveData<List<StateTable>> {
        return repository.searchDatabase(searchQuery)
    }

    fun getStateById(stateID: Int): LiveData<StateTable> {
        return repository.getStateById(stateID)
    }
}
