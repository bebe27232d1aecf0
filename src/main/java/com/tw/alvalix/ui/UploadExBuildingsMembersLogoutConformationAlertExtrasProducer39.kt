package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class UploadExBuildingsMembersLogoutConformationAlertExtrasProducer39(
    /* synthetic */ private val `$extrasProducer`: Function0<CreationExtras?>?,
    /* synthetic */ private val `$this_viewModels`: ComponentActivity,
) : Lambda<CreationExtras>(
    arity = 0,
),
    Function0<CreationExtras> {
    /**
     * Uses the given producer's extras when non-null; otherwise the activity's default creation
     * extras apply.
     */
    override fun invoke(): CreationExtras = `$extrasProducer`?.invoke() ?: `$this_viewModels`.defaultViewModelCreationExtras
}
