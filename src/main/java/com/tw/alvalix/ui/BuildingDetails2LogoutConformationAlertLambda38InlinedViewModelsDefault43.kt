/*
 * Hands back the activity's default ViewModelProvider.Factory on each call, reading the property
 * anew rather than caching it.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class BuildingDetails2LogoutConformationAlertLambda38InlinedViewModelsDefault43(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
