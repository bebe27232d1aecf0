/*
 * Lazily supplies the activity's ViewModelStore, read on each call, so view models are kept in
 * that activity's store.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

import kotlin.jvm.functions.Function0

class SetResponseStore(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore =
        this.activity.viewModelStore
}
