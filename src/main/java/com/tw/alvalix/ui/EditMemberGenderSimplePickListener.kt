/*
 * Handles a tap on a gender row. It stores the name in member.selectedGender, closes the dialog,
 * resets dialogShownOnce and shows the name in the bound gender field.
 */
package com.tw.alvalix.ui

import android.app.Dialog
import android.util.Log

import java.util.Locale

class EditMemberGenderSimplePickListener(
    private val watcher: EditMemberGenderSimpleFilterWatcher,
    private val member: EditMember,
    private val dialog: Dialog
) : (EditMember.StaticData) -> Unit {

    override fun invoke(model: EditMember.StaticData) {
        Log.e(watcher.javaClass.simpleName, " selectedGender  " + model.name)
        member.selectedGender = model.name
        dialog.dismiss()
        member.dialogShownOnce = false
        member.mBinding.tvGender.text = model.name

        // any relationship other than "Self" has to be chosen again
        if (member.mBinding.tvRelationship.text.toString()
                .lowercase(Locale.ROOT) != ("Self").lowercase(Locale.ROOT)
        ) {
            member.mBinding.tvRelationship.text = "Select Relationship with HOH*"

        }

    }
}
