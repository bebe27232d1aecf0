/*
 * Supplies CreationExtras for view model creation, preferring a caller-given producer over the
 * activity's defaults.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

public class NewMember2ViewModelExtrasProvider3(
    private val extrasProducer: Function0<CreationExtras>?,
    private val activity: ComponentActivity,
) : Function0<CreationExtras> {
    /**
     * Falls back only when extrasProducer itself is null; its result type is non-nullable.
     */
    public override operator fun invoke(): CreationExtras =
            extrasProducer?.invoke() ?:
            activity.defaultViewModelCreationExtras
}
