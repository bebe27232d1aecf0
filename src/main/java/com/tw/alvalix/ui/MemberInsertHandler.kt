/*
 * Callback for a member lookup: inserts the held memberData via the NewMember2 view model when
 * nothing was found, otherwise skips it, logging the record as JSON either way.
 */
package com.tw.alvalix.ui

import android.util.Log
import com.google.gson.Gson
import com.tw.alvalix.data.models.MembersTable
import kotlin.Unit
import kotlin.jvm.functions.Function1

internal class MemberInsertHandler(
    private val member: NewMember2,
    private val memberData: MembersTable,
) : Function1<MembersTable?, Unit> {
    // Inserts the member only when no existing record was found
    public override operator fun invoke(member: MembersTable?) {
        if (member == null) {
            // The qualified this is required because the parameter named member shadows the
            // NewMember2 property.
            this@MemberInsertHandler.member.mMembersDBVM.insertData(memberData)
            val tag = this@MemberInsertHandler.member.TAG
            val JSONMemberInsert: String = Gson().toJson(memberData)
            Log.e(tag, "Inserted member: $JSONMemberInsert")
        } else {
            val tag = this@MemberInsertHandler.member.TAG
            val gson = Gson()
            Log.e(tag, "Duplicate member skipped: ${gson.toJson(memberData)}")
        }
    }
}
