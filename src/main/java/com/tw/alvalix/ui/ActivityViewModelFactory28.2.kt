package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Hands back the activity's default ViewModel factory on every invocation.
 */
class ActivityViewModelFactory28(private val activity: ComponentActivity) :() -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory

}
