/*
 * Hands back the activity's ViewModelStore per call, keeping any ViewModel looked up through it
 * within the activity's scope.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class NewBuilding5LogoutConformationAlertLambda110InlinedViewModelsDefault20(
    private val activity: ComponentActivity
) : kotlin.jvm.functions.Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
