/*
 * Supplies the activity's ViewModelStore on demand as a no-argument function.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class EditMyAnswersViewModelStore2(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    /**
     * The property is read on each call; nothing is cached here.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
