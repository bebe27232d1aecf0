package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class BookletTxnScreenCreationExtrasProducer(private val extrasProducer: (() -> CreationExtras?)?,
                                             private val activity: ComponentActivity) :
    () -> CreationExtras {

    // Falls back to the activity's default extras when no producer is given or it yields null.
    override fun invoke(): CreationExtras {
        // A given producer runs on every invoke; the activity default is read only when it returns
        // null.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
