/*
 * Each invoke reads the activity's default view model provider factory through a bound property
 * reference.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class LogoutConformationAlertFactory37(
    private val activity: ComponentActivity,
) : Function0<ViewModelProvider.Factory> by activity::defaultViewModelProviderFactory
