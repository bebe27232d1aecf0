/*
 * Supplies the activity's default view-model provider factory, read from the activity on each
 * call.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ShowDependedQuestionsFactoryProducer1(private val activity: ComponentActivity)
    : Function0<ViewModelProvider.Factory>
{
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
