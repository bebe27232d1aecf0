package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class UploadExBuildingsMembersLogoutConformationAlertExtrasProducer45(
    /* synthetic */ private val `$extrasProducer`: Function0<CreationExtras?>?,
    /* synthetic */ private val `$this_viewModels`: ComponentActivity,
) : Lambda<CreationExtras>(
    arity = 0,
),
    Function0<CreationExtras> {
    /**
     * Prefers the supplied producer's extras; a missing producer or null result uses activity
     * defaults.
     */
    override fun invoke(): CreationExtras = `$extrasProducer`?.invoke() ?: `$this_viewModels`.defaultViewModelCreationExtras
}
