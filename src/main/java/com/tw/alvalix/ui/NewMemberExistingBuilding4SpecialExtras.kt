/*
 * Supplies CreationExtras for creating a view model.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class NewMemberExistingBuilding4SpecialExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) {
    /**
     * The activity's default extras are used only when the producer itself is null, since a
     * producer always returns non-null extras.
     */
    operator fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
