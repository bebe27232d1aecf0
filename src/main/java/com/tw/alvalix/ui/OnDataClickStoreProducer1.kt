/*
 * Hands back the activity's own ViewModelStore, so view models fetched through it are scoped to
 * that activity.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

class OnDataClickStoreProducer1(private val activity : ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke() = activity.viewModelStore
}
