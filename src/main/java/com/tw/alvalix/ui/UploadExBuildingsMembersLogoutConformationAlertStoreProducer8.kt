package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class UploadExBuildingsMembersLogoutConformationAlertStoreProducer8(
    /* synthetic */ private val `$this_viewModels`: ComponentActivity,
) : Lambda<ViewModelStore>(
    arity = 0,
),
    Function0<ViewModelStore> {
    /**
     * Fetches the activity's store per call; this object never holds the store itself.
     */
    override fun invoke(): ViewModelStore = `$this_viewModels`.viewModelStore
}
