/*
 * Wraps the activity's default ViewModelProvider.Factory in a zero-argument function, so the
 * factory is read from the activity only when invoked.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class NewBuilding3LogoutViewModelFactory19(
    private val activity: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
