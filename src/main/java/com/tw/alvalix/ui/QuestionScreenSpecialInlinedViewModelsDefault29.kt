/*
 * Returns the activity's ViewModelStore on each call, reading it when invoked rather than when
 * constructed.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class QuestionScreenSpecialInlinedViewModelsDefault29(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
