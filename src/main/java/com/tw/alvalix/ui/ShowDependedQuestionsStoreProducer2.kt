/*
 * Supplies the activity's view-model store, read from the activity each time it is invoked.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ShowDependedQuestionsStoreProducer2(private val activity: ComponentActivity)
    : Function0<ViewModelStore>
{
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
