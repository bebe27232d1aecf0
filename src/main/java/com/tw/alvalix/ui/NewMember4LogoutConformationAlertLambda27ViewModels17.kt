/*
 * Hands out the activity's ViewModelStore through a no-argument function, so ViewModels are held
 * in that activity's store.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity

class NewMember4LogoutConformationAlertLambda27ViewModels17(
    private val activity: ComponentActivity
) : kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelStore> {
    override fun invoke(): androidx.lifecycle.ViewModelStore {
        return activity.viewModelStore
    }
}
