/*
 * Provides the CreationExtras for view model creation. It prefers a non-null value from the
 * optional extras producer and otherwise takes the activity's default view model creation extras.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class LogoutAlertExtras24(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    @Override
    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        var result: CreationExtras
        if (producer != null) {
            val extras = producer.invoke() as CreationExtras?
            if (extras != null) {
                result = extras
                return result
            }
        }

        // Used when no producer exists or it returned null.
        result = activity.defaultViewModelCreationExtras
        return result
    }
}
