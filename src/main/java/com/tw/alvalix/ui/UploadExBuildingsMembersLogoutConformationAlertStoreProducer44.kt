package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class UploadExBuildingsMembersLogoutConformationAlertStoreProducer44(
    /* synthetic */ private val `$this_viewModels`: ComponentActivity,
) : Lambda<ViewModelStore>(
    arity = 0,
),
    Function0<ViewModelStore> {
    /**
     * Fetches the activity's store on each call; ViewModels are held in that store.
     */
    override fun invoke(): ViewModelStore = `$this_viewModels`.viewModelStore
}
