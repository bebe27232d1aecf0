/*
 * Handles a member photo-update response: on success it deletes that member's offline row via
 * MembersDBVM and reloads the screen's saved members, and either way it hides progress and shows
 * the server message.
 */
package com.tw.alvalix.ui

import androidx.activity.viewModels
import com.tw.alvalix.data.models.MembersTable
import com.tw.alvalix.data.viewmodel.MembersDBVM
import com.tw.alvalix.responses.updatePhoto.UpdateMemberPhotoResp
import com.tw.alvalix.utils.Constants

internal class DeleteAndUploadAlertResponseHandler(
    private val screen: DynamicMemberScreen,
    private val memberData: MembersTable
) : (UpdateMemberPhotoResp) -> Unit {

    override fun invoke(info: UpdateMemberPhotoResp) {

        // A null success flag falls through to the failure branch.
        if (info.success == true) {
            val membersDBVM: MembersDBVM by screen.viewModels()
            screen.hideProgress()
            membersDBVM.deleteItem(memberData)
            screen.getOfflineSavedMembers()

            Constants.showAlertForValidation(screen, info.message!!)
        } else {
            screen.hideProgress()
            Constants.showAlertForValidation(screen, info.message!!)
        }
    }
}
