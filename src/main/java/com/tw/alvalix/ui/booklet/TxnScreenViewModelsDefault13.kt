/*
 * Hands back the activity's default ViewModelProvider.Factory each time it is invoked, reading the
 * property at call time.
 */
package com.tw.alvalix.ui.booklet

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

public class TxnScreenViewModelsDefault13(val activity : ComponentActivity) : Function0<ViewModelProvider.Factory> {
    public override fun invoke(): ViewModelProvider.Factory {
        return (activity.defaultViewModelProviderFactory)
    }
}
