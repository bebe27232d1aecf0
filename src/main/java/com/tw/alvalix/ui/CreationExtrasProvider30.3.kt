package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider30(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity) : Function0<CreationExtras> {
        /**
         * A null producer falls back to the activity's default creation extras.
         */
        override fun invoke(): CreationExtras = extrasProducer?.invoke().takeIf { it != null } ?: activity.defaultViewModelCreationExtras
    }
