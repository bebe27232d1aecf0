/*
 * Returns the activity's ViewModelStore on each call, scoping view models to that activity.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class EditMyAnswersShowDependedQuestionsViewModelStore5(val activity: ComponentActivity) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = activity.viewModelStore
}
