package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class UploadExBuildingsMembersLogoutConformationAlertFactoryProducer34(
    /* synthetic */ private val `$this_viewModels`: ComponentActivity,
) : Lambda<ViewModelProvider.Factory>(
    arity = 0,
),
    Function0<ViewModelProvider.Factory> {
    /**
     * Always returns the activity's default factory; no custom factory is supplied by this
     * producer.
     */
    override fun invoke(): ViewModelProvider.Factory = `$this_viewModels`.defaultViewModelProviderFactory
}
