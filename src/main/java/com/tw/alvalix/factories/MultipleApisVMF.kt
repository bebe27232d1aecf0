/*
 * Supplies ViewModelProvider with a MultipleApisVM built from three held objects: the context, the
 * repository and a RetrofitService. These go to the view model directly and not only through the
 * repository, and every create call passes the same three.
 */
package com.tw.alvalix.factories

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.retrofit.RetrofitService
import com.tw.alvalix.viewmodels.MultipleApisVM

/**
 * Builds MultipleApisVM with the screen's context, the repository and the service behind it.
 */
class MultipleApisVMF(
    private val context: Context,
    private val mainRepository: MainRepository,
    private val retrofitService: RetrofitService
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts MultipleApisVM and any supertype of it, such as ViewModel itself; any other
        // class throws.
        return if (modelClass.isAssignableFrom(MultipleApisVM::class.java)) {
            MultipleApisVM(context, mainRepository, retrofitService) as T
        } else {
            throw IllegalArgumentException("ViewModel Not Found")
        }
    }
}
