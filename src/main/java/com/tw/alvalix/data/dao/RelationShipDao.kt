/*
 * Room access interface for the relationship table: inserts, updates and deletes run as suspend
 * functions, and reads return LiveData that Room re-queries and emits again whenever the table
 * changes.
 */
package com.tw.alvalix.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.tw.alvalix.data.models.RelationshipTable

@Dao
interface RelationShipDao {

    /**
     * IGNORE skips any row whose primary key already exists, so reloading a list keeps the stored
     * rows rather than overwriting them.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertRelationships(relationships: List<RelationshipTable>)

    @Query("SELECT * FROM relationship")
    fun getAllRelationships(): LiveData<List<RelationshipTable>>

    /**
     * The caller supplies the LIKE wildcards: a pattern such as "%bro%" matches part of a name, a
     * bare word matches only the whole name, and SQLite LIKE ignores ASCII case.
     */
    @Query("SELECT * FROM relationship WHERE relationship_name LIKE :searchQuery")
    fun searchRelationships(searchQuery: String): LiveData<List<RelationshipTable>>

    /**
     * Returns every relationship except the one whose relationship_code is 1.
     */
    @Query("SELECT * FROM relationship WHERE relationship_code NOT IN (1)")
    fun searchWithoutSelf(): LiveData<List<RelationshipTable>>

    /**
     * This uses the default ABORT strategy, so a duplicate key throws, unlike the IGNORE list
     * insert above.
     */
    @Insert
    suspend fun insertRelationship(relationship: RelationshipTable)

    @Update
    suspend fun updateRelationship(relationship: RelationshipTable)

    @Delete
    suspend fun deleteRelationship(relationship: RelationshipTable)

    @Query("DELETE FROM relationship")
    suspend fun deleteAllRelationship()
}
