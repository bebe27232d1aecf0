package com.tw.alvalix.ui.fragments

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import com.tw.alvalix.R
import com.tw.alvalix.data.models.MembersTable
import com.tw.alvalix.data.viewmodel.MembersDBVM
import com.tw.alvalix.responses.members.MemberData
import com.tw.alvalix.responses.members.MembersResponse
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.DateUtill
import kotlin.Lazy
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Turns a members response into MembersTable rows and stores them through the lazily obtained
 * MembersDBVM.
 */
internal class MembersResponseHandler(
    private val fragment: NewMapFragment5,
    private val membersDbVmDelegate: Lazy<MembersDBVM>
) : Lambda<Unit>(1), Function1<MembersResponse, Unit> {


    override fun invoke(p1: MembersResponse) {
        val membersResponse: MembersResponse = p1
        // Only the first entry's memberDetail is checked. A response whose first member has no
        // detail is treated like an empty one and shows the no-member alert.
        if (!membersResponse.data.isNullOrEmpty() && membersResponse.data[0]?.memberDetail != null) {
            // Progress is hidden on both branches, so the spinner never stays up after a response.
            fragment.hideProgress()
            // Clearing both lists first makes each response replace the earlier rows instead of
            // adding to them.
            fragment.membersDataList.clear()
            fragment.memberTablesList.clear()
            // Null entries are dropped, so this list may be shorter than the response data.
            fragment.membersDataList.addAll(membersResponse.data.filterNotNull())
            if (fragment.membersDataList.size > 0) {
                // INVISIBLE keeps the button's layout space while hiding it.
                fragment.mBinding.fabDownloadMember.visibility = View.INVISIBLE
                for (membersData: MemberData? in fragment.membersDataList) {
                    // Missing fields become 0 or an empty string, so no column receives null. The
                    // second argument is always 0, the source is FROM_SERVER, two columns take
                    // DateUtill.currentDate, and deletedAt maps to "Yes" when set and "No" when
                    // null. The last three flags start false.
                    val membersTable = MembersTable(
                        membersData!!.id ?: 0,
                        0,
                        membersData.buildingCode ?: "",
                        membersData.hoh ?: "",
                        membersData.hhCode ?: "",
                        membersData.state ?: "",
                        membersData.stateName ?: "",
                        membersData.district ?: "",
                        membersData.districtName ?: "",
                        membersData.block ?: "",
                        membersData.blockName ?: "",
                        membersData.GP ?: "",
                        membersData.GPName ?: "",
                        membersData.village ?: "",
                        membersData.villageName ?: "",
                        membersData.buildingType ?: "",
                        membersData.buildingTypeName ?: "",
                        membersData.memberId ?: "",
                        membersData.memberName ?: "",
                        membersData.dob ?: "",
                        membersData.gender ?: "",
                        membersData.relationWithHoh ?: "",
                        membersData.occupation ?: "",
                        membersData.fatherName ?: "",
                        Constants.FROM_SERVER,
                        "${DateUtill.currentDate}",
                        "${DateUtill.currentDate}",
                        if (membersData.deletedAt == null) "No" else "Yes",
                        membersData.photo ?: "",
                        membersData.memberDetail?.userLatitude ?: "",
                        membersData.memberDetail?.userLongitude ?: "",
                        membersData.memberDetail?.usedFor ?: "",
                        membersData.needToUpdate ?: "",
                        membersData.memberDetail?.Q1?.toString() ?: "",
                        membersData.memberDetail?.Q2?.toString() ?: "",
                        membersData.memberDetail?.Q3?.toString() ?: "",
                        membersData.memberDetail?.Q4?.toString() ?: "",
                        membersData.memberDetail?.Q5?.toString() ?: "",
                        membersData.memberDetail?.Q6?.toString() ?: "",
                        membersData.memberDetail?.isMarried ?: "",
                        membersData.memberDetail?.hasBank ?: "",
                        membersData.memberDetail?.education ?: "",
                        membersData.memberDetail?.educationStatus ?: "",
                        membersData.memberDetail?.anyDisability ?: "",
                        membersData.memberDetail?.disabilityType ?: "",
                        membersData.memberDetail?.hospitalVisit3mth ?: "",
                        membersData.memberDetail?.migrationType ?: "",
                        membersData.memberDetail?.occupationInVillage ?: "",
                        membersData.memberDetail?.occupation2 ?: "",
                        membersData.memberDetail?.seasonalMigration ?: "",
                        membersData.memberDetail?.sectorAssociation ?: "",
                        membersData.memberDetail?.groupMembership ?: "",
                        membersData.memberDetail?.groupNames ?: "",
                        membersData.memberDetail?.dairyGroup ?: "",
                        membersData.memberDetail?.shgGroup ?: "",
                        membersData.memberDetail?.alcGroup ?: "",
                        membersData.memberDetail?.sugGroup ?: "",
                        membersData.memberDetail?.tourismSelected ?: "",
                        membersData.memberDetail?.isMarried ?: "",
                        membersData.memberDetail?.educationQualification ?: "",
                        membersData.memberDetail?.monthlyIncome ?: "",
                        membersData.memberDetail?.beneficiaryCategory ?: "",
                        membersData.memberDetail?.incomeSource ?: "",
                        membersData.memberDetail?.houseType ?: "",
                        membersData.memberDetail?.houseOwnership ?: "",
                        membersData.memberDetail?.landHoldingCap ?: "",
                        membersData.memberDetail?.livelihoodOption ?: "",
                        membersData.memberDetail?.sanitationStatus ?: "",
                        membersData.memberDetail?.electricityConn ?: "",
                        false,
                        false,
                        false
                    )
                    fragment.memberTablesList.add(membersTable)
                }
                // Stores the downloaded members off the main thread after a short delay.
                Handler(Looper.getMainLooper()).postDelayed({
                    // The list is read 500 ms after it was filled, so its size is checked again
                    // here instead of relying on the earlier check.
                    if (fragment.memberTablesList.size > 0) {
                        Thread {
                            Log.e(
                                fragment.TAG,
                                "observerListener list size members : " + fragment.memberTablesList.size
                            )
                            // The insert runs on a new thread rather than the main looper. This is
                            // also where the MembersDBVM delegate is first read if nothing read it
                            // earlier.
                            membersDbVmDelegate.value.insertData(fragment.memberTablesList)
                        }.start()
                    } else {
                        Log.e(
                            fragment.TAG,
                            "observerListener members size : " + fragment.memberTablesList.size
                        )
                    }
                }, 500)
            }
        } else {
            // Hidden here too, so the alert is not shown over a running progress indicator.
            fragment.hideProgress()
            Constants.showAlertForValidation(
                fragment.requireActivity(),
                fragment.resources.getString(R.string.no_member_found)
            )
        }
    }
}
