/*
 * Gives screens access to the permission table: it opens the DAO from BmmsDatabase, wraps it in a
 * PermissionDBRepository, and forwards every call there. Reads come back as LiveData from the
 * repository. Each write is launched in viewModelScope on the writes dispatcher, so it returns at
 * once, gives the caller no result, and is cancelled along with the view model.
 */
package com.tw.alvalix.data.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.tw.alvalix.data.BmmsDatabase
import com.tw.alvalix.data.dao.PermissionDao
import com.tw.alvalix.data.models.PermissionTable
import com.tw.alvalix.data.repository.PermissionDBRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PermissionDBVM(application: Application) : AndroidViewModel(application) {
    private val permissionDao: PermissionDao = BmmsDatabase.getDatabase(application).permissionDao()
    private val repository: PermissionDBRepository = PermissionDBRepository(permissionDao)
    /**
     * Created once with the view model, so all observers share this one LiveData rather than each
     * starting its own query.
     */
    val getAllPermissions: LiveData<List<PermissionTable>> = repository.getAllPermissions
    // Writes start one at a time, in the order they are called, and Room runs them in that order:
    // a delete-all followed by an insert leaves the inserted rows.
    private val writes = Dispatchers.IO.limitedParallelism(1)

    /**
     * The write runs in the background, so the row may not be stored yet when this returns;
     * observe getAllPermissions to see it rather than reading straight after the call.
     */
    fun insertPermission(permission: PermissionTable) {
        viewModelScope.launch(writes) {
            repository.insertPermission(permission)
            Log.e("BlockDBVM", " insertData: ${permission.name}")
        }
    }
    fun insertPermissions(permissions: List<PermissionTable>) {
        viewModelScope.launch(writes) {
            repository.insertPermissions(permissions)
            Log.e("BlockDBVM", permissions.toString())
        }
    }
    fun updatePermission(permission: PermissionTable) {
        viewModelScope.launch(writes) {
            repository.updatePermission(permission)
        }
    }
    fun deletePermission(permission: PermissionTable) {
        viewModelScope.launch(writes) {
            repository.deletePermission(permission)
        }
    }
    fun deleteAllPermissions() {
        viewModelScope.launch(writes) {
            repository.deleteAllPermissions()
        }
    }
    fun searchPermission(searchQuery: String): LiveData<List<PermissionTable>> {
        return repository.searchPermission(searchQuery)
    }
    fun getPermissionById(permissionId: Int): LiveData<PermissionTable> {
        return repository.getPermissionById(permissionId)
    }
}
