/*
 * Reacts to the add-member response: both branches hide progress, then success deletes the
 * associated members that were sent and shows the message, while failure shows the message as a
 * validation alert.
 */
package com.tw.alvalix.ui

import com.tw.alvalix.data.models.MembersTable
import com.tw.alvalix.responses.add_member_exist_building.AddMemberExistBuildResponse
import com.tw.alvalix.utils.Constants

internal class UploadExBuildingsMembersNewMembersCallback(private val activity: UploadExBuildingsMembers, private val members: List<MembersTable>) : (AddMemberExistBuildResponse) -> Unit {
    override fun invoke(response: AddMemberExistBuildResponse) {

        // A null success flag takes the failure branch.
        if (response.success == true) {
            activity.hideProgress()
            activity.deleteAssociatedMembers(members)
            activity.showSuccessMsg(activity, response.message)
        } else {
            activity.hideProgress()
            Constants.showAlertForValidation(activity, response.message)
        }
    }
}
