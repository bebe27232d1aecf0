/*
 * Gives the activity's ViewModelStore directly, with no separate store created.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity

fun EditMember3SpecialViewModelStore8(activity: ComponentActivity): androidx.lifecycle.ViewModelStore {
        return activity.viewModelStore
}
