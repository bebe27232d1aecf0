/*
 * Produces the CreationExtras used to build a view model, preferring a caller-supplied producer
 * over the activity's defaults.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

class EditBuildingLogoutConformationAlertLambda23InlinedViewModelsDefault18(private val extrasProducer: Function0<CreationExtras?>?, private val activity: ComponentActivity) :
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extras = if (extrasProducer != null) extrasProducer.invoke() else null
        // A null producer, or one that returns null, falls back to the activity's default extras.
        return extras?:activity.defaultViewModelCreationExtras
    }
}
