/*
 * Deletes a non-empty list of member rows through the lazily held view model, then shows an alert
 * on the settings screen; an empty list does neither.
 */
package com.tw.alvalix.ui

import com.tw.alvalix.R
import com.tw.alvalix.data.models.MembersTable
import com.tw.alvalix.data.viewmodel.MembersDBVM
import com.tw.alvalix.utils.Constants

internal class MembersDeleteCallback(
    private val screen: SettingsScreen,
    private val membersDbvmLazy: Lazy<MembersDBVM>,
) :
    (List<MembersTable>) -> Unit {
    override fun invoke(data: List<MembersTable>) {
        if (data.isNotEmpty()) {
            val membersDbvm =
                membersDbvmFrom(membersDbvmLazy)
            membersDbvm.deleteMembers(
                data
            )
            // Raised straight after deleteMembers returns, without checking any outcome of the
            // delete.
            Constants.showAlertForValidation(screen, screen.resources.getString(R.string.village_data_deleted))
        }
    }
}

/**
 * The view model behind the lazy delegate, created on first use.
 */
private fun membersDbvmFrom(dbvmLazy: Lazy<MembersDBVM>): MembersDBVM = dbvmLazy.value
