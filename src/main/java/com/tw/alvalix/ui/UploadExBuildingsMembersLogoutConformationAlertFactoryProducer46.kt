package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class UploadExBuildingsMembersLogoutConformationAlertFactoryProducer46(
    /* synthetic */ private val `$this_viewModels`: ComponentActivity,
) : Lambda<ViewModelProvider.Factory>(
    arity = 0,
),
    Function0<ViewModelProvider.Factory> {
    /**
     * Returns the activity's default ViewModel factory every time, read at call time.
     */
    override fun invoke(): ViewModelProvider.Factory = `$this_viewModels`.defaultViewModelProviderFactory
}
