/*
 * Wraps BlockDao so callers can insert, update, delete and query BlockTable rows, with each method
 * forwarding unchanged. Reads return LiveData, and writes suspend inside a coroutine.
 */
package com.tw.alvalix.data.repository

import androidx.lifecycle.LiveData
import com.tw.alvalix.data.dao.BlockDao
import com.tw.alvalix.data.models.BlockTable

class BlockDBRepository (private val blockDao: BlockDao) {
    val getAllBlocks: LiveData<List<BlockTable>> = blockDao.getAllBlocks()

    suspend fun insertData(block: BlockTable) {
        blockDao.insertBlock(block)
    }
    /**
     * The element is declared nullable, so observers must handle a missing block. getBlocksById
     * also looks a block up by id but declares a non-null value.
     */
    fun getBlockById(blockId: Int): LiveData<BlockTable?>{
        return blockDao.getBlockById(blockId)
    }
    suspend fun insertData(blocks: List<BlockTable>) {
        blockDao.insertBlock(blocks)
    }

    suspend fun updateData(block: BlockTable) {
        blockDao.updateBlock(block)
    }

    suspend fun deleteItem(block: BlockTable) {
        blockDao.deleteBlock(block)
    }

    suspend fun deleteAll() {
        blockDao.deleteAllBlock()
    }

    fun searchDatabase(searchQuery: String): LiveData<List<BlockTable>> {
        return blockDao.searchBlock(searchQuery)
    }
    fun getBlocksByDisttId(disttID: Int): LiveData<List<BlockTable>> {
        return blockDao.getBlocksByDisttId(disttID)
    }
    fun getBlocksById(blockID: Int): LiveData<BlockTable> {
        return blockDao.getBlocksById(blockID)
    }

}
