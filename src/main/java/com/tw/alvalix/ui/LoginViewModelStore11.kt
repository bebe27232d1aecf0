package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

class LoginViewModelStore11(
    private val activity: ComponentActivity
) : Function0<ViewModelStore>
{

    // Returns a ViewModel store associated with an activity.
    // Instances of ComponentActivity by default provide an implementation
    // of the ViewModelStoreOwner interface.
    override fun invoke(): ViewModelStore {
        // Reading viewModelStore before the activity is attached to its application throws
        // IllegalStateException.
        return activity.viewModelStore
    }
}
