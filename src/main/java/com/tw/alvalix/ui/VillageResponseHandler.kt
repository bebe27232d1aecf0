/*
 * Handles a village-list reply for SettingsScreen. When the reply has data, it overwrites the
 * shared list with it and turns each entry into a VillageTable row. All rows are then inserted
 * through mVillageDBVM together. When the reply has no data, it shows the reply's message in an
 * alert instead.
 */
package com.tw.alvalix.ui

import android.util.Log
import com.tw.alvalix.data.models.VillageTable
import com.tw.alvalix.responses.village.VillageData
import com.tw.alvalix.responses.village.VillageResponse
import com.tw.alvalix.utils.Constants
import kotlin.jvm.internal.Ref

internal class VillageResponseHandler(private val settingsScreen: SettingsScreen, private val villageList: Ref.ObjectRef<MutableList<VillageData>>) : (VillageResponse) -> Unit {
    /**
     * Takes the list itself; the handler clears and refills it in place.
     */
    constructor(settingsScreen: SettingsScreen, villageList: MutableList<VillageData>) :
        this(settingsScreen, Ref.ObjectRef<MutableList<VillageData>>().also { it.element = villageList })

    override fun invoke(response: VillageResponse) {
        // Progress is hidden before branching, so the indicator closes on both the success and the
        // empty-reply paths.
        settingsScreen.hideProgress()
        if (response.data.size > 0) {

            // Clear then addAll keeps only this reply's villages: an earlier 10 followed by a
            // reply of 4 leaves 4.
            villageList.element.clear()
            villageList.element.addAll(response.data)

            if (villageList.element.size > 0) {
                val villageTableList = mutableListOf<VillageTable>()

                for (village in villageList.element) {
                    // id and parentId are required non-null or this throws. A missing or empty
                    // name or code is stored as an empty string, and the flag begins as false.
                    var villageTable = VillageTable(
                        village.id!!,
                        village.parentId!!,
                        if (village.name!=null) if (village.name.isEmpty()) "" else village.name else "",
                        if (village.code!=null) if (village.code.isEmpty()) "" else village.code else "",
                        false,
                        village.no_of_questions
                    )
                    Log.e(settingsScreen.TAG, "village : " + villageTable.name)

                    villageTableList.add(villageTable)
                }

                if (villageTableList.size > 0)
                    settingsScreen.mVillageDBVM.insertData(villageTableList)

            }
        }
        else
        {
            // An empty reply is expected to carry a message; a null one throws here.
            Constants.showAlertForValidation(settingsScreen, response.message!!)
        }
    }
}
