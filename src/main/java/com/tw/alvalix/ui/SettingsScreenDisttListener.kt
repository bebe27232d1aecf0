/*
 * Handles a district response for SettingsScreen by hiding the progress indicator first. A
 * non-empty response replaces the contents of the caller-supplied disttList and maps each entry to
 * a DisttTable row. Those rows go straight to mDisttDBVM.insertData on the calling thread. An
 * empty response shows the server's message as an alert.
 */
package com.tw.alvalix.ui

import android.util.Log
import com.tw.alvalix.data.models.DisttTable
import com.tw.alvalix.responses.distt.DisttData
import com.tw.alvalix.responses.distt.DisttResponse
import com.tw.alvalix.utils.Constants

internal class SettingsScreenDisttListener(
    private val settingsScreen: SettingsScreen,
    private val disttList: MutableList<DisttData>
) : (DisttResponse) -> Unit {
    override fun invoke(disttResponse: DisttResponse) {
        settingsScreen.hideProgress()
        if (disttResponse.data.size > 0) {
            disttList.clear()
            disttList.addAll(disttResponse.data)

            if (disttList.size > 0) {
                val disttTableList = ArrayList<DisttTable>()

                for (distt in disttList) {
                    val disttTable = DisttTable.CREATOR.run {
                        // id and parentId must be non-null, or !! throws NullPointerException and
                        // no rows are inserted. A null or empty name or code is stored as "".
                        DisttTable(
                            distt.id!!,
                            distt.parentId!!,
                            (if (distt.name.isNullOrEmpty()) "" else distt.name).toString(),
                            (if (distt.code.isNullOrEmpty()) "" else distt.code)
                                .toString(),
                            false
                        )
                    }

                    Log.e(settingsScreen.TAG, "distt : ${disttTable.name}")
                    disttTableList.add(disttTable)
                }

                if (disttTableList.size > 0) {

                    settingsScreen.mDisttDBVM.insertData(disttTableList)
                }
            }
        } else {
            // When data is empty, message must be non-null, or !! throws instead of showing the
            // alert.
            Constants.showAlertForValidation(settingsScreen, disttResponse.message!!)
        }
    }
}
