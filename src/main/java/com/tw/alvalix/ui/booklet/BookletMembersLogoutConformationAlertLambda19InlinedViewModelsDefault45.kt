/*
 * Supplies CreationExtras for creating a ViewModel on the given activity.
 */
package com.tw.alvalix.ui.booklet

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class BookletMembersLogoutConformationAlertLambda19InlinedViewModelsDefault45(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A null producer falls back to the activity's default extras, read at call time.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
