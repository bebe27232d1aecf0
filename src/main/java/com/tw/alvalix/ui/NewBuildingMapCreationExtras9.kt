/*
 * Supplies view-model CreationExtras from the given producer if there is one, and otherwise from
 * the activity's defaults.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class NewBuildingMapCreationExtras9(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    /**
     * The extras are fetched again on every call and are not cached.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
