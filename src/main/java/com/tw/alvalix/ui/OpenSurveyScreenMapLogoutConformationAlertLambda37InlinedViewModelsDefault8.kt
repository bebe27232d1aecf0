/*
 * Hands out the activity's ViewModelStore on each call, reading the property anew rather than
 * keeping it.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class OpenSurveyScreenMapLogoutConformationAlertLambda37InlinedViewModelsDefault8(
    private val activity: ComponentActivity
) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
