package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class NewMember5LogoutConformationAlertLambda32InlinedViewModelsDefault36(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val activity: ComponentActivity,
) : Function0<CreationExtras> {
    // Falls back to the activity's default extras when the producer is absent or yields none.
    override fun invoke(): CreationExtras {
        if (extrasProducer != null) {
            // The producer runs on every invoke, never at construction; a null result falls
            // through to the default rather than being returned, since invoke is non-null.
            val extras: CreationExtras? = extrasProducer.invoke()
            if (extras != null) {
                return extras
            }
        }

        return activity.defaultViewModelCreationExtras
    }
}
