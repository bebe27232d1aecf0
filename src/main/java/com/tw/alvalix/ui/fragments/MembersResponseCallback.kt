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

internal class MembersResponseCallback(
    private val mapFragment: NewMapFragment,
    private val membersDBVMDelegate: Lazy<MembersDBVM>,
) : (MembersResponse) -> Unit {
    override fun invoke(membersResponse: MembersResponse) {
        // Only the first entry's memberDetail is checked. Later entries with a null memberDetail
        // still pass, and all their detail fields become empty strings.
        if (membersResponse.data.isNullOrEmpty().not() && membersResponse.data?.get(0)?.memberDetail != null) {
            mapFragment.hideProgress()
            // Both lists are cleared before refilling, so each accepted response replaces the
            // previous members rather than adding to them.
            mapFragment.membersDataList.clear()
            mapFragment.memberTablesList.clear()
            // data is non-null here because the guard rejected null or empty. The first entry is
            // non-null, so the filtered list is never empty.
            val data = membersResponse.data?.filterNotNull()
            mapFragment.membersDataList.addAll(data!!)
            if (mapFragment.membersDataList.size > 0) {
                var i: Int
                // The download button is hidden as soon as a response with members has been
                // converted.
                mapFragment.mBinding.fabDownloadMember.visibility = View.INVISIBLE
                for (membersData in mapFragment.membersDataList) {
                    // A member without an id is stored with id 0.
                    i = membersData?.id ?: 0

                    // Missing text fields become "". The second argument is always 0 and the
                    // source is FROM_SERVER. Both date fields get the current date. deletedAt maps
                    // to "Yes" or "No", and the last three flags start false.
                    val membersTable = MembersTable(
                        i,
                        0,
                        membersData?.buildingCode ?: "",
                        membersData?.hoh ?: "",
                        membersData?.hhCode ?: "",
                        membersData?.state ?: "",
                        membersData?.stateName ?: "",
                        membersData?.district ?: "",
                        membersData?.districtName ?: "",
                        membersData?.block ?: "",
                        membersData?.blockName ?: "",
                        membersData?.GP ?: "",
                        membersData?.GPName ?: "",
                        membersData?.village ?: "",
                        membersData?.villageName ?: "",
                        membersData?.buildingType ?: "",
                        membersData?.buildingTypeName ?: "",
                        membersData?.memberId ?: "",
                        membersData?.memberName ?: "",
                        membersData?.dob ?: "",
                        membersData?.gender ?: "",
                        membersData?.relationWithHoh ?: "",
                        membersData?.occupation ?: "",
                        membersData?.fatherName ?: "",
                        Constants.FROM_SERVER,
                        DateUtill.getCurrentDate().toString(),
                        DateUtill.getCurrentDate().toString(),
                        if (membersData?.deletedAt == null) "No" else "Yes",
                        membersData?.photo ?: "",
                        membersData?.memberDetail?.userLatitude ?: "",
                        membersData?.memberDetail?.userLongitude ?: "",
                        membersData?.memberDetail?.usedFor ?: "",
                        membersData?.needToUpdate ?: "",
                        membersData?.memberDetail?.q1?.toString() ?: "",
                        membersData?.memberDetail?.q2?.toString() ?: "",
                        membersData?.memberDetail?.q3?.toString() ?: "",
                        membersData?.memberDetail?.q4?.toString() ?: "",
                        membersData?.memberDetail?.q5?.toString() ?: "",
                        membersData?.memberDetail?.q6?.toString() ?: "",
                        membersData?.memberDetail?.isMarried ?: "",
                        membersData?.memberDetail?.hasBank ?: "",
                        membersData?.memberDetail?.education ?: "",
                        membersData?.memberDetail?.educationStatus ?: "",
                        membersData?.memberDetail?.anyDisability ?: "",
                        membersData?.memberDetail?.disabilityType ?: "",
                        membersData?.memberDetail?.hospitalVisit3mth ?: "",
                        membersData?.memberDetail?.migrationType ?: "",
                        membersData?.memberDetail?.occupationInVillage ?: "",
                        membersData?.memberDetail?.occupation2 ?: "",
                        membersData?.memberDetail?.seasonalMigration ?: "",
                        membersData?.memberDetail?.sectorAssociation ?: "",
                        membersData?.memberDetail?.groupMembership ?: "",
                        membersData?.memberDetail?.groupNames ?: "",
                        membersData?.memberDetail?.dairyGroup ?: "",
                        membersData?.memberDetail?.shgGroup ?: "",
                        membersData?.memberDetail?.alcGroup ?: "",
                        membersData?.memberDetail?.sugGroup ?: "",
                        membersData?.memberDetail?.tourismSelected ?: "",
                        membersData?.memberDetail?.isMarried ?: "",
                        membersData?.memberDetail?.educationQualification ?: "",
                        membersData?.memberDetail?.monthlyIncome ?: "",
                        membersData?.memberDetail?.beneficiaryCategory ?: "",
                        membersData?.memberDetail?.incomeSource ?: "",
                        membersData?.memberDetail?.houseType ?: "",
                        membersData?.memberDetail?.houseOwnership ?: "",
                        membersData?.memberDetail?.landHoldingCap ?: "",
                        membersData?.memberDetail?.livelihoodOption ?: "",
                        membersData?.memberDetail?.sanitationStatus ?: "",
                        membersData?.memberDetail?.electricityConn ?: "",
                        false,
                        false,
                        false
                    )
                    mapFragment.memberTablesList.add(membersTable)
                }
                // Store the converted members on a background thread after a short delay
                Handler(Looper.getMainLooper()).postDelayed({
                    // This check and the insert read memberTablesList when the 500 ms delay ends,
                    // not when it was posted. A response that clears the list in between changes
                    // what gets stored.
                    if (mapFragment.memberTablesList.size > 0) {
                        Thread {
                            Log.e(mapFragment.TAG, "observerListener list size members : ${mapFragment.memberTablesList.size}")
                            // The view model is first resolved on this plain thread, and
                            // insertData runs off the main looper.
                            membersDBVMDelegate.value.insertData(mapFragment.memberTablesList)
                        }.start()
                    } else {
                        Log.e(mapFragment.TAG, "observerListener members size : ${mapFragment.memberTablesList.size}")
                    }
                }, 500)
            }
        } else {
            // The progress indicator is hidden on this path too, before the alert is shown.
            mapFragment.hideProgress()
            Constants.showAlertForValidation(mapFragment.requireActivity(), mapFragment.resources.getString(R.string.no_member_found))
        }
    }
}
