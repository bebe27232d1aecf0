/*
 * Hands back the activity's own default ViewModel factory unchanged, without wrapping or replacing
 * it.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

fun EditMember3SpecialFactory7(activity: ComponentActivity): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
}
