/*
 * Returns the activity's ViewModelStore, read from the activity on every invocation rather than
 * captured.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class LogoutAlertViewModelStore32(private val activity: ComponentActivity) : Function0<ViewModelStore> by ({
      activity.viewModelStore
    })
