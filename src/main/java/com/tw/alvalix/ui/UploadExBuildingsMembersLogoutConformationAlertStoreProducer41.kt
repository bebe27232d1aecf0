/*
 * Supplies the activity's ViewModelStore on each call, so ViewModels obtained through it are held
 * in that activity's store.
 */
package com.tw.alvalix.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class UploadExBuildingsMembersLogoutConformationAlertStoreProducer41(
    private val activity: ComponentActivity,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
