package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * A given producer runs on every invoke with no caching; otherwise the activity defaults apply.
 */
public class BookletMapLogoutCreationExtras6(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Falls back to the activity's defaults when there is no producer or it yields nothing.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
