/*
 * Handles a GP-list reply for SettingsScreen. It hides the progress indicator and then either
 * replaces the shared list with the returned entries, or alerts with the reply's message when data
 * is empty. On success it passes the entries to mGPDBVM as GPTable rows in one batch.
 */
package com.tw.alvalix.ui

import android.util.Log
import com.tw.alvalix.data.models.GPTable
import com.tw.alvalix.responses.gp.GPData
import com.tw.alvalix.responses.gp.GPResponse
import com.tw.alvalix.utils.Constants
import kotlin.jvm.internal.Ref

/**
 * Wrapping the list in an ObjectRef lets the caller read it after the handler refills it in place.
 */
internal class GPResponseHandler(private val settingsScreen: SettingsScreen, private val gpList: Ref.ObjectRef<MutableList<GPData>>) : (GPResponse) -> Unit {
    /**
     * Takes the list itself; the handler clears and refills it in place.
     */
    constructor(settingsScreen: SettingsScreen, gpList: MutableList<GPData>) :
        this(settingsScreen, Ref.ObjectRef<MutableList<GPData>>().also { it.element = gpList })

    override fun invoke(response: GPResponse) {
        settingsScreen.hideProgress()
        if (response.data.size > 0) {

            gpList.element.clear()
            gpList.element.addAll(response.data)

            if (gpList.element.size > 0) {
                val gpTableList = mutableListOf<GPTable>()

                for (gp in gpList.element) {
                    // Each entry needs a non-null id and parentId, or construction throws. Names
                    // and codes that are null or empty are stored as an empty string.
                    var gpTable = GPTable(
                        gp.id!!,
                        gp.parentId!!,
                        if (gp.name!=null) if (gp.name.isEmpty()) "" else gp.name else "",
                        if (gp.code!=null) if (gp.code.isEmpty()) "" else gp.code else "",
                        false,
                        gp.no_of_questions
                    )
                    Log.e(settingsScreen.TAG, "GP : " + gpTable.name)

                    gpTableList.add(gpTable)
                }

                if (gpTableList.size > 0)
                    settingsScreen.mGPDBVM.insertData(gpTableList)

            }
        }
        else
        {
            // Requires a non-null message whenever data is empty.
            Constants.showAlertForValidation(settingsScreen, response.message!!)
        }
    }
}
