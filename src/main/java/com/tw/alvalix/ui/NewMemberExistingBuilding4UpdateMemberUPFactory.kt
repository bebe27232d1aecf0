/*
 * Yields the activity's default ViewModelProvider.Factory, fetched from the activity on each call.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class NewMemberExistingBuilding4UpdateMemberUPFactory(
    private val activity: ComponentActivity
) {
    operator fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
