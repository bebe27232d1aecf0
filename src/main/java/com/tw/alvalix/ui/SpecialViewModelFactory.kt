/*
 * Hands out the activity's default ViewModelProvider.Factory, read from the wrapped activity each
 * time it is invoked.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider.Factory

class SpecialViewModelFactory(
    private val thisViewModels : ComponentActivity
) : () -> Factory {
    override fun invoke(): Factory {
        return thisViewModels.defaultViewModelProviderFactory
    }

}
