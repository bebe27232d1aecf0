package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the activity's default view model factory.
 */
@PublishedApi
internal class ViewModelFactoryProducer<T : ComponentActivity>(val activity: T) :
    () -> ViewModelProvider.Factory {
    /**
     * The factory is read from the activity on each call, not captured at construction.
     */
    override fun invoke() = activity.defaultViewModelProviderFactory
}
