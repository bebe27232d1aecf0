package com.tw.alvalix.ui

import com.tw.alvalix.data.models.MembersTable
import kotlin.jvm.internal.Lambda

class ShowSuccessAlertCallback(private val newMember: NewMember2) : Lambda<Unit>(1),
    (MembersTable?) -> Unit {

    override fun invoke(membersData: MembersTable?) {
        // A null member skips the save entirely.
        membersData?.run {
            newMember.saveAnswerInLocal(newMember.saved, newMember.createdBuildingID, this)
        }
    }
}
