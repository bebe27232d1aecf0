/*
 * Supplies the activity's ViewModelStore only when invoked.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class DefaultStore41(
    private val activity: ComponentActivity,
) : Function0<ViewModelStore> {

    /**
     * Not cached, so each call reads the activity again.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore

}
