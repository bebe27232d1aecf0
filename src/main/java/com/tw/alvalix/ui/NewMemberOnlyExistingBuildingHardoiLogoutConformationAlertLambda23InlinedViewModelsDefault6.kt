/*
 * Joins a nullable CreationExtras producer with an activity so that callers always receive a
 * non-null CreationExtras.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

/**
 * Supplies the producer's CreationExtras, falling back to the activity's defaults.
 */
class NewMemberOnlyExistingBuildingHardoiLogoutConformationAlertLambda23InlinedViewModelsDefault6(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {

    /**
     * Falls back to the activity's defaults in two cases, a null producer or a producer returning
     * null; the producer is invoked at most once per call.
     */
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
