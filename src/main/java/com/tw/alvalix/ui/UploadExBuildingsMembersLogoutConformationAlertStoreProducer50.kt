package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class UploadExBuildingsMembersLogoutConformationAlertStoreProducer50(
    /* synthetic */ private val `$this_viewModels`: ComponentActivity,
) : Lambda<ViewModelStore>(
    arity = 0,
),
    Function0<ViewModelStore> {
    /**
     * Looks up the activity's store each call instead of capturing it once.
     */
    override fun invoke(): ViewModelStore = `$this_viewModels`.viewModelStore
}
