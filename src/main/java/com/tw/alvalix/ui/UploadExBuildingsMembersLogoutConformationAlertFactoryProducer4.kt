package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class UploadExBuildingsMembersLogoutConformationAlertFactoryProducer4(
    /* synthetic */ private val `$this_viewModels`: ComponentActivity,
) : Lambda<ViewModelProvider.Factory>(
    arity = 0,
),
    Function0<ViewModelProvider.Factory> {
    /**
     * Always returns the activity's default factory; nothing here overrides how ViewModels are
     * built.
     */
    override fun invoke(): ViewModelProvider.Factory = `$this_viewModels`.defaultViewModelProviderFactory
}
