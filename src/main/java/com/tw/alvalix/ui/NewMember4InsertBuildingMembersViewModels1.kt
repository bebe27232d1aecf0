/*
 * Exposes the activity's default ViewModel factory as a no-argument function.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity

class NewMember4InsertBuildingMembersViewModels1(
    private val activity: ComponentActivity
) : kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelProvider.Factory> {
    /**
     * Reads the property anew on each call and never caches it.
     */
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
