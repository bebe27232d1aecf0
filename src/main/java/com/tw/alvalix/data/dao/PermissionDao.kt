/*
 * Room DAO for permission_table. Single rows or lists are inserted with REPLACE; it offers update
 * and delete, LiveData reads of all permissions, of one by permission_id and by a name fragment,
 * and a delete that clears the table.
 */
package com.tw.alvalix.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.tw.alvalix.data.models.PermissionTable

@Dao
interface PermissionDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPermission(permission: PermissionTable)

    /**
     * List overload that replaces on conflict, so a refreshed permission list can be inserted over
     * the stored rows.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPermission(permissions: List<PermissionTable>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updatePermission(permission: PermissionTable)

    @Delete
    suspend fun deletePermission(permission: PermissionTable)

    @Query("SELECT * FROM permission_table")
    fun getAllPermissions(): LiveData<List<PermissionTable>>

    /**
     * Emits null when no row has this permission_id.
     */
    @Query("SELECT * FROM permission_table WHERE permission_id = :id")
    fun getPermissionById(id: Int): LiveData<PermissionTable>

    @Query("DELETE FROM permission_table")
    suspend fun deleteAllPermissions()

    /**
     * Substring match on name, ignoring case for ASCII letters.
     */
    @Query("SELECT * FROM permission_table WHERE name LIKE '%' || :searchQuery || '%'")
    fun searchPermission(searchQuery: String): LiveData<List<PermissionTable>>

}
