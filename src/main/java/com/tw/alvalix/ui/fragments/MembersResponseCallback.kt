/*
 * Converts a server members response into MembersTable rows held on one of two map fragments, then
 * hands them to MembersDBVM for storage. One public constructor targets NewMapFragment and the
 * other NewMapFragment2; invoke routes the second case to invoke2, which repeats the same steps
 * with named arguments. Each path checks the response, hides progress, refills the fragment's
 * membersDataList and memberTablesList, hides the download-member button and maps each member to a
 * row. It then posts a 500 ms delayed main-looper task that inserts the rows from a new thread. If
 * the check fails, it hides progress and shows a no-member alert.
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

/**
 * The private constructor lets only the two public ones set the fragment fields, so exactly one of
 * mapFragment and fragment is non-null in every instance.
 */
internal class MembersResponseCallback private constructor(
    private val mapFragment: NewMapFragment?,
    private val fragment: NewMapFragment2?,
    private val membersDBVMDelegate: Lazy<MembersDBVM>,
) : (MembersResponse) -> Unit {
    constructor(mapFragment: NewMapFragment, membersDBVMDelegate: Lazy<MembersDBVM>) : this(mapFragment, null, membersDBVMDelegate)

    constructor(fragment: NewMapFragment2, membersDBVMDelegate: Lazy<MembersDBVM>) : this(null, fragment, membersDBVMDelegate)

    /**
     * Handles the NewMapFragment case inline; the NewMapFragment2 case returns early through
     * invoke2, so the two paths never both run for one response.
     */
    override fun invoke(membersResponse: MembersResponse) {
        if (fragment != null) {
            invoke2(membersResponse, fragment)
            return
        }
        // The !! holds because fragment was null, and the constructors never leave both fields
        // null.
        val mapFragment = mapFragment!!
        // Only the first entry is tested for memberDetail. For data [A with detail, B without],
        // both pass on and B's detail columns become empty strings. For data [null, A] the test
        // fails and the alert shows even though A exists.
        if (membersResponse.data.isNullOrEmpty().not() && membersResponse.data?.get(0)?.memberDetail != null) {
            mapFragment.hideProgress()
            // Both lists are cleared before refilling, so a repeated response replaces the earlier
            // rows instead of adding to them.
            mapFragment.membersDataList.clear()
            mapFragment.memberTablesList.clear()
            // Null entries are dropped here; the !! cannot fail because data was checked non-null
            // above.
            val data = membersResponse.data?.filterNotNull()
            mapFragment.membersDataList.addAll(data!!)
            // Passing the check above means entry 0 is non-null, so at least one entry survives
            // filterNotNull and this test always holds here.
            if (mapFragment.membersDataList.size > 0) {
                var id: Int
                // The download-member button is hidden as soon as valid data arrives, before any
                // row is stored.
                mapFragment.mBinding.fabDownloadMember.visibility = View.INVISIBLE
                for (membersData in mapFragment.membersDataList) {
                    // A member without an id gets row id 0, so several such members share that id.
                    id = membersData?.id ?: 0

                    // Arguments are positional, so their order must match MembersTable's
                    // constructor. invoke2 builds the same row by name, which shows, for example,
                    // that the second isMarried value fills maritalStatus. The second argument is
                    // always 0, source is Constants.FROM_SERVER and both date columns take the
                    // current device date. deletedAt becomes "Yes" or "No", q1 to q6 are turned
                    // into strings, and the last three flags start false.
                    val membersTable = MembersTable(
                        id,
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
                    // Rows accumulate in memberTablesList; nothing reaches MembersDBVM until the
                    // delayed task below runs.
                    mapFragment.memberTablesList.add(membersTable)
                }
                // Store the converted members on a background thread after a short delay
                Handler(Looper.getMainLooper()).postDelayed({
                    // The size is read when the task runs, 500 ms later, from the fragment's list
                    // rather than from a copy taken here. A second response arriving inside that
                    // window therefore changes what both tasks see.
                    if (mapFragment.memberTablesList.size > 0) {
                        // insertData is called on a new plain thread, so this callback returns
                        // without waiting for the write, and no result or exception comes back to
                        // it.
                        Thread {
                            Log.e(mapFragment.TAG, "observerListener list size members : ${mapFragment.memberTablesList.size}")
                            membersDBVMDelegate.value.insertData(mapFragment.memberTablesList)
                        }.start()
                    } else {
                        // Reached only if the list was emptied between posting and running, since
                        // it held at least one row when the task was posted.
                        Log.e(mapFragment.TAG, "observerListener members size : ${mapFragment.memberTablesList.size}")
                    }
                }, 500)
            }
        } else {
            // Covers null or empty data, and a first entry that is null or has no memberDetail.
            mapFragment.hideProgress()
            Constants.showAlertForValidation(mapFragment.requireActivity(), mapFragment.resources.getString(R.string.no_member_found))
        }
    }

    /**
     * Takes the same steps as the NewMapFragment path of invoke, applied to NewMapFragment2's
     * lists, binding and TAG.
     */
    private fun invoke2(membersResponse: MembersResponse, fragment: NewMapFragment2) {
        // Written as explicit checks instead of isNullOrEmpty; the null test lets data be indexed
        // and filtered below without safe calls.
        if (membersResponse.data != null && membersResponse.data.isNotEmpty() && membersResponse.data[0]?.memberDetail != null) {
            fragment.hideProgress()
            fragment.membersDataList.clear()
            fragment.memberTablesList.clear()
            // filterNotNull drops null entries before they are added, so membersDataList holds
            // only the non-null members of this response.
            fragment.membersDataList.addAll(membersResponse.data.filterNotNull())
            // Entry 0 was checked non-null, so at least one member remains and this branch is
            // taken.
            if (fragment.membersDataList.size > 0) {
                fragment.mBinding.fabDownloadMember.visibility = View.INVISIBLE
                for (item in fragment.membersDataList){
                    // Missing values become empty strings, and a missing id becomes 0. survey_date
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
                        source = Constants.FROM_SERVER,
                        survey_date =  DateUtill.getCurrentDate().toString(),
                        updatedAt =  DateUtill.getCurrentDate().toString(),
                        deletedAt = if (item?.deletedAt == null) "No" else "Yes",
                        photo = item?.photo ?: "",
                        userLatitude = item?.memberDetail?.userLatitude ?:"",
                        userLongitude = item?.memberDetail?.userLongitude ?: "",
                        usedFor = item?.memberDetail?.usedFor ?: "",
                        need_to_update = item?.needToUpdate ?: "",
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
                        hospitalVisit3Mth = item?.memberDetail?.hospitalVisit3mth ?: "",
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
                        maritalStatus = item?.memberDetail?.isMarried ?: "",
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
                    // Each call starts from the lists cleared above, so memberTablesList ends with
                    // one row per non-null member, in response order.
                    fragment.memberTablesList.add(table)
                }
                // The handler is bound to the main looper, so the delayed check runs on the main
                // thread whatever thread delivered the response.
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    if (fragment.memberTablesList.size > 0) {
                        Thread {
                            Log.e(fragment.TAG, "observerListener list size members : ${fragment.memberTablesList.size}")
                            // The list passed to insertData is the fragment's own list, read when
                            // this thread runs.
                            membersDBVMDelegate.value.insertData(fragment.memberTablesList)
                        }.start()
                    } else {
                        // Only logs; unlike the no-member branch below, no alert is shown.
                        Log.e(fragment.TAG, "observerListener members size : ${fragment.memberTablesList.size}")
                    }
                }, 500) // 500 milliseconds delay
            }
        } else {
            // Progress is hidden on both branches, so the indicator never stays up after a
            // response reaches this method.
            fragment.hideProgress()
            Constants.showAlertForValidation(fragment.requireActivity(), fragment.resources.getString(R.string.no_member_found))
        }
    }
}
