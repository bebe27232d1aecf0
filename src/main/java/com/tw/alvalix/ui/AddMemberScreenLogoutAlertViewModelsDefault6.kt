package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Resolved afresh on every call; nothing is cached, so each request reruns the producer.
 */
class AddMemberScreenLogoutAlertViewModelsDefault6(
    internal val extrasProducer: (() -> CreationExtras)?,
    internal val activity: ComponentActivity
) : () -> CreationExtras {
    // Uses the producer's extras when present, otherwise the activity's defaults.
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
