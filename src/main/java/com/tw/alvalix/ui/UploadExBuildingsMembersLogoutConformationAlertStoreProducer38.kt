package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class UploadExBuildingsMembersLogoutConformationAlertStoreProducer38(
    /* synthetic */ private val `$this_viewModels`: ComponentActivity,
) : Lambda<ViewModelStore>(
    arity = 0,
),
    Function0<ViewModelStore> {
    /**
     * Looks up the activity's store per call, so ViewModels are kept in that store.
     */
    override fun invoke(): ViewModelStore = `$this_viewModels`.viewModelStore
}
