/*
 * Returns the activity's ViewModelStore, so view models held there are scoped to that activity.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class NewMemberExistingBuilding4SpecialStore(private val activity: ComponentActivity) {
    operator fun invoke(): ViewModelStore = activity.viewModelStore
}
