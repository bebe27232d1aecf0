/*
 * Supplies the ViewModelStore that holds ViewModels scoped to the given activity.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class NewMember5LogoutConformationAlertStore20(
    private val activity: ComponentActivity,
) : Function0<ViewModelStore> {
    /**
     * Looked up on every call.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
