/*
 * Supplies CreationExtras for building a ViewModel, using the given producer first and the
 * activity's defaults otherwise.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class UploadExBuildingsMembersLogoutConformationAlertExtrasProducer33(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val activity: ComponentActivity,
) : Function0<CreationExtras> {
    /**
     * A null producer or a null result from it both fall back to the activity's defaults.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
