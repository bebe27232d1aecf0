package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The producer, when given, runs on every call; its result is never kept between calls.
 */
class BookletScreenLogoutConformationAlertLambda18InlinedViewModelsDefault30(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Falls back to the activity's defaults when there is no producer or it yields nothing.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
