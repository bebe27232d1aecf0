/*
 * Lets a ViewModelProvider build SurveySubmittedDataVM, whose constructor takes the context and
 * repository, by holding both and passing them in when create runs.
 */
package com.tw.alvalix.factories

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.viewmodels.SurveySubmittedDataVM

/**
 * Builds SurveySubmittedDataVM with the screen's context and the repository it fetches through.
 */
class SurveySubmitDataVMF(
    private val context: Context,
    private val mainRepository: MainRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // SurveySubmittedDataVM or a supertype of it passes; a request for an unrelated class
        // throws instead of casting.
        return if (modelClass.isAssignableFrom(SurveySubmittedDataVM::class.java)) {
            SurveySubmittedDataVM(context, mainRepository) as T
        } else {
            throw IllegalArgumentException("ViewModel Not Found")
        }
    }
}
