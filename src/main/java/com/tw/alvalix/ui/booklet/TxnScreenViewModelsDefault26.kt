/*
 * Returns the activity's ViewModelStore on each invoke, reading it at call time rather than at
 * construction.
 */
package com.tw.alvalix.ui.booklet

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

public class TxnScreenViewModelsDefault26(val activity : ComponentActivity) : Function0<ViewModelStore> {
    public override fun invoke(): ViewModelStore {
        return (activity.viewModelStore)
    }
}
