package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class UploadExBuildingsMembersLogoutConformationAlertFactoryProducer43(
    /* synthetic */ private val `$this_viewModels`: ComponentActivity,
) : Lambda<ViewModelProvider.Factory>(
    arity = 0,
),
    Function0<ViewModelProvider.Factory> {
    /**
     * Always yields the activity's default factory; callers wanting another must pass their own.
     */
    override fun invoke(): ViewModelProvider.Factory = `$this_viewModels`.defaultViewModelProviderFactory
}
