/*
 * Supplies CreationExtras for creating a ViewModel: the given producer's result when one is
 * supplied, else the activity's default extras.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

public class ViewModelExtrasProducer9(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) :
    Function0<CreationExtras> {
    public override operator fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
