/*
 * Room DAO for block_table: single-row writes that replace on conflict, a list insert, and
 * LiveData reads of blocks by district id, by block id or by a fragment of the English name.
 */
package com.tw.alvalix.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.tw.alvalix.data.models.BlockTable

@Dao
interface BlockDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBlock(blockTable: BlockTable)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateBlock(blockTable: BlockTable)

    @Delete
    suspend fun deleteBlock(blockTable: BlockTable)

    /**
     * This list overload keeps the default ABORT strategy. A key that already exists makes the
     * call throw and roll back the batch, while the single-row insertBlock replaces it.
     */
    @Insert
    suspend fun insertBlock(blockTable: List<BlockTable>)

    @Query("SELECT * FROM block_table WHERE dISTT_ID = :disttID")
    fun getBlocksByDisttId(disttID: Int): LiveData<List<BlockTable>>

    @Query("SELECT * FROM block_table WHERE BLOCK_ID = :blockID")
    fun getBlocksById(blockID: Int): LiveData<BlockTable>

    @Query("SELECT * FROM block_table")
    fun getAllBlocks(): LiveData<List<BlockTable>>

    @Query("DELETE FROM block_table")
    suspend fun deleteAllBlock()

    /**
     * Runs the same query as getBlocksById. The nullable type states that a missing id emits null.
     */
    @Query("SELECT * FROM block_table WHERE BLOCK_ID = :blockId")
    fun getBlockById(blockId: Int): LiveData<BlockTable?>

    /**
     * Substring match: SQLite LIKE ignores case for ASCII letters, and an empty query matches
     * every block whose name is not null.
     */
    @Query("SELECT * FROM block_table WHERE BLOCK_NAME_ENGLISH LIKE '%' || :searchQuery || '%'")
    fun searchBlock(searchQuery: String): LiveData<List<BlockTable>>

}
