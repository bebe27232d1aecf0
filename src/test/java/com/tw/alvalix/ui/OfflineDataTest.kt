package com.tw.alvalix.ui

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.R
import com.tw.alvalix.data.BmmsDatabase
import com.tw.alvalix.data.models.BuildingsTable
import com.tw.alvalix.data.models.MembersTable
import com.tw.alvalix.ui.fragments.BuildingsDataFragment
import com.tw.alvalix.ui.fragments.MembersDataFragment
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.UserPermissions
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The local data tabs list what is stored on the device and delete it. */
@RunWith(RobolectricTestRunner::class)
class OfflineDataTest : RefDataTestSupport() {

    @Test
    fun aBuildingSavedOnTheDeviceIsListedAndDeleted() {
        storeLocally()
        val screen = openLocalData()
        val fragment = shownPage<BuildingsDataFragment>(screen, 0)
        val row = row(fragment.binding.plantsListRecycler, 0)
        assertEquals("Ram Lal", row.findViewById<TextView>(R.id.tvHoh).text.toString())

        click(row.findViewById(R.id.btnDelete))
        pressOk()
        waitFor("the building to go") { column("SELECT hoh FROM buildings_table").isEmpty() }
    }

    @Test
    fun theHeadOfTheHouseholdIsNotDeleted() {
        storeLocally()
        val screen = openLocalData()
        val fragment = shownPage<MembersDataFragment>(screen, 1)
        val list: RecyclerView = fragment.binding.plantsListRecycler
        val head = (0 until 2).map { row(list, it) }.first { it.findViewById<TextView>(R.id.tvName).text.toString() == "Ram Lal" }

        click(head.findViewById(R.id.btnDelete))
        assertEquals(screen.getString(R.string.cant_delete_hoh), latestAlertMessage())
        assertEquals(listOf("Ram Lal", "Sita Devi"), column("SELECT memberName FROM member_table ORDER BY id"))
    }

    /** The home screen opens the local data with the plain edit permission. */
    private fun openLocalData(): TabOfflineScreens =
        launch(Intent(app, TabOfflineScreens::class.java).putExtra(Constants.EDIT_FOR, UserPermissions.EDIT_DATA))

    private inline fun <reified T> shownPage(screen: TabOfflineScreens, position: Int): T {
        screen.binding.viewpager.currentItem = position
        waitFor("page $position") { screen.supportFragmentManager.fragments.any { it is T && it.view != null } }
        return screen.supportFragmentManager.fragments.first { it is T } as T
    }

    private fun storeLocally() = runBlocking {
        val db = BmmsDatabase.getDatabase(app)
        db.buildingsDao().insertBuildings(listOf(BuildingsTable(
            0, "BLD-1", "Ram Lal", "HH-1", "1", "North State", "11", "Riverside", "111", "Riverside Block", "1111",
            "Lakeside GP", "11111", "Lakeside", "1", "Residential", "", "Ram Lal", Constants.FROM_LOCAL, "2024-05-01",
            "2024-05-01", "", "27.39", "80.13",
            "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
            true, false, false
        )))
        val id = column("SELECT id FROM buildings_table").single().toInt()
        db.membersDao().insertMembers(listOf(member(id, "Ram Lal", "Self"), member(id, "Sita Devi", "Wife")))
    }

    private fun member(buildingId: Int, name: String, relation: String) = MembersTable(
        0, buildingId, "BLD-1", "Ram Lal", "HH-1", "1", "North State", "11", "Riverside", "111", "Riverside Block",
        "1111", "Lakeside GP", "11111", "Lakeside", "1", "Residential",
        "", name, "1980-01-01", "Male", relation, "", "", Constants.FROM_LOCAL, "2024-05-01", "2024-05-01", "", "",
        "27.39", "80.13", "", "No",
        "", "", "", "", "", "",
        "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
        true, false, false
    )
}
