package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider21(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) :
    (() -> CreationExtras) {

    /**
     * The activity defaults apply only when no producer was given; the producer's result always
     * wins.
     */
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
