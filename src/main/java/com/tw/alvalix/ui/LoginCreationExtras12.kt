package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

class LoginCreationExtras12(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras>
{

    // Falls back to the activity's default extras when no producer gives any.
    override fun invoke(): CreationExtras {
        // The producer's return type is non-null, so the fallback applies only when no producer is
        // passed.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
