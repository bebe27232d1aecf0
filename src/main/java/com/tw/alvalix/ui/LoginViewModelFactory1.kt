/*
 * Returns the activity's default ViewModelProvider.Factory on every invoke, for callers that
 * expect a supplier of type () -> Factory.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

class LoginViewModelFactory1(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory>
{

    // Supplies the activity's default ViewModel factory.
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory

    }
}
