/*
 * Supplies the activity's ViewModelStore when invoked, reading the property afresh on every call.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

// by viewModels()
class ViewModelStoreProvider20(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore = this.activity.viewModelStore
}
