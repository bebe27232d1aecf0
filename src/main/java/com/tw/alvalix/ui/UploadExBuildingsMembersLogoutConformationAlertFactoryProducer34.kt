/*
 * Supplies the activity's default ViewModelProvider.Factory, reading it from the activity on every
 * invocation rather than storing it.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class UploadExBuildingsMembersLogoutConformationAlertFactoryProducer34(
    private val activity: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
