package com.tw.alvalix.data.repository

import androidx.lifecycle.LiveData
import com.tw.alvalix.data.dao.PermissionDao
import com.tw.alvalix.data.models.PermissionTable

/**
 * insertPermissions passes its list to the dao's insertPermission, so the single and list inserts
 * use one dao name.
 */
class PermissionDBRepository(private val permissionDao: PermissionDao) {



    // get all data
    val getAllPermissions: LiveData<List<PermissionTable>> = permissionDao.getAllPermissions()

    // insert data
    suspend fun insertPermission(permission: PermissionTable) = permissionDao.insertPermission(permission)

    // insert all data
    suspend fun insertPermissions(permissions: List<PermissionTable>) = permissionDao.insertPermission(permissions)

    // update data
    suspend fun updatePermission(permission: PermissionTable) = permissionDao.updatePermission(permission)

    // delete data
    suspend fun deletePermission(permission: PermissionTable) = permissionDao.deletePermission(permission)

    // delete all data
    suspend fun deleteAllPermissions() = permissionDao.deleteAllPermissions()


    // search data by any character
    fun searchPermission(searchQuery: String): LiveData<List<PermissionTable>> = permissionDao.searchPermission(searchQuery)

    // get data by ID
    fun getPermissionById(permissionId: Int): LiveData<PermissionTable> =
        permissionDao.getPermissionById(permissionId)

}
