/*
 * Supplies CreationExtras for creating a ViewModel on the given activity.
 */
package com.tw.alvalix.ui.booklet

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class BookletMembersLogoutConformationAlertLambda19InlinedViewModelsDefault6(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The producer's extras are used when it is set; otherwise the activity's defaults.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
