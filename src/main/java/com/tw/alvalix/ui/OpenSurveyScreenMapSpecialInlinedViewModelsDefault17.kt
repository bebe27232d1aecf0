/*
 * Each call reads the activity's ViewModelStore afresh, so the result always comes from the
 * activity given at construction.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class OpenSurveyScreenMapSpecialInlinedViewModelsDefault17(
    private val activity: ComponentActivity
) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
