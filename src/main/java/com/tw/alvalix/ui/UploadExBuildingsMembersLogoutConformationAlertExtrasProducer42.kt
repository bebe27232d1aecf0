package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class UploadExBuildingsMembersLogoutConformationAlertExtrasProducer42(
    /* synthetic */ private val `$extrasProducer`: Function0<CreationExtras?>?,
    /* synthetic */ private val `$this_viewModels`: ComponentActivity,
) : Lambda<CreationExtras>(
    arity = 0,
),
    Function0<CreationExtras> {
    /**
     * Null producer or null result both fall through to the activity's default creation extras.
     */
    override fun invoke(): CreationExtras = `$extrasProducer`?.invoke() ?: `$this_viewModels`.defaultViewModelCreationExtras
}
