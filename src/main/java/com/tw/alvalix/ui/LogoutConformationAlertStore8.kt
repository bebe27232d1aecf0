/*
 * Each invoke returns the activity's view model store through a bound property reference.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class LogoutConformationAlertStore8(
    private val activity: ComponentActivity,
) : Function0<ViewModelStore> by activity::viewModelStore
