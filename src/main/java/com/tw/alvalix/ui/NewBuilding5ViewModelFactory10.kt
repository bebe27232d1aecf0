/*
 * Exposes the activity's default ViewModelProvider.Factory as a function object, for use where a
 * factory producer is expected.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class NewBuilding5ViewModelFactory10(
    private val thisViewModels: ComponentActivity
) : () -> ViewModelProvider.Factory {

    /**
     * Holds no cached factory.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return thisViewModels.defaultViewModelProviderFactory
    }
}
