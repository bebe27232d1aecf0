/*
 * Click handler for a static-option dialog: it dismisses the dialog, resets dialogShownOnce, and
 * writes the chosen name into tvGender, then focuses it.
 */
package com.tw.alvalix.ui.adapters

import android.app.Dialog
import android.util.Log
import android.widget.TextView

import com.tw.alvalix.ui.EditMember

import kotlin.Unit

/**
 * owner only supplies the class name used as the log tag.
 */
internal class GenderItemClick (
    private val owner: Any,
    private val dialog: Dialog,
    private val adapter: MemberDialogAdapter,
    private val tvGender: TextView
) : Function1<EditMember.StaticData, Unit> {
    override fun invoke(name: EditMember.StaticData) {
        Log.e(owner.javaClass.simpleName, " selectedGender  " + name.name)
        dialog.dismiss()
        adapter.dialogShownOnce = false
        tvGender.text = name.name
        tvGender.requestFocus()
    }
}
