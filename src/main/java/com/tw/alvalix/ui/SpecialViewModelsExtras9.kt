/*
 * Yields CreationExtras when asked, preferring the given producer and otherwise the activity's
 * default extras.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class SpecialViewModelsExtras9(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A null producer selects the activity's defaults, which are reread on each call.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
