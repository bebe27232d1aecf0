/*
 * Gives the activity's ViewModelStore to whoever calls this zero-argument function object.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

class ImageScreenLogoutConformationAlertLambda26InlinedViewModelsDefault11(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    /**
     * Throws if called before the activity is attached to its Application.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
