package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

/**
 * The producer may be null. When it is present, it runs on every call, and its non-null result
 * takes precedence over the activity's extras.
 */
class CreationExtrasProvider2(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // falls back to the activity's extras when there is no producer or it yields null
        val factoryPromise =
            extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        return factoryPromise
    }

}
