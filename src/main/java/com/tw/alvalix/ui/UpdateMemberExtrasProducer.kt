/*
 * Yields ViewModel creation extras, taking the supplied producer's result when present and the
 * activity's defaults otherwise.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class UpdateMemberExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A null producer and a null result are treated alike.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
