/*
 * Supplies the activity's default ViewModelProvider.Factory, read on each call rather than
 * captured when the object is built.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ChangeLanguageFactory22(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke() =
        activity.defaultViewModelProviderFactory
}
