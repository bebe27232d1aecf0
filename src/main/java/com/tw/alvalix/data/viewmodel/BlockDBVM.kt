/*
 * Gives screens access to block rows: reads return LiveData straight from BlockDBRepository, which
 * is built on the DAO from the shared BmmsDatabase. Writes are launched as coroutines on
 * Dispatchers.IO and return at once. Any still running are cancelled when the ViewModel is
 * cleared.
 */
package com.tw.alvalix.data.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.tw.alvalix.data.BmmsDatabase
import com.tw.alvalix.data.dao.BlockDao
import com.tw.alvalix.data.models.BlockTable
import com.tw.alvalix.data.repository.BlockDBRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BlockDBVM(application: Application) : AndroidViewModel(application) {

    private val getAllBlocks: LiveData<List<BlockTable>>

    private val blockDao: BlockDao
    private val repository: BlockDBRepository

    /**
     * The DAO must exist before the repository, and the repository before getAllBlocks is read, so
     * these steps keep this order.
     */
    init {
        blockDao = BmmsDatabase.getDatabase(application).blockDao()
        repository = BlockDBRepository(blockDao)
        getAllBlocks = repository.getAllBlocks
    }
    /**
     * Returns the one LiveData taken at construction, so every caller observes the same instance.
     */
    fun getGetAllBlocks(): LiveData<List<BlockTable>> = getAllBlocks

    fun insertData(block: BlockTable) {
        // Each call launches separately on the multi-threaded IO dispatcher, so writes called back
        // to back have no guaranteed order.
        viewModelScope.launch(Dispatchers.IO) {
            repository.insertData(block)
            Log.e("BlockDBVM", " insertData: "+block.name )
        }
    }
    /**
     * Lookups start no coroutine and pass the repository's LiveData on as is.
     */
    fun getBlockById(blockId: Int): LiveData<BlockTable?> {
        return repository.getBlockById(blockId)
    }

    fun insertData(blocks: List<BlockTable>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.insertData(blocks)
            Log.e("BlockDBVM", "" + blocks)
        }
    }

    fun updateData(block: BlockTable) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.updateData(block)
        }
    }

    fun deleteItem(block: BlockTable) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteItem(block)
        }
    }

    fun deleteAll() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteAll()
        }
    }

    fun searchDatabase(searchQuery: String): LiveData<List<BlockTable>> {
        return repository.searchDatabase(searchQuery)
    }

    fun getBlocksByDisttId(disttID: Int): LiveData<List<BlockTable>> {
        return repository.getBlocksByDisttId(disttID)
    }

    fun getBlocksById(blockID: Int): LiveData<BlockTable> {
        return repository.getBlocksById(blockID)
    }
}
