/*
 * Takes a members response and, when the response has members with details, copies them into the
 * fragment's member data list and maps each one to a MembersTable row. After half a second on the
 * main thread, it inserts those rows through the lazily resolved MembersDBVM on a background
 * thread. Progress is hidden in both branches. An empty response, or one without details, shows a
 * no-member alert instead. The fragment's two lists are shared state: each call clears and
 * rebuilds them, and the delayed insert reads memberTablesList when it fires, not when it was
 * scheduled.
 */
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

internal class MapFragmentOnCreateViewListener(
    private val mapFragment: MapFragment,
    private val mMembersDBVMDelegate: Lazy<MembersDBVM>
) : (
    MembersResponse
) -> Unit {
    override
    fun invoke(
        membersResponse: MembersResponse
    ) {
        // Only the first entry's memberDetail is checked. For example, data = [a with null detail,
        // b with detail] takes this alert branch, while [a with detail, b with null detail] goes
        // on, and b's detail columns become empty strings.
        if ((membersResponse.data.isNullOrEmpty()) || membersResponse.data?.get(
                0
            )?.memberDetail == null
        ) {
            mapFragment.hideProgress()
            Constants.showAlertForValidation(
                mapFragment.requireActivity(), mapFragment.resources.getString(
                    R.string.no_member_found
                )
            )
        } else {
            mapFragment.hideProgress()
            mapFragment.membersDataList.clear()
            mapFragment.memberTablesList.clear()
            // The `!!` holds because the condition above has already ruled out null or empty data.
            // filterNotNull drops null entries, so this list can be shorter than the response
            // data.
            mapFragment.membersDataList.addAll(
                membersResponse.data!!.filterNotNull()
            )
            // At least one element is present here, because the first entry passed the non-null
            // detail check and survives filterNotNull.
            if (mapFragment.membersDataList.size > 0) {
                // INVISIBLE hides the download button but keeps its layout space.
                mapFragment.mBinding.fabDownloadMember.visibility = View.INVISIBLE
                // Each row takes the server id, or 0 when it is missing, then a fixed 0, and every
                // missing string becomes "". The row is tagged FROM_SERVER, and both date columns
                // get the current date. The deleted column is "Yes" only when deletedAt is set,
                // and q1 to q6 are stored as their toString text.
                mapFragment.membersDataList.forEach {
                    // Trailing columns keep their default values
                    val member = MembersTable(
                        it.id ?: 0,
                        0,
                        it.buildingCode ?: "",
                        it.hoh ?: "",
                        it.hhCode ?: "",
                        it.state ?: "",
                        it.stateName ?: "",
                        it.district ?: "",
                        it.districtName ?: "",
                        it.block ?: "",
                        it.blockName ?: "",
                        it.GP ?: "",
                        it.GPName ?: "",
                        it.village ?: "",
                        it.villageName ?: "",
                        it.buildingType ?: "",
                        it.buildingTypeName ?: "",
                        it.memberId ?: "",
                        it.memberName ?: "",
                        it.dob ?: "",
                        it.gender ?: "",
                        it.relationWithHoh ?: "",
                        it.occupation ?: "",
                        it.fatherName ?: "",
                        Constants.FROM_SERVER,
                        DateUtill.getCurrentDate().toString(),
                        DateUtill.getCurrentDate().toString(),
                        if (it.deletedAt == null) "No" else "Yes",
                        it.photo ?: "",
                        it.memberDetail?.userLatitude ?: "",
                        it.memberDetail?.userLongitude ?: "",
                        it.memberDetail?.usedFor ?: "",
                        it.needToUpdate ?: "",
                        it.memberDetail?.q1?.toString() ?: "",
                        it.memberDetail?.q2?.toString() ?: "",
                        it.memberDetail?.q3?.toString() ?: "",
                        it.memberDetail?.q4?.toString() ?: "",
                        it.memberDetail?.q5?.toString() ?: "",
                        it.memberDetail?.q6?.toString() ?: "",
                        it.memberDetail?.isMarried ?: "",
                        it.memberDetail?.hasBank ?: "",
                        it.memberDetail?.education ?: "",
                        it.memberDetail?.educationStatus ?: "",
                        it.memberDetail?.anyDisability ?: "",
                        it.memberDetail?.disabilityType ?: "",
                        it.memberDetail?.hospitalVisit3mth ?: "",
                        it.memberDetail?.migrationType ?: "",
                        it.memberDetail?.occupationInVillage ?: "",
                        it.memberDetail?.occupation2 ?: "",
                        it.memberDetail?.seasonalMigration ?: "",
                        it.memberDetail?.sectorAssociation ?: "",
                        it.memberDetail?.groupMembership ?: "",
                        it.memberDetail?.groupNames ?: "",
                        it.memberDetail?.dairyGroup ?: "",
                        it.memberDetail?.shgGroup ?: "",
                        it.memberDetail?.alcGroup ?: "",
                        it.memberDetail?.sugGroup ?: "",
                        it.memberDetail?.tourismSelected ?: "",
                        it.memberDetail?.isMarried ?: "",
                        it.memberDetail?.educationQualification ?: "",
                        it.memberDetail?.monthlyIncome ?: "",
                        it.memberDetail?.beneficiaryCategory ?: "",
                        it.memberDetail?.incomeSource ?: "",
                        it.memberDetail?.houseType ?: "",
                        it.memberDetail?.houseOwnership ?: "",
                        it.memberDetail?.landHoldingCap ?: "",
                        it.memberDetail?.livelihoodOption ?: "",
                        it.memberDetail?.sanitationStatus ?: "",
                        it.memberDetail?.electricityConn ?: "",
                        false,
                        false,
                        false
                    )
                    mapFragment.memberTablesList.add(member)
                }
                // The 500 ms runnable reads memberTablesList when it runs, so if another response
                // clears and refills the list inside that window, the insert sees the newer
                // contents.
                Handler(Looper.getMainLooper()).postDelayed({
                    if (mapFragment.memberTablesList.size > 0) {
                        // The insert runs on a new thread, off the main thread. It receives the
                        // fragment's own list object, which later calls will go on clearing.
                        Thread {
                            Log.e(
                                mapFragment.TAG,
                                "observerListener list size members : " + mapFragment.memberTablesList.size
                            )
                            // Reading value resolves the lazy MembersDBVM on first access, which
                            // here can happen on this worker thread.
                            mMembersDBVMDelegate.value.insertData(
                                mapFragment.memberTablesList
                            )
                        }.start()
                    } else {
                        Log.e(
                            mapFragment.TAG,
                            "observerListener members size : " + mapFragment.memberTablesList.size
                        )
                    }
                }, 500)
            }
        }
    }
}
