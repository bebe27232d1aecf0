/*
 * Gives back the activity's default ViewModelProvider.Factory on each invocation.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

class BookletTxnScreenLogoutAlertViewModels4(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    /**
     * The factory is read at call time, and nothing is kept by this class.
     */
    override fun invoke(): ViewModelProvider.Factory =
        this.activity.defaultViewModelProviderFactory
}
