/*
 * Room access interface for the states table: it gives LiveData reads by list, id and LIKE
 * pattern, and overloaded suspend inserts that treat duplicate keys differently.
 */
package com.tw.alvalix.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.tw.alvalix.data.models.StateTable

@Dao
interface StateDao {

    /**
     * A list whose keys are already stored leaves those rows untouched, because conflicts are
     * ignored and not raised.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertState(states: List<StateTable>)

    @Query("SELECT * FROM states")
    fun getAllStates(): LiveData<List<StateTable>>

    /**
     * The LiveData emits null while no state has this id.
     */
    @Query("SELECT * FROM states WHERE id = :stateId")
    fun getStateById(stateId: Int): LiveData<StateTable>

    @Query("SELECT * FROM states WHERE state_name LIKE :searchQuery")
    fun searchState(searchQuery: String): LiveData<List<StateTable>>


    /**
     * This single-row overload keeps the default ABORT strategy, so inserting an existing id
     * throws.
     */
    @Insert
    suspend fun insertState(state: StateTable)

    @Update
    suspend fun updateState(state: StateTable)

    @Delete
    suspend fun deleteState(state: StateTable)

    @Query("DELETE FROM states")
    suspend fun deleteAllState()
}
