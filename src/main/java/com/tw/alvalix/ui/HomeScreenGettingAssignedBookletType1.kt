/*
 * Receives a list of SectorTable rows as a callback and replaces the shared holder's contents with
 * it. It logs the size and the JSON form of the list, then passes that same list to the screen.
 */
package com.tw.alvalix.ui

import android.util.Log
import com.google.gson.Gson
import com.tw.alvalix.data.models.SectorTable
import kotlin.jvm.internal.Ref

class HomeScreenGettingAssignedBookletType1(private val sectorTableList: Ref.ObjectRef<MutableList<SectorTable>>, private val screen: HomeScreen) :
    Function1<List<com.tw.alvalix.data.models.SectorTable>?, Unit> {
    override fun invoke(sectorTable: List<com.tw.alvalix.data.models.SectorTable>?) {
        // Clearing first keeps only the latest delivery. A null argument throws at the !! below,
        // after the holder has already been emptied.
        sectorTableList.element.clear()
        sectorTableList.element.addAll(sectorTable!!)
        Log.e(
            screen.TAG,
            "gettingData sectorTableList.size : " + sectorTableList.element.size
        )
        Log.e(
            screen.TAG,
            "gettingData getAllStates : " + Gson().toJson(sectorTableList.element)
        )
        screen.setAssignedBookletData(sectorTableList.element)
    }


}
