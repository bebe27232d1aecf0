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

/**
 * Writes run on viewModelScope: they are cancelled when the ViewModel is cleared, and callers get
 * no completion signal.
 */
class StateDBVM(application: Application) : AndroidViewModel(application) {
    private val dao = BmmsDatabase.getDatabase(application).stateDao()
    private val repository = StateDBRepo(dao)

    val getAllStates = repository.getAllStates

    fun insertData(toDoData: StateTable) {
        // IO is multi-threaded, so back-to-back writes, such as insert then deleteAll, may run out
        // of order.
        viewModelScope.launch(Dispatchers.IO) {
            repository.insertData(toDoData)
            Log.e("StateDBVM", " insertData: ${toDoData.name} createdDt: ")
        }
    }

    fun insertData(toDoData: List<StateTable>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.insertData(toDoData)
            Log.e("StateDBVM", toDoData.toString())
        }
    }

    fun updateData(toDoData: StateTable) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.updateData(toDoData)
        }
    }

    fun deleteItem(toDoData: StateTable) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteItem(toDoData)
        }
    }

    fun deleteAll() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteAll()
        }
    }

    /**
     * Reads launch nothing here; results reach observers through the returned LiveData.
     */
    fun searchDatabase(searchQuery: String): LiveData<List<StateTable>> {
        return repository.searchDatabase(searchQuery)
    }

    fun getStateById(stateID: Int): LiveData<StateTable> {
        return repository.getStateById(stateID)
    }
}
