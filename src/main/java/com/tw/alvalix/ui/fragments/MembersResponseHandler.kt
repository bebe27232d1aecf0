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

class MembersResponseHandler(
    private val fragment: NewMapFragment3,
    private val mMembersDBVMDelegate: Lazy<MembersDBVM>
) : (MembersResponse) -> Unit {
    override fun invoke(it: MembersResponse) {
        // Only the first entry's memberDetail is checked. Later entries may still lack it, and
        // their detail fields become empty strings below.
        if (it.data != null && it.data!!.isNotEmpty() && it.data!![0]?.memberDetail != null) {
            fragment.hideProgress()
            fragment.membersDataList.clear()
            fragment.memberTablesList.clear()
            // Null entries are dropped, so the stored row count can be smaller than data.size.
            fragment.membersDataList.addAll(it.data!!.filterNotNull())
            if (fragment.membersDataList.size > 0) {
                // Once members have arrived, the download button is hidden. INVISIBLE keeps its
                // layout space.
                fragment.mBinding.fabDownloadMember.visibility = View.INVISIBLE
                for (e in fragment.membersDataList) {
                    // Missing server values become "" (and 0 for id), so every column gets a
                    // non-null value. deletedAt becomes the flag "No" or "Yes" instead of a
                    // timestamp. Both dates are set to the moment of download.
                    MembersTable(
                        id = e.id ?: 0,
                        0,
                        buildingCode = e.buildingCode ?: "",
                        hoh = e.hoh ?: "",
                        hhCode = e.hhCode ?: "",
                        state = e.state ?: "",
                        stateName = e.stateName ?: "",
                        district = e.district ?: "",
                        districtName = e.districtName ?: "",
                        block = e.block ?: "",
                        blockName = e.blockName ?: "",
                        gp = e.GP ?: "",
                        gpName = e.GPName ?: "",
                        village = e.village ?: "",
                        villageName = e.villageName ?: "",
                        buildingType = e.buildingType ?: "",
                        buildingTypeName = e.buildingTypeName ?: "",
                        memberId = e.memberId ?: "",
                        memberName = e.memberName ?: "",
                        dob = e.dob ?: "",
                        gender = e.gender ?: "",
                        relationWithHoh = e.relationWithHoh ?: "",
                        occupation = e.occupation ?: "",
                        fatherName = e.fatherName ?: "",
                        fromServer = Constants.FROM_SERVER,
                        createdDate = DateUtill.getCurrentDate().toString(),
                        updatedDate = DateUtill.getCurrentDate().toString(),
                        deletedAt = if (e.deletedAt == null) "No" else "Yes",
                        photo = e.photo ?: "",
                        userLatitude = e.memberDetail?.userLatitude ?: "",
                        userLongitude = e.memberDetail?.userLongitude ?: "",
                        usedFor = e.memberDetail?.usedFor ?: "",
                        needToUpdate = e.needToUpdate ?: "",
                        q1 = "${e.memberDetail?.q1 ?: ""}",
                        q2 = "${e.memberDetail?.q2 ?: ""}",
                        q3 = "${e.memberDetail?.q3 ?: ""}",
                        q4 = "${e.memberDetail?.q4 ?: ""}",
                        q5 = "${e.memberDetail?.q5 ?: ""}",
                        q6 = "${e.memberDetail?.q6 ?: ""}",
                        isMarried = "${e.memberDetail?.isMarried ?: ""}",
                        hasBank = e.memberDetail?.hasBank ?: "",
                        education = e.memberDetail?.education ?: "",
                        educationStatus = e.memberDetail?.educationStatus ?: "",
                        anyDisability = e.memberDetail?.anyDisability ?: "",
                        disabilityType = e.memberDetail?.disabilityType ?: "",
                        hospitalVisit3mth = e.memberDetail?.hospitalVisit3mth ?: "",
                        migrationType = e.memberDetail?.migrationType ?: "",
                        occupationInVillage = e.memberDetail?.occupationInVillage ?: "",
                        occupation2 = e.memberDetail?.occupation2 ?: "",
                        seasonalMigration = e.memberDetail?.seasonalMigration ?: "",
                        sectorAssociation = e.memberDetail?.sectorAssociation ?: "",
                        groupMembership = e.memberDetail?.groupMembership ?: "",
                        groupNames = e.memberDetail?.groupNames ?: "",
                        dairyGroup = e.memberDetail?.dairyGroup ?: "",
                        shgGroup = e.memberDetail?.shgGroup ?: "",
                        alcGroup = e.memberDetail?.alcGroup ?: "",
                        sugGroup = e.memberDetail?.sugGroup ?: "",
                        tourismSelected = e.memberDetail?.tourismSelected ?: "",
                        married = e.memberDetail?.isMarried ?: "",
                        educationQualification = e.memberDetail?.educationQualification ?: "",
                        monthlyIncome = e.memberDetail?.monthlyIncome ?: "",
                        beneficiaryCategory = e.memberDetail?.beneficiaryCategory ?: "",
                        incomeSource = e.memberDetail?.incomeSource ?: "",
                        houseType = e.memberDetail?.houseType ?: "",
                        houseOwnership = e.memberDetail?.houseOwnership ?: "",
                        landHoldingCap = e.memberDetail?.landHoldingCap ?: "",
                        livelihoodOption = e.memberDetail?.livelihoodOption ?: "",
                        sanitationStatus = e.memberDetail?.sanitationStatus ?: "",
                        electricityConn = e.memberDetail?.electricityConn ?: "",
                        false,
                        false,
                        false,
                    ).let { members ->
                        fragment.memberTablesList.add(members)
                    }
                }

                // The delayed block runs on the main thread 500 ms later. It reads the fragment's
                // list at that time, not a snapshot taken here.
                val mainLooper = Looper.getMainLooper()
                val handler = Handler(mainLooper)
                // Store the collected members off the main thread after a short delay
                handler.postDelayed({
                    if (fragment.memberTablesList.size > 0) {
                        // The insert runs on a new worker thread, so the main thread is not
                        // blocked by the write.
                        Thread {
                            Log.e(
                                fragment.TAG,
                                "observerListener list size members : ${fragment.memberTablesList.size}"
                            )
                            // The view model delegate is resolved only at this point, the first
                            // time members need saving.
                            mMembersDBVMDelegate
                                .value
                                .insertData(fragment.memberTablesList)
                        }.start()
                    } else {
                        Log.e(
                            fragment.TAG,
                            "observerListener members size : ${fragment.memberTablesList.size}"
                        )
                    }
                }, 500L)

            }
        } else {
            // The progress indicator is hidden on both paths so it never stays visible after a
            // response.
            fragment.hideProgress()
            Constants.showAlertForValidation(fragment.requireActivity(),fragment.resources.getString(R.string.no_member_found))
        }
    }
}
