package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class UploadExBuildingsMembersLogoutConformationAlertFactoryProducer40(
    /* synthetic */ private val `$this_viewModels`: ComponentActivity,
) : Lambda<ViewModelProvider.Factory>(
    arity = 0,
),
    Function0<ViewModelProvider.Factory> {
    /**
     * The activity's default factory is returned on every call, with no caching here.
     */
    override fun invoke(): ViewModelProvider.Factory = `$this_viewModels`.defaultViewModelProviderFactory
}
