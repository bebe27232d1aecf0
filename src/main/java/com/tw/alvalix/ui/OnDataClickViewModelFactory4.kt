/*
 * Hands the activity's defaultViewModelProviderFactory to whatever creates the ViewModel. Nothing
 * is cached, so each call reads the activity afresh.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

public  class OnDataClickViewModelFactory4(activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    private val activity: ComponentActivity = activity

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
