/*
 * Handles a members response for SettingsScreen in the same way as the building-type count
 * listener. A response with at least one member commits the selected village and refills
 * membersDataList and membersTableList. Each member, together with its optional memberDetail, is
 * mapped into a MembersTable row tagged Constants.FROM_SERVER. The rows are inserted 500 ms later
 * from a new background thread through the lazily obtained MembersDBVM, which reads
 * membersTableList at that moment. A null or empty data list ends in an alert.
 */
package com.tw.alvalix.ui

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.tw.alvalix.R
import com.tw.alvalix.data.models.MembersTable
import com.tw.alvalix.data.viewmodel.MembersDBVM
import com.tw.alvalix.responses.members.MembersResponse
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.DateUtill
import kotlin.Lazy

internal class SettingsScreenMembersListener(
    private val settingsScreen: SettingsScreen,
    private val mMembersDBVMDelegate: Lazy<MembersDBVM>
) : (MembersResponse) -> Unit {
    override fun invoke(memResponse: MembersResponse) {
        // A null data list and an empty one both go to the alert branch. If data holds only null
        // entries, this check passes, but filterNotNull empties membersDataList. The loop and the
        // insert are then skipped without any alert.
        if (memResponse.data != null && memResponse.data.isNotEmpty()) {
            // The selected village is committed before callObservers runs and is then saved
            // through sessionManagerr. This happens only for a non-empty response, and the
            // progress indicator is hidden after it.
            settingsScreen.villageId = settingsScreen.selectedVillageID
            settingsScreen.callObservers()
            settingsScreen.sessionManagerr.setVillageId(settingsScreen.villageId)
            settingsScreen.hideProgress()

            // Clearing both lists first makes a repeated response replace the earlier rows rather
            // than add to them.
            settingsScreen.membersDataList.clear()
            settingsScreen.membersTableList.clear()
            // filterNotNull keeps only non-null members: five entries with two nulls give three
            // rows.
            settingsScreen.membersDataList.addAll(memResponse.data.filterNotNull())

            if (settingsScreen.membersDataList.isNotEmpty()) {
                for (member in settingsScreen.membersDataList) {
                    // detail may be null, and then every field taken from it falls back to its
                    // default.
                    val detail = member.memberDetail
                    // Every null field becomes a fixed default, so the table never receives null.
                    // Text fields become "", coordinates become "0.0" and usedFor becomes "N/A".
                    // Yes/no fields become "No", education becomes "Unknown" and counts and income
                    // become "0". buildingId is always stored as 0. The deleted flag is "Yes" only
                    // when deletedAt is set. Both date columns get the same current date.
                    // maritalStatus repeats isMarried.
                    val table =
                        MembersTable(
                            member.id ?: 0,
                            buildingId = 0,
                            member.buildingCode ?: "",
                            member.hoh ?: "",
                            member.hhCode ?: "",
                            member.state ?: "",
                            member.stateName ?: "",
                            member.district ?: "",
                            member.districtName ?: "",
                            member.block ?: "",
                            member.blockName ?: "",
                            member.GP ?: "",
                            member.GPName ?: "",
                            member.village ?: "",
                            member.villageName ?: "",
                            member.buildingType ?: "",
                            member.buildingTypeName ?: "",
                            member.memberId ?: "",
                            member.memberName ?: "",
                            member.dob ?: "",
                            member.gender ?: "",
                            member.relationWithHoh ?: "",
                            member.occupation ?: "",
                            member.fatherName ?: "",
                            Constants.FROM_SERVER,
                            DateUtill.getCurrentDate().toString(),
                            DateUtill.getCurrentDate().toString(),
                            if (member.deletedAt == null) "No" else "Yes",
                            photo = member.photo ?: "",
                            userLatitude = detail?.userLatitude ?: "0.0",
                            userLongitude = detail?.userLongitude ?: "0.0",
                            usedFor = detail?.usedFor ?: "N/A",
                            need_to_update = member.needToUpdate ?: "No",
                            q1 = detail?.q1?.toString() ?: "",
                            q2 = detail?.q2?.toString() ?: "",
                            q3 = detail?.q3?.toString() ?: "",
                            q4 = detail?.q4?.toString() ?: "",
                            q5 = detail?.q5?.toString() ?: "",
                            q6 = detail?.q6?.toString() ?: "",
                            isMarried = detail?.isMarried ?: "No",
                            hasBank = detail?.hasBank ?: "No",
                            education = detail?.education ?: "Unknown",
                            educationStatus = detail?.educationStatus ?: "",
                            anyDisability = detail?.anyDisability ?: "No",
                            disabilityType = detail?.disabilityType ?: "",
                            hospitalVisit3Mth = detail?.hospitalVisit3mth ?: "0",
                            migrationType = detail?.migrationType ?: "",
                            occupationInVillage = detail?.occupationInVillage ?: "",
                            occupation2 = detail?.occupation2 ?: "",
                            seasonalMigration = detail?.seasonalMigration ?: "",
                            sectorAssociation = detail?.sectorAssociation ?: "",
                            groupMembership = detail?.groupMembership ?: "",
                            groupNames = detail?.groupNames ?: "",
                            dairyGroup = detail?.dairyGroup ?: "",
                            shgGroup = detail?.shgGroup ?: "",
                            alcGroup = detail?.alcGroup ?: "",
                            sugGroup = detail?.sugGroup ?: "",
                            tourismSelected = detail?.tourismSelected ?: "",
                            maritalStatus = detail?.isMarried ?: "No",
                            educationQualification = detail?.educationQualification ?: "",
                            monthlyIncome = detail?.monthlyIncome ?: "0",
                            beneficiaryCategory = detail?.beneficiaryCategory ?: "",
                            incomeSource = detail?.incomeSource ?: "",
                            houseType = detail?.houseType ?: "",
                            houseOwnership = detail?.houseOwnership ?: "",
                            landHoldingCap = detail?.landHoldingCap ?: "",
                            livelihoodOption = detail?.livelihoodOption ?: "",
                            sanitationStatus = detail?.sanitationStatus ?: "",
                            electricityConn = detail?.electricityConn ?: "No",
                            false,
                            false,
                            false,
                        )
                    // Rows are added in the same order as membersDataList, one for each non-null
                    // member.
                    settingsScreen.membersTableList.add(table)
                }

                val handler = Handler(Looper.getMainLooper())
                // After 500 ms on the main looper, the list is checked again and, if non-empty,
                // written from a separate thread so the database work stays off the main thread.
                // The list is read at that time, so the rows written are whatever membersTableList
                // holds once the delay ends.
                handler.postDelayed({
                    if (settingsScreen.membersTableList.isNotEmpty()) {
                        Thread {
                            Log.e(
                                settingsScreen.TAG,
                                "observerListener list size members : ${settingsScreen.membersTableList.size}"
                            )
                            // The Lazy value is read inside the new thread, so MembersDBVM is
                            // obtained there if it was not already.
                            mMembersDBVMDelegate.value
                                .insertData(settingsScreen.membersTableList)
                        }.start()
                    } else {
                        // This branch only logs; nothing is inserted.
                        Log.e(
                            settingsScreen.TAG,
                            "observerListener members size : ${settingsScreen.membersTableList.size}"
                        )
                    }
                }, 500)
            }
        } else {
            // The progress indicator is hidden here too, so it is dismissed before the
            // no_member_found alert is shown.
            settingsScreen.hideProgress()
            Constants.showAlertForValidation(
                settingsScreen,
                settingsScreen.resources.getString(R.string.no_member_found)
            )
        }
    }
}
