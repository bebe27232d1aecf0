package com.tw.alvalix.data.repository

import androidx.lifecycle.LiveData
import com.tw.alvalix.data.dao.PermissionDao
import com.tw.alvalix.data.models.PermissionTable

/**
 * insertPermissions passes its list to the dao's insertPermission, so the single and list inserts
 * use one dao name. getPermissionById takes its key as blockID.
 */
class PermissionDBRepository(private val permissionDao: PermissionDao) {



    // get all data
    val getAllPermissions: LiveData<List<PermissionTable>> = permissionDao.getAllPermissions()

    // insert data
    suspend fun insertPermission(toDoData: PermissionTable) = permissionDao.insertPermission(toDoData)

    // insert all data
    suspend fun insertPermissions(toDoData: List<PermissionTable>) = permissionDao.insertPermission(toDoData)

    // update data
    suspend fun updatePermission(toDoData: PermissionTable) = permissionDao.updatePermission(toDoData)

    // delete data
    suspend fun deletePermission(toDoData: PermissionTable) = permissionDao.deletePermission(toDoData)

    // delete all data
    suspend fun deleteAllPermissions() = permissionDao.deleteAllPermissions()


    // search data by any character
    fun searchPermission(searchQuery: String): LiveData<List<PermissionTable>> = permissionDao.searchPermission(searchQuery)

    // get data by ID
    fun getPermissionById(blockID: Int): LiveData<PermissionTable> =
        permissionDao.getPermissionById(blockID)

}
