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

/**
 * Turns a members response into MembersTable rows and stores them. The view model behind the Lazy
 * is first read inside the delayed insert, not when the response arrives.
 */
internal class MembersResponseHandler(
    private val fragment: ViewMapFragment,
    private val membersDBVMDelegate: Lazy<MembersDBVM>,
) : (MembersResponse) -> Unit {

    override operator fun invoke(response: MembersResponse) {
        // Only the first entry's memberDetail is checked. Later entries without one still get
        // rows, with every detail-based field set to "".
        if (response.data?.isNotEmpty() == true
            && response.data?.get(0)?.memberDetail != null
        ) {
            fragment.hideProgress()
            fragment.membersDataList.clear()
            fragment.memberTablesList.clear()
            // Null entries in data are dropped, so the row count can be lower than data's size.
            fragment.membersDataList.addAll(response.data?.filterNotNull()!!)
            if (fragment.membersDataList.size > 0) {
                // The download button is hidden only when at least one member was kept.
                fragment.mBinding.fabDownloadMember.visibility = View.INVISIBLE
                for (memberData: MemberData in fragment.membersDataList) {
                    // Missing strings become "" and a missing id becomes 0. The second column is
                    // always 0. Both date columns get the same current date. Source is
                    // FROM_SERVER, and the deleted flag is "Yes" only when deletedAt is set.
                    val membersTable: MembersTable =
                        MembersTable(
                            memberData.id ?: 0,
                            0,
                            memberData.buildingCode ?: "",
                            memberData.hoh ?: "",
                            memberData.hhCode ?: "",
                            memberData.state ?: "",
                            memberData.stateName ?: "",
                            memberData.district ?: "",
                            memberData.districtName ?: "",
                            memberData.block ?: "",
                            memberData.blockName ?: "",
                            memberData.gP ?: "",
                            memberData.gPName ?: "",
                            memberData.village ?: "",
                            memberData.villageName ?: "",
                            memberData.buildingType ?: "",
                            memberData.buildingTypeName ?: "",
                            memberData.memberId ?: "",
                            memberData.memberName ?: "",
                            memberData.dob ?: "",
                            memberData.gender ?: "",
                            memberData.relationWithHoh ?: "",
                            memberData.occupation ?: "",
                            memberData.fatherName ?: "",
                            Constants.FROM_SERVER,
                            DateUtill.currentDate.toString(),
                            DateUtill.currentDate.toString(),
                            if (memberData.deletedAt == null) "No" else "Yes",
                            memberData.photo ?: "",
                            memberData.memberDetail?.userLatitude ?: "",
                            memberData.memberDetail?.userLongitude ?: "",
                            memberData.memberDetail?.usedFor ?: "",
                            memberData.needToUpdate ?: "",
                            memberData.memberDetail?.q1?.toString() ?: "",
                            memberData.memberDetail?.q2?.toString() ?: "",
                            memberData.memberDetail?.q3?.toString() ?: "",
                            memberData.memberDetail?.q4?.toString() ?: "",
                            memberData.memberDetail?.q5?.toString() ?: "",
                            memberData.memberDetail?.q6?.toString() ?: "",
                            memberData.memberDetail?.isMarried ?: "",
                            memberData.memberDetail?.hasBank ?: "",
                            memberData.memberDetail?.education ?: "",
                            memberData.memberDetail?.educationStatus ?: "",
                            memberData.memberDetail?.anyDisability ?: "",
                            memberData.memberDetail?.disabilityType ?: "",
                            memberData.memberDetail?.hospitalVisit3mth ?: "",
                            memberData.memberDetail?.migrationType ?: "",
                            memberData.memberDetail?.occupationInVillage ?: "",
                            memberData.memberDetail?.occupation2 ?: "",
                            memberData.memberDetail?.seasonalMigration ?: "",
                            privateSectorAssociation = memberData.memberDetail?.sectorAssociation
                                ?: "",
                            groupMembership = memberData.memberDetail?.groupMembership ?: "",
                            typeOfGroup = memberData.memberDetail?.groupNames ?: "",
                            dairyGroup = memberData.memberDetail?.dairyGroup ?: "",
                            shgGroup = memberData.memberDetail?.shgGroup ?: "",
                            alcGroup = memberData.memberDetail?.alcGroup ?: "",
                            sugGroup = memberData.memberDetail?.sugGroup ?: "",
                            sectorAssociationList = memberData.memberDetail?.tourismSelected ?: "",
                            isMarried = memberData.memberDetail?.isMarried ?: "",
                            educationDetails = memberData.memberDetail?.educationQualification
                                ?: "",
                            monthIncome = memberData.memberDetail?.monthlyIncome ?: "",
                            beneficiaryCategory = memberData.memberDetail?.beneficiaryCategory
                                ?: "",
                            incomeSource = memberData.memberDetail?.incomeSource ?: "",
                            houseType = memberData.memberDetail?.houseType ?: "",
                            houseOwnership = memberData.memberDetail?.houseOwnership ?: "",
                            landHoldingCapacity = memberData.memberDetail?.landHoldingCap ?: "",
                            livelihoodOption = memberData.memberDetail?.livelihoodOption ?: "",
                            sanitationFacilityStatus = memberData.memberDetail?.sanitationStatus
                                ?: "",
                            electricityConnectivity = memberData.memberDetail?.electricityConn ?: "",
                            false,
                            false,
                            false,
                        )
                    // Rows are added in response order, one for each non-null member.
                    fragment.memberTablesList.add(membersTable)
                }
                // Store the downloaded members off the main thread after a short delay
                val looper: Looper = Looper.getMainLooper()
                // The 500 ms wait runs on the main looper. The list is read when the task runs,
                // not when it was posted, so a response arriving in between changes what gets
                // stored.
                val handler = Handler(looper)
                handler.postDelayed({
                    if (fragment.memberTablesList.size > 0) {
                        // The database insert runs on a new thread so the write stays off the main
                        // thread.
                        val thread = Thread {
                            Log.e(
                                fragment.TAG,
                                "observerListener list size members : " + fragment.memberTablesList.size
                            )
                            // The thread gets the fragment's live list, not a snapshot.
                            membersDBVMDelegate.value.insertData(membersList = fragment.memberTablesList)
                        }
                        thread.start()
                    } else {
                        // This is reached only if the list was emptied during the delay, since
                        // posting needed at least one row.
                        Log.e(
                            fragment.TAG,
                            "observerListener members size : " + fragment.memberTablesList.size
                        )
                    }
                }, 500)
            }
        } else {
            // Progress is hidden on both paths, so a failed lookup never leaves the spinner
            // showing.
            fragment.hideProgress()
            Constants.showAlertForValidation(
                fragment.requireActivity(),
                fragment.resources.getString(R.string.no_member_found)
            )
        }
    }
}
