package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Extras from the caller win; without a producer the activity's default extras are used.
 */
class OnDataClickExtrasProducer1(private val extrasProducer : Function0<CreationExtras>?, private val activity : ComponentActivity) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras = this.extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
