package com.tw.alvalix.ui.fragments

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import com.tw.alvalix.R
import com.tw.alvalix.data.models.MembersTable
import com.tw.alvalix.data.viewmodel.MembersDBVM
import com.tw.alvalix.responses.members.MembersResponse
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.DateUtill

/**
 * Callback for a members response. It turns each member into a MembersTable row and stores the
 * rows through MembersDBVM.
 */
class MembersResponseHandler(
    private val fragment: NewMapFragment4,
    private val membersDbVmDelegate: Lazy<MembersDBVM>
) : (MembersResponse) -> Unit {
    override fun invoke(result: MembersResponse) {
        // Only the first entry is checked for a memberDetail. Later entries may lack one, and the
        // ?: "" defaults below cover that case.
        if (!result.data.isNullOrEmpty() && result.data[0]?.memberDetail != null) {
            fragment.hideProgress()
            // Clearing both lists keeps rows from an earlier response from being inserted again.
            fragment.membersDataList.clear()
            fragment.memberTablesList.clear()
            // Null entries are dropped, so membersDataList can be shorter than result.data.
            fragment.membersDataList.addAll(result.data.filterNotNull())
            if (fragment.membersDataList.isNotEmpty()) {
                fragment.mBinding.fabDownloadMember.visibility = View.INVISIBLE

                for (member in fragment.membersDataList) {
                    // A missing field becomes "" and a missing id becomes 0, so no column gets
                    // null. The row is marked FROM_SERVER, and a non-null deletedAt maps to "Yes".
                    // Both date columns get the current date, and the three trailing flags start
                    // false.
                    val memberTable = MembersTable(
                        member.id ?: 0, 0, member.buildingCode ?: "",
                        member.hoh ?: "", member.hhCode ?: "",
                        member.state ?: "", member.stateName ?: "",
                        member.district ?: "", member.districtName ?: "",
                        member.block ?: "", member.blockName ?: "",
                        member.GP ?: "", member.GPName ?: "",
                        member.village ?: "", member.villageName ?: "",
                        member.buildingType ?: "", member.buildingTypeName ?: "",
                        member.memberId ?: "", member.memberName ?: "",
                        member.dob ?: "", member.gender ?: "",
                        member.relationWithHoh ?: "", member.occupation ?: "",
                        member.fatherName ?: "", Constants.FROM_SERVER,
                        DateUtill.currentDate.toString(),
                        DateUtill.currentDate.toString(),
                        if (member.deletedAt == null) "No" else "Yes",
                        member.photo ?: "",
                        member.memberDetail?.userLatitude ?: "",
                        member.memberDetail?.userLongitude ?: "",
                        member.memberDetail?.usedFor ?: "",
                        member.needToUpdate ?: "",
                        member.memberDetail?.q1?.toString() ?: "",
                        member.memberDetail?.q2?.toString() ?: "",
                        member.memberDetail?.q3?.toString() ?: "",
                        member.memberDetail?.q4?.toString() ?: "",
                        member.memberDetail?.q5?.toString() ?: "",
                        member.memberDetail?.q6?.toString() ?: "",
                        member.memberDetail?.isMarried ?: "",
                        member.memberDetail?.hasBank ?: "",
                        member.memberDetail?.education ?: "",
                        member.memberDetail?.educationStatus ?: "",
                        member.memberDetail?.anyDisability ?: "",
                        member.memberDetail?.disabilityType ?: "",
                        member.memberDetail?.hospitalVisit3mth ?: "",
                        member.memberDetail?.migrationType ?: "",
                        member.memberDetail?.occupationInVillage ?: "",
                        member.memberDetail?.occupation2 ?: "",
                        member.memberDetail?.seasonalMigration ?: "",
                        member.memberDetail?.sectorAssociation ?: "",
                        member.memberDetail?.groupMembership ?: "",
                        member.memberDetail?.groupNames ?: "",
                        member.memberDetail?.dairyGroup ?: "",
                        member.memberDetail?.shgGroup ?: "",
                        member.memberDetail?.alcGroup ?: "",
                        member.memberDetail?.sugGroup ?: "",
                        member.memberDetail?.tourismSelected ?: "",
                        member.memberDetail?.isMarried ?: "",
                        member.memberDetail?.educationQualification ?: "",
                        member.memberDetail?.monthlyIncome ?: "",
                        member.memberDetail?.beneficiaryCategory ?: "",
                        member.memberDetail?.incomeSource ?: "",
                        member.memberDetail?.houseType ?: "",
                        member.memberDetail?.houseOwnership ?: "",
                        member.memberDetail?.landHoldingCap ?: "",
                        member.memberDetail?.livelihoodOption ?: "",
                        member.memberDetail?.sanitationStatus ?: "",
                        member.memberDetail?.electricityConn ?: "",
                        false, false, false,
                        )
                    fragment.memberTablesList.add(memberTable)
                }
                // The insert runs 500 ms later on the main looper. It then moves to a new thread,
                // so the database call is made off the main thread.
                Handler(Looper.getMainLooper()).postDelayed({
                    if (fragment.memberTablesList.isNotEmpty()) {
                        Thread {
                            Log.e(fragment.TAG, "observerListener list size members : ${fragment.memberTablesList.size}")
                            // Reading membersDbVmDelegate.value here resolves the lazy view model
                            // on the worker thread the first time it is used.
                            membersDbVmDelegate.value.insertData(fragment.memberTablesList)
                        }.start()
                    } else {
                        Log.e(fragment.TAG, "observerListener members size : ${fragment.memberTablesList.size}")
                    }
                }, 500)
            }
        } else {
            // Progress is hidden in both branches, so the indicator stops even when no member is
            // found.
            fragment.hideProgress()
            Constants.showAlertForValidation(fragment.requireActivity(), fragment.resources.getString(R.string.no_member_found))
        }

    }
}
