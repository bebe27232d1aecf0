package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ResetAdapterExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val thisViewModels : ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The caller's producer takes priority; otherwise the activity's default creation extras
        // apply.
        return extrasProducer?.invoke() ?: thisViewModels.defaultViewModelCreationExtras
    }

}
