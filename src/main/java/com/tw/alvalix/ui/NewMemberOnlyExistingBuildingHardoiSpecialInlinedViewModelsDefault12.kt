/*
 * Resolves CreationExtras from an optional producer, with the activity covering the missing cases,
 * so the result is never null.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

/**
 * Supplies the producer's CreationExtras, falling back to the activity's defaults.
 */
class NewMemberOnlyExistingBuildingHardoiSpecialInlinedViewModelsDefault12(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {

    /**
     * A null extrasProducer or a null value from it both lead to the activity's
     * defaultViewModelCreationExtras; the producer is invoked at most once.
     */
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
