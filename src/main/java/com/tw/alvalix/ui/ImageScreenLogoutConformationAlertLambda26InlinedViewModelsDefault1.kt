/*
 * Gives the activity's default ViewModelProvider.Factory to whoever calls this zero-argument
 * function object.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

class ImageScreenLogoutConformationAlertLambda26InlinedViewModelsDefault1(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    /**
     * Fetched fresh from the activity on every call; nothing is cached here.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
