/*
 * Returns the activity's default ViewModelProvider.Factory, read again from the activity on every
 * invocation.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class EditMyAnswersSpecialProviderFactory4(val activity: ComponentActivity) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
