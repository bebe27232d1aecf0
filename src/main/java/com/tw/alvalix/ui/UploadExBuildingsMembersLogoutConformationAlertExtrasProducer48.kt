package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class UploadExBuildingsMembersLogoutConformationAlertExtrasProducer48(
    /* synthetic */ private val `$extrasProducer`: Function0<CreationExtras?>?,
    /* synthetic */ private val `$this_viewModels`: ComponentActivity,
) : Lambda<CreationExtras>(
    arity = 0,
),
    Function0<CreationExtras> {
    /**
     * Extras come from the producer when it exists and returns non-null, else from the activity.
     */
    override fun invoke(): CreationExtras = `$extrasProducer`?.invoke() ?: `$this_viewModels`.defaultViewModelCreationExtras
}
