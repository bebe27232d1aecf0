/*
 * Yields the activity's ViewModelStore on each invoke, the store in which requested view models
 * are held.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class EditMyAnswersLogoutConformationAlertLambda29InlinedViewModelsDefault38(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return this.activity.viewModelStore;
    }
}
