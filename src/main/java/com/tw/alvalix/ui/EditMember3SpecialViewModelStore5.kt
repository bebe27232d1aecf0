/*
 * Returns the activity's ViewModelStore, so ViewModels held there are scoped to that activity.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

fun EditMember3SpecialViewModelStore5(activity: ComponentActivity): ViewModelStore {
        return activity.viewModelStore
}
