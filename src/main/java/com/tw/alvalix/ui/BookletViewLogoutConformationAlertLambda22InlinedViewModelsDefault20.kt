/*
 * Hands out the activity's ViewModelStore whenever this function object is called.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class BookletViewLogoutConformationAlertLambda22InlinedViewModelsDefault20(private val activity: ComponentActivity): Function0<ViewModelStore> {
    /**
     * Valid only after the activity is attached to its Application; earlier access throws.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
