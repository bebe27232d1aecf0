/*
 * Provides the activity's ViewModelStore as a no-argument function.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

class BookletTxnScreenLogoutAlertViewModels44(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    /**
     * The store is fetched at call time, not saved in a field.
     */
    override fun invoke(): ViewModelStore =
        this.activity.viewModelStore
}
