/*
 * Supplies the activity's default ViewModelProvider.Factory on demand as a no-argument function.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class EditMyAnswersViewModelFactory25(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    /**
     * The property is read on each call; nothing is cached here.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
