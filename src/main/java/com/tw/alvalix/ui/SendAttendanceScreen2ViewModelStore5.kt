/*
 * Supplies the activity's ViewModelStore, which is fetched from the activity each time it is
 * invoked.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class SendAttendanceScreen2ViewModelStore5(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
