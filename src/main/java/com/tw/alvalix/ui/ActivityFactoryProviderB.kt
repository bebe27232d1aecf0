/*
 * Supplies the given activity's default ViewModel factory each time this function object is
 * called.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProviderB(  val activity: ComponentActivity ) : () -> ViewModelProvider.Factory{
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }

}
