/*
 * Merges an optional CreationExtras producer with an activity into a no-argument function that
 * always returns extras.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

/**
 * Supplies the producer's CreationExtras, falling back to the activity's defaults.
 */
class NewMemberOnlyExistingBuildingHardoiResetAdapterInlinedViewModelsDefault3(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {

    /**
     * If extrasProducer is null, or invoking it gives null, the activity's
     * defaultViewModelCreationExtras are returned; the producer runs at most once.
     */
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
