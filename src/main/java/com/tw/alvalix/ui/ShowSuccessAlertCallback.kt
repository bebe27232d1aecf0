/*
 * Passes arriving member data, with the screen's saved flag and created building id, to its
 * saveAnswerInLocal; null data does nothing.
 */
package com.tw.alvalix.ui

import com.tw.alvalix.data.models.MembersTable

class ShowSuccessAlertCallback(private val newMember: NewMember2) : (MembersTable?) -> Unit {

    override fun invoke(membersData: MembersTable?) {
        membersData?.run {
            newMember.saveAnswerInLocal(newMember.saved, newMember.createdBuildingID, this)
        }
    }
}
