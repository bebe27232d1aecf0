/*
 * Supplies the activity's default ViewModelProvider.Factory, read on each invoke rather than
 * captured at construction.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

class SpecialFactory7 (activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    private val activity = activity
    override fun invoke() : ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
