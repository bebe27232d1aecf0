/*
 * Supplies ViewModelProvider with a MainViewModel that takes the held repository as its only
 * argument, with no context.
 */
package com.tw.alvalix.factories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.viewmodels.MainViewModel

/**
 * Builds MainViewModel from the repository alone.
 */
class MainViewModelFactory(private val repository: MainRepository) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts MainViewModel and any supertype of it, such as ViewModel itself; any other class
        // throws.
        return if (modelClass.isAssignableFrom(MainViewModel::class.java)) {
            MainViewModel(repository) as T
        } else {
            throw IllegalArgumentException("ViewModel Not Found")
        }
    }
}
