package com.tw.alvalix.ui

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.tw.alvalix.data.models.MembersTable
import com.tw.alvalix.data.viewmodel.MembersDBVM

internal class NewMemberExistingBuilding3InsertMemberSafely1(
    private val member: MembersTable,
    private val membersDBVMDelegate: Lazy<MembersDBVM>
) : Function1<List<MembersTable>, Unit> {
    /**
     * Each call schedules one insert of the held member, unless the list already holds a member
     * with its name and building id.
     */
    override operator fun invoke(members: List<MembersTable>) {
        // The insert runs on the main thread 300 ms later, whichever thread made the call.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({ if (members.none { it.memberName == member.memberName && it.buildingId == member.buildingId }) {
            // A stored row has its own id and dates, so it is matched by name and building id
            // (as isMemberExists does), not by equality
            membersDBVMDelegate.value.insertData(member)
            Log.d("DB", "✅ Member saved: ${member.memberName}")
        } else {
            Log.w("DB", "⚠️ Duplicate member not inserted: ${member.memberName}")
        } }, 300)
    }
}
