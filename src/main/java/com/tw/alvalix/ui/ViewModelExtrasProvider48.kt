/*
 * Returns ViewModel CreationExtras from the caller's producer if one was passed, else from the
 * owning activity's defaults.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider48(

    private val extrasProducer :  (() -> CreationExtras)?,

    private val activity :  ComponentActivity
) :  () -> CreationExtras {

    /**
     * The producer is called lazily here on every invoke, not once at construction time.
     */
    override fun invoke()
        = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
