package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class OpenSurveyScreenMapSpecialInlinedViewModelsDefault15(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    // Uses the supplied extras when present, otherwise the activity's defaults
    override fun invoke(): CreationExtras {
        // A non-null producer is always used; the activity's defaults serve only when it is
        // absent.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
