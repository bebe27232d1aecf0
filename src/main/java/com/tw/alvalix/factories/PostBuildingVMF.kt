/*
 * Supplies ViewModelProvider with a PostBuildingVM built from the context and repository this
 * factory holds. Every create call passes those same two objects.
 */
package com.tw.alvalix.factories

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.viewmodels.PostBuildingVM

/**
 * Builds PostBuildingVM with the screen's context and the repository it fetches through.
 */
class PostBuildingVMF(
    private val context: Context,
    private val mainRepository: MainRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts PostBuildingVM and any supertype of it, such as ViewModel itself; any other
        // class throws.
        return if (modelClass.isAssignableFrom(PostBuildingVM::class.java)) {
            PostBuildingVM(context, mainRepository) as T
        } else {
            throw IllegalArgumentException("ViewModel Not Found")
        }
    }
}
