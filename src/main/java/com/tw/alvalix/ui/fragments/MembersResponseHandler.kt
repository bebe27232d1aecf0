/*
 * Turns a server response of household members into local MembersTable rows for one of four map
 * screens, then schedules those rows to be stored through MembersDBVM. Each public constructor
 * fills exactly one fragment slot, and invoke picks the matching method by testing the slots in a
 * fixed order. Each method hides the progress indicator, refills the fragment's membersDataList
 * and memberTablesList, and hides the member download button. Half a second later it hands the
 * rows to insertData on a new background thread. If the data is null or empty, or its first entry
 * has no memberDetail, the no-member alert is shown instead.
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
import com.tw.alvalix.responses.members.MemberData
import kotlin.Lazy
import kotlin.jvm.functions.Function1

/**
 * The constructor is private, so an instance can only be built through the secondary constructors
 * below. Each of those sets one fragment and leaves the other three null. The MembersDBVM arrives
 * as a Lazy and is only read through .value inside the delayed insert.
 */
class MembersResponseHandler private constructor(
    private val fragment: NewMapFragment3?,
    private val fragment2: NewMapFragment4?,
    private val fragment3: NewMapFragment5?,
    private val fragment4: ViewMapFragment?,
    private val mMembersDBVMDelegate: Lazy<MembersDBVM>,
) : (MembersResponse) -> Unit {
    /**
     * The only constructor that fills the first slot, so only it reaches the inline branch of
     * invoke.
     */
    constructor(fragment: NewMapFragment3, mMembersDBVMDelegate: Lazy<MembersDBVM>) : this(fragment, null, null, null, mMembersDBVMDelegate)

    constructor(fragment: NewMapFragment4, mMembersDBVMDelegate: Lazy<MembersDBVM>) : this(null, fragment, null, null, mMembersDBVMDelegate)

    constructor(fragment: NewMapFragment5, mMembersDBVMDelegate: Lazy<MembersDBVM>) : this(null, null, fragment, null, mMembersDBVMDelegate)

    constructor(fragment: ViewMapFragment, mMembersDBVMDelegate: Lazy<MembersDBVM>) : this(null, null, null, fragment, mMembersDBVMDelegate)

    /**
     * fragment2, fragment3 and fragment4 are tested in that order, and each match returns early.
     * The code after these checks therefore runs only for an instance built with a
     * NewMapFragment3.
     */
    override fun invoke(it: MembersResponse) {
        if (fragment2 != null) {
            invoke4(it, fragment2, mMembersDBVMDelegate)
            return
        }
        if (fragment3 != null) {
            invoke5(it, fragment3, mMembersDBVMDelegate)
            return
        }
        if (fragment4 != null) {
            invokeView(it, fragment4, mMembersDBVMDelegate)
            return
        }
        // The assertion holds because every public constructor fills exactly one slot, and the
        // other three slots were ruled out just above.
        val fragment = fragment!!
        // Only the first entry's memberDetail is checked. Later entries that lack memberDetail
        // still go through and get empty strings in every detail column. Null data, empty data, or
        // a null first entry all lead to the alert branch.
        if (it.data != null && it.data!!.isNotEmpty() && it.data!![0]?.memberDetail != null) {
            // Progress is hidden on both outcomes, so the indicator does not stay up after a
            // response arrives.
            fragment.hideProgress()
            // Both lists are cleared before refilling, so a repeated response replaces the rows
            // instead of appending to them.
            fragment.membersDataList.clear()
            fragment.memberTablesList.clear()
            // Null entries are dropped here. The guard already proved data[0] non-null, so at
            // least one member remains and the size check below passes whenever this branch runs.
            fragment.membersDataList.addAll(it.data!!.filterNotNull())
            if (fragment.membersDataList.size > 0) {
                // INVISIBLE hides the download button once members have arrived, but it keeps the
                // button's layout space, unlike GONE.
                fragment.mBinding.fabDownloadMember.visibility = View.INVISIBLE
                // Builds one MembersTable per member by mapping each nullable server field to a
                // non-null column. Strings default to "" and id defaults to 0. source is marked
                // FROM_SERVER. Both survey_date and updatedAt take the current date at the moment
                // of conversion, not a date sent by the server.
                for (member in fragment.membersDataList) {
                    // The unnamed second argument and the three trailing false values are fixed on
                    // every row. deletedAt becomes a flag: a null deletedAt gives "No", and any
                    // value at all gives "Yes". The q1 to q6 and isMarried templates store the
                    // string form of whatever the detail holds, and "" for null. isMarried feeds
                    // both the isMarried and the maritalStatus columns.
                    MembersTable(
                        id = member.id ?: 0,
                        0,
                        buildingCode = member.buildingCode ?: "",
                        hoh = member.hoh ?: "",
                        hhCode = member.hhCode ?: "",
                        state = member.state ?: "",
                        stateName = member.stateName ?: "",
                        district = member.district ?: "",
                        districtName = member.districtName ?: "",
                        block = member.block ?: "",
                        blockName = member.blockName ?: "",
                        gp = member.GP ?: "",
                        gpName = member.GPName ?: "",
                        village = member.village ?: "",
                        villageName = member.villageName ?: "",
                        buildingType = member.buildingType ?: "",
                        buildingTypeName = member.buildingTypeName ?: "",
                        memberId = member.memberId ?: "",
                        memberName = member.memberName ?: "",
                        dob = member.dob ?: "",
                        gender = member.gender ?: "",
                        relationWithHoh = member.relationWithHoh ?: "",
                        occupation = member.occupation ?: "",
                        fatherName = member.fatherName ?: "",
                        source = Constants.FROM_SERVER,
                        survey_date = DateUtill.getCurrentDate().toString(),
                        updatedAt = DateUtill.getCurrentDate().toString(),
                        deletedAt = if (member.deletedAt == null) "No" else "Yes",
                        photo = member.photo ?: "",
                        userLatitude = member.memberDetail?.userLatitude ?: "",
                        userLongitude = member.memberDetail?.userLongitude ?: "",
                        usedFor = member.memberDetail?.usedFor ?: "",
                        need_to_update = member.needToUpdate ?: "",
                        q1 = "${member.memberDetail?.q1 ?: ""}",
                        q2 = "${member.memberDetail?.q2 ?: ""}",
                        q3 = "${member.memberDetail?.q3 ?: ""}",
                        q4 = "${member.memberDetail?.q4 ?: ""}",
                        q5 = "${member.memberDetail?.q5 ?: ""}",
                        q6 = "${member.memberDetail?.q6 ?: ""}",
                        isMarried = "${member.memberDetail?.isMarried ?: ""}",
                        hasBank = member.memberDetail?.hasBank ?: "",
                        education = member.memberDetail?.education ?: "",
                        educationStatus = member.memberDetail?.educationStatus ?: "",
                        anyDisability = member.memberDetail?.anyDisability ?: "",
                        disabilityType = member.memberDetail?.disabilityType ?: "",
                        hospitalVisit3Mth = member.memberDetail?.hospitalVisit3mth ?: "",
                        migrationType = member.memberDetail?.migrationType ?: "",
                        occupationInVillage = member.memberDetail?.occupationInVillage ?: "",
                        occupation2 = member.memberDetail?.occupation2 ?: "",
                        seasonalMigration = member.memberDetail?.seasonalMigration ?: "",
                        sectorAssociation = member.memberDetail?.sectorAssociation ?: "",
                        groupMembership = member.memberDetail?.groupMembership ?: "",
                        groupNames = member.memberDetail?.groupNames ?: "",
                        dairyGroup = member.memberDetail?.dairyGroup ?: "",
                        shgGroup = member.memberDetail?.shgGroup ?: "",
                        alcGroup = member.memberDetail?.alcGroup ?: "",
                        sugGroup = member.memberDetail?.sugGroup ?: "",
                        tourismSelected = member.memberDetail?.tourismSelected ?: "",
                        maritalStatus = member.memberDetail?.isMarried ?: "",
                        educationQualification = member.memberDetail?.educationQualification ?: "",
                        monthlyIncome = member.memberDetail?.monthlyIncome ?: "",
                        beneficiaryCategory = member.memberDetail?.beneficiaryCategory ?: "",
                        incomeSource = member.memberDetail?.incomeSource ?: "",
                        houseType = member.memberDetail?.houseType ?: "",
                        houseOwnership = member.memberDetail?.houseOwnership ?: "",
                        landHoldingCap = member.memberDetail?.landHoldingCap ?: "",
                        livelihoodOption = member.memberDetail?.livelihoodOption ?: "",
                        sanitationStatus = member.memberDetail?.sanitationStatus ?: "",
                        electricityConn = member.memberDetail?.electricityConn ?: "",
                        false,
                        false,
                        false,
                    ).let { membersTable ->
                        fragment.memberTablesList.add(membersTable)
                    }
                }

                // A Handler bound to the main looper runs the posted block on the UI thread after
                // the delay. The block then starts its own thread for the write.
                val mainLooper = Looper.getMainLooper()
                val handler = Handler(mainLooper)
                // Store the collected members off the main thread after a short delay
                handler.postDelayed({
                    // The size is checked again after the delay because this is the fragment's
                    // live list. Another response arriving within the 500 ms clears and refills
                    // this same list.
                    if (fragment.memberTablesList.size > 0) {
                        // The write runs on a new thread to keep it off the main thread. Nothing
                        // waits for the write to finish or reports its result back to the
                        // fragment.
                        Thread {
                            Log.e(
                                fragment.TAG,
                                "observerListener list size members : ${fragment.memberTablesList.size}"
                            )
                            // The fragment's list object itself is passed to insertData, so rows
                            // added to or removed from it meanwhile are what the insert sees.
                            mMembersDBVMDelegate
                                .value
                                .insertData(fragment.memberTablesList)
                        }.start()
                    } else {
                        // Reached only when the list was empty at the time the delay ended; no
                        // insert is attempted in that case.
                        Log.e(
                            fragment.TAG,
                            "observerListener members size : ${fragment.memberTablesList.size}"
                        )
                    }
                }, 500L)

            }
        } else {
            // Covers null data, empty data, a null first entry, or a first entry without
            // memberDetail. The user sees the no_member_found message.
            fragment.hideProgress()
            Constants.showAlertForValidation(fragment.requireActivity(),fragment.resources.getString(R.string.no_member_found))
        }
    }

    /**
     * Same conversion and delayed store as the inline branch of invoke, for NewMapFragment4. Here
     * the MembersTable arguments are positional, so their order must match the constructor
     * exactly. Swapping two String arguments would still compile and would store values in the
     * wrong columns.
     */
    private fun invoke4(result: MembersResponse, fragment: NewMapFragment4, membersDbVmDelegate: Lazy<MembersDBVM>) {
        // isNullOrEmpty rejects both null and empty data, which lets data be indexed and filtered
        // below without further null checks.
        if (!result.data.isNullOrEmpty() && result.data[0]?.memberDetail != null) {
            fragment.hideProgress()
            fragment.membersDataList.clear()
            fragment.memberTablesList.clear()
            fragment.membersDataList.addAll(result.data.filterNotNull())
            // Always true here, since data[0] was shown non-null and survives filterNotNull.
            if (fragment.membersDataList.isNotEmpty()) {
                fragment.mBinding.fabDownloadMember.visibility = View.INVISIBLE

                for (member in fragment.membersDataList) {
                    // q1 to q6 use ?.toString() ?: "", which gives the same strings as the
                    // templates in invoke: the value's string form, or "" for null. The isMarried
                    // value is passed twice, in the isMarried position and again in the
                    // maritalStatus position.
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
                        DateUtill.getCurrentDate().toString(),
                        DateUtill.getCurrentDate().toString(),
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
                    // Rows are added in the same order as membersDataList, so index i in both
                    // lists refers to the same member.
                    fragment.memberTablesList.add(memberTable)
                }
                // After the 500 ms delay on the main looper, the block checks the live list and,
                // if it has rows, moves the insert onto a new thread.
                Handler(Looper.getMainLooper()).postDelayed({
                    if (fragment.memberTablesList.isNotEmpty()) {
                        Thread {
                            Log.e(fragment.TAG, "observerListener list size members : ${fragment.memberTablesList.size}")
                            // insertData receives the fragment's list itself, read on the
                            // background thread.
                            membersDbVmDelegate.value.insertData(fragment.memberTablesList)
                        }.start()
                    } else {
                        // Only logs, with size 0, when another response emptied the list during
                        // the delay.
                        Log.e(fragment.TAG, "observerListener members size : ${fragment.memberTablesList.size}")
                    }
                }, 500)
            }
        } else {
            // Same outcome as the inline branch for missing members: the progress indicator is
            // hidden and the no_member_found alert is shown.
            fragment.hideProgress()
            Constants.showAlertForValidation(fragment.requireActivity(), fragment.resources.getString(R.string.no_member_found))
        }

    }

    /**
     * The NewMapFragment5 counterpart of invoke4, producing the same columns in the same
     * positional order and using the same 500 ms delayed insert.
     */
    private fun invoke5(p1: MembersResponse, fragment: NewMapFragment5, membersDbVmDelegate: Lazy<MembersDBVM>) {
        // A local alias of p1, used in place of the parameter for the rest of the method.
        val membersResponse: MembersResponse = p1
        if (!membersResponse.data.isNullOrEmpty() && membersResponse.data[0]?.memberDetail != null) {
            fragment.hideProgress()
            fragment.membersDataList.clear()
            fragment.memberTablesList.clear()
            fragment.membersDataList.addAll(membersResponse.data.filterNotNull())
            if (fragment.membersDataList.size > 0) {
                fragment.mBinding.fabDownloadMember.visibility = View.INVISIBLE
                // The loop variable is declared nullable, so the !! at first use gives the
                // non-null MemberData for the rest of the constructor call. Entries come from
                // filterNotNull just above, so the assertion does not throw here.
                for (membersData: MemberData? in fragment.membersDataList) {
                    // The two date arguments use string templates, which give the same text as
                    // calling toString on DateUtill.getCurrentDate().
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
                        "${DateUtill.getCurrentDate()}",
                        "${DateUtill.getCurrentDate()}",
                        if (membersData.deletedAt == null) "No" else "Yes",
                        membersData.photo ?: "",
                        membersData.memberDetail?.userLatitude ?: "",
                        membersData.memberDetail?.userLongitude ?: "",
                        membersData.memberDetail?.usedFor ?: "",
                        membersData.needToUpdate ?: "",
                        membersData.memberDetail?.q1?.toString() ?: "",
                        membersData.memberDetail?.q2?.toString() ?: "",
                        membersData.memberDetail?.q3?.toString() ?: "",
                        membersData.memberDetail?.q4?.toString() ?: "",
                        membersData.memberDetail?.q5?.toString() ?: "",
                        membersData.memberDetail?.q6?.toString() ?: "",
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
                    // One row per member, appended in response order.
                    fragment.memberTablesList.add(membersTable)
                }
                // Stores the downloaded members off the main thread after a short delay.
                Handler(Looper.getMainLooper()).postDelayed({
                    // The list is re-checked because a later response may have cleared it within
                    // the 500 ms.
                    if (fragment.memberTablesList.size > 0) {
                        Thread {
                            Log.e(
                                fragment.TAG,
                                "observerListener list size members : " + fragment.memberTablesList.size
                            )
                            // Runs on the thread started above, never on the main thread.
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
            // Reached for null or empty data, or when the first entry or its memberDetail is null.
            fragment.hideProgress()
            Constants.showAlertForValidation(
                fragment.requireActivity(),
                fragment.resources.getString(R.string.no_member_found)
            )
        }
    }

    /**
     * The ViewMapFragment counterpart of the other branches, with the same guard, the same
     * conversion and the same 500 ms delayed insert.
     */
    private fun invokeView(response: MembersResponse, fragment: ViewMapFragment, membersDBVMDelegate: Lazy<MembersDBVM>) {
        // Comparing with true makes null data count as not-empty false, so both null and empty
        // data go to the alert branch.
        if (response.data?.isNotEmpty() == true
            && response.data?.get(0)?.memberDetail != null
        ) {
            fragment.hideProgress()
            fragment.membersDataList.clear()
            fragment.memberTablesList.clear()
            // The !! cannot fail here because the guard above proved data non-null.
            fragment.membersDataList.addAll(response.data?.filterNotNull()!!)
            if (fragment.membersDataList.size > 0) {
                fragment.mBinding.fabDownloadMember.visibility = View.INVISIBLE
                for (memberData: MemberData in fragment.membersDataList) {
                    // Arguments are positional through seasonalMigration and named from
                    // sectorAssociation to electricityConn. The three trailing positional false
                    // values are allowed after the named ones only because every named argument
                    // sits in its own position. Moving any of them would stop this call from
                    // compiling.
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
                            memberData.GP ?: "",
                            memberData.GPName ?: "",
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
                            DateUtill.getCurrentDate().toString(),
                            DateUtill.getCurrentDate().toString(),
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
                            sectorAssociation = memberData.memberDetail?.sectorAssociation
                                ?: "",
                            groupMembership = memberData.memberDetail?.groupMembership ?: "",
                            groupNames = memberData.memberDetail?.groupNames ?: "",
                            dairyGroup = memberData.memberDetail?.dairyGroup ?: "",
                            shgGroup = memberData.memberDetail?.shgGroup ?: "",
                            alcGroup = memberData.memberDetail?.alcGroup ?: "",
                            sugGroup = memberData.memberDetail?.sugGroup ?: "",
                            tourismSelected = memberData.memberDetail?.tourismSelected ?: "",
                            maritalStatus = memberData.memberDetail?.isMarried ?: "",
                            educationQualification = memberData.memberDetail?.educationQualification
                                ?: "",
                            monthlyIncome = memberData.memberDetail?.monthlyIncome ?: "",
                            beneficiaryCategory = memberData.memberDetail?.beneficiaryCategory
                                ?: "",
                            incomeSource = memberData.memberDetail?.incomeSource ?: "",
                            houseType = memberData.memberDetail?.houseType ?: "",
                            houseOwnership = memberData.memberDetail?.houseOwnership ?: "",
                            landHoldingCap = memberData.memberDetail?.landHoldingCap ?: "",
                            livelihoodOption = memberData.memberDetail?.livelihoodOption ?: "",
                            sanitationStatus = memberData.memberDetail?.sanitationStatus
                                ?: "",
                            electricityConn = memberData.memberDetail?.electricityConn ?: "",
                            false,
                            false,
                            false,
                        )
                    fragment.memberTablesList.add(membersTable)
                }
                // Store the downloaded members off the main thread after a short delay
                val looper: Looper = Looper.getMainLooper()
                val handler = Handler(looper)
                // The delay runs on the main looper, and the insert itself is started on a
                // separate thread.
                handler.postDelayed({
                    // The live list may have been emptied by another response during the delay, so
                    // it is checked again here.
                    if (fragment.memberTablesList.size > 0) {
                        val thread = Thread {
                            Log.e(
                                fragment.TAG,
                                "observerListener list size members : " + fragment.memberTablesList.size
                            )
                            membersDBVMDelegate.value.insertData(toDoData = fragment.memberTablesList)
                        }
                        thread.start()
                    } else {
                        // Logs the empty size; no insert happens on this path.
                        Log.e(
                            fragment.TAG,
                            "observerListener members size : " + fragment.memberTablesList.size
                        )
                    }
                }, 500)
            }
        } else {
            // The progress indicator is hidden and the no_member_found alert is shown when there
            // are no usable members.
            fragment.hideProgress()
            Constants.showAlertForValidation(
                fragment.requireActivity(),
                fragment.resources.getString(R.string.no_member_found)
            )
        }
    }
}
