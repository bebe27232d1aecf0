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
 * Converts a members response into MembersTable rows and hands them to MembersDBVM for insertion.
 * The view model is taken from the lazy delegate only when the insert runs.
 */
class MembersResponseCallback(private val fragment: NewMapFragment2, private val membersDBVMDelegate: Lazy<MembersDBVM>) : (MembersResponse) -> Unit {

    override fun invoke(p1: MembersResponse) {
        // Only the first entry is checked for a memberDetail. Later entries without one still
        // pass, and their detail fields are stored as empty strings.
        if (p1.data != null && p1.data.isNotEmpty() && p1.data[0]?.memberDetail != null) {
            fragment.hideProgress()
            fragment.membersDataList.clear()
            fragment.memberTablesList.clear()
            // Null entries are dropped here, so the size check below fails only if every entry was
            // null. In that case nothing is inserted and no alert is shown.
            fragment.membersDataList.addAll(p1.data.filterNotNull())
            if (fragment.membersDataList.size > 0) {
                // The download button is hidden only after at least one non-null member has
                // arrived.
                fragment.mBinding.fabDownloadMember.visibility = View.INVISIBLE
                for (item in fragment.membersDataList){
                    // Missing values become empty strings, and a missing id becomes 0. createdAt
                    // and updatedAt hold the device time of this call. deletedAt keeps only
                    // whether the server sent a value, as "Yes" or "No".
                    val table = MembersTable(
                        id = item?.id ?: 0,
                        0,
                        buildingCode = item?.buildingCode ?: "",
                        hoh = item?.hoh ?: "",
                        hhCode = item?.hhCode ?: "",
                        state = item?.state ?: "",
                        stateName = item?.stateName ?: "",
                        district = item?.district ?: "",
                        districtName = item?.districtName ?: "",
                        block = item?.block ?: "",
                        blockName = item?.blockName ?: "",
                        gp = item?.GP ?: "",
                        gpName = item?.GPName ?: "",
                        village = item?.village ?: "",
                        villageName = item?.villageName ?: "",
                        buildingType = item?.buildingType ?: "",
                        buildingTypeName = item?.buildingTypeName ?: "",
                        memberId = item?.memberId ?: "",
                        memberName = item?.memberName ?: "",
                        dob = item?.dob ?: "",
                        gender = item?.gender ?: "",
                        relationWithHoh = item?.relationWithHoh ?: "",
                        occupation = item?.occupation ?: "",
                        fatherName = item?.fatherName ?: "",
                        onServer = Constants.FROM_SERVER,
                        createdAt =  DateUtill.getCurrentDate().toString(),
                        updatedAt =  DateUtill.getCurrentDate().toString(),
                        deletedAt = if (item?.deletedAt == null) "No" else "Yes",
                        photo = item?.photo ?: "",
                        latitude = item?.memberDetail?.userLatitude ?:"",
                        longitude = item?.memberDetail?.userLongitude ?: "",
                        usedFor = item?.memberDetail?.usedFor ?: "",
                        needToUpdate = item?.needToUpdate ?: "",
                        q1 = item?.memberDetail?.q1?.toString() ?: "",
                        q2 = item?.memberDetail?.q2?.toString() ?: "",
                        q3 = item?.memberDetail?.q3?.toString() ?: "",
                        q4 = item?.memberDetail?.q4?.toString() ?: "",
                        q5 = item?.memberDetail?.q5?.toString() ?: "",
                        q6 = item?.memberDetail?.q6?.toString() ?: "",
                        isMarried = item?.memberDetail?.isMarried ?: "",
                        hasBank = item?.memberDetail?.hasBank ?: "",
                        education = item?.memberDetail?.education ?: "",
                        educationStatus = item?.memberDetail?.educationStatus ?: "",
                        anyDisability = item?.memberDetail?.anyDisability ?: "",
                        disabilityType = item?.memberDetail?.disabilityType ?: "",
                        hospitalVisit3mth = item?.memberDetail?.hospitalVisit3mth ?: "",
                        migrationType = item?.memberDetail?.migrationType ?: "",
                        occupationInVillage = item?.memberDetail?.occupationInVillage ?: "",
                        occupation2 = item?.memberDetail?.occupation2 ?: "",
                        seasonalMigration = item?.memberDetail?.seasonalMigration ?: "",
                        sectorAssociation = item?.memberDetail?.sectorAssociation ?: "",
                        groupMembership = item?.memberDetail?.groupMembership ?: "",
                        groupNames = item?.memberDetail?.groupNames ?: "",
                        dairyGroup = item?.memberDetail?.dairyGroup ?: "",
                        shgGroup = item?.memberDetail?.shgGroup ?: "",
                        alcGroup = item?.memberDetail?.alcGroup ?: "",
                        sugGroup = item?.memberDetail?.sugGroup ?: "",
                        tourismSelected = item?.memberDetail?.tourismSelected ?: "",
                        isMarried2 = item?.memberDetail?.isMarried ?: "",
                        educationQualification = item?.memberDetail?.educationQualification ?: "",
                        monthlyIncome = item?.memberDetail?.monthlyIncome ?: "",
                        beneficiaryCategory = item?.memberDetail?.beneficiaryCategory ?: "",
                        incomeSource = item?.memberDetail?.incomeSource ?: "",
                        houseType = item?.memberDetail?.houseType ?: "",
                        houseOwnership = item?.memberDetail?.houseOwnership ?: "",
                        landHoldingCap = item?.memberDetail?.landHoldingCap ?: "",
                        livelihoodOption = item?.memberDetail?.livelihoodOption ?: "",
                        sanitationStatus = item?.memberDetail?.sanitationStatus ?: "",
                        electricityConn = item?.memberDetail?.electricityConn ?: "",
                        false,
                        false,
                        false
                    )
                    fragment.memberTablesList.add(table)
                }
                // The insert waits 500 ms on the main looper, then runs on a new thread so the
                // database write stays off the main thread. memberTablesList is read when the
                // delay ends, so a callback that arrives in between replaces what gets inserted.
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    if (fragment.memberTablesList.size > 0) {
                        Thread {
                            Log.e(fragment.TAG, "observerListener list size members : ${fragment.memberTablesList.size}")
                            membersDBVMDelegate.value.insertData(fragment.memberTablesList)
                        }.start()
                    } else {
                        Log.e(fragment.TAG, "observerListener members size : ${fragment.memberTablesList.size}")
                    }
                }, 500) // 500 milliseconds delay
            }
        } else {
            // Progress is hidden on both branches, so a rejected response also ends the loading
            // state.
            fragment.hideProgress()
            Constants.showAlertForValidation(fragment.requireActivity(), fragment.resources.getString(R.string.no_member_found))
        }
    }

}
