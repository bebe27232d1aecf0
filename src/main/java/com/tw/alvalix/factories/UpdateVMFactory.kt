/*
 * Lets a ViewModelProvider build UpdateVM, whose constructor needs the repository, by holding it
 * and passing it in on create.
 */
package com.tw.alvalix.factories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.viewmodels.UpdateVM

/**
 * Builds UpdateVM from the repository alone.
 */
class UpdateVMFactory(private val repository: MainRepository) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // UpdateVM or a supertype of it gets a new instance; any other class throws.
        return if (modelClass.isAssignableFrom(UpdateVM::class.java)) {
            UpdateVM(repository) as T
        } else {
            throw IllegalArgumentException("ViewModel Not Found")
        }
    }
}
