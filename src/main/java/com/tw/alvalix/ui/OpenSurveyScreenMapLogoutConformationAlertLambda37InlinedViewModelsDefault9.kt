package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Extras are built only when invoke runs, so the activity is not read when this object is created.
 */
class OpenSurveyScreenMapLogoutConformationAlertLambda37InlinedViewModelsDefault9(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    // Uses the supplied extras when present, otherwise the activity's defaults
    override fun invoke(): CreationExtras {
        // A non-null producer always wins; its result is never replaced by the activity's
        // defaults.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
