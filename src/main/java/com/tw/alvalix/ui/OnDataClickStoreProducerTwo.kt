/*
 * Gives the activity's own ViewModelStore on each call, tying stored ViewModels to that activity.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class OnDataClickStoreProducerTwo(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
