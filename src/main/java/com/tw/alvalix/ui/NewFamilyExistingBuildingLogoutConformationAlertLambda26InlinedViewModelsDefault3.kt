/*
 * Returns CreationExtras from extrasProducer when one was passed; when it is null, falls back to
 * the activity's defaultViewModelCreationExtras, with either source read anew on each invoke.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class NewFamilyExistingBuildingLogoutConformationAlertLambda26InlinedViewModelsDefault3(
    private val extrasProducer: Function0<CreationExtras>?,
    private val activity: ComponentActivity,
) : Function0<CreationExtras> {
    public override operator fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
