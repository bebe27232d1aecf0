package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class UploadExBuildingsMembersLogoutConformationAlertStoreProducer41(
    /* synthetic */ private val `$this_viewModels`: ComponentActivity,
) : Lambda<ViewModelStore>(
    arity = 0,
),
    Function0<ViewModelStore> {
    /**
     * Reads the activity's store each call rather than capturing it at construction.
     */
    override fun invoke(): ViewModelStore = `$this_viewModels`.viewModelStore
}
