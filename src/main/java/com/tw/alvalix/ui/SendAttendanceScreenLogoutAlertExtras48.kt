package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/** Supplies creation extras to a `viewModels` delegate, falling back to the activity's defaults. */
class SendAttendanceScreenLogoutAlertExtras48(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : Function0<CreationExtras> {
    /**
     * A non-null producer replaces the activity's defaults outright; the defaults are used only
     * when no producer was passed.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
