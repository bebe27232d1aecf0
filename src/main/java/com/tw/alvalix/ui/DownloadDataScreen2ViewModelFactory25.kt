/*
 * Provides the activity's default ViewModelProvider.Factory lazily; nothing but the activity
 * reference is kept between calls.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

class DownloadDataScreen2ViewModelFactory25(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
