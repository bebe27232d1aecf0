/*
 * Exercises the building, member and member-answer DAOs on the app's database, reopened fresh for
 * each test by DaoTestSupport. The first test inserts a building, then members that point at the
 * id the database gave it. It walks both through insert, read, update and delete. The second test
 * does the same for per-member question answers and checks the flags that the saved-only query
 * filters on.
 */
package com.tw.alvalix.data

import com.tw.alvalix.data.models.BuildingsTable
import com.tw.alvalix.data.models.MemberNewTable
import com.tw.alvalix.data.models.MembersTable
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BuildingsAndMembersDaoTest : DaoTestSupport() {

    /**
     * Only the building code and head-of-household name vary; the name fills two positions.
     */
    private fun building(code: String, hoh: String) = BuildingsTable(
        0, code, hoh, "HH-1", "9", "Uttar Pradesh", "162", "Hardoi", "1", "Bawan", "11", "Atwa", "111", "Atwa", "1", "House",
        "", hoh, "local", "2024-05-01", "2024-05-01", "", "27.39", "80.13",
        "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
        true, false, false
    )

    /**
     * Ties a member to the given building id; the tests vary only the name and relation.
     */
    private fun member(buildingId: Int, name: String, relation: String) = MembersTable(
        0, buildingId, "BLD-1", "Ram Lal", "HH-1", "9", "Uttar Pradesh", "162", "Hardoi", "1", "Bawan", "11", "Atwa", "111", "Atwa", "1", "House",
        "", name, "1980-01-01", "Male", relation, "", "", "local", "2024-05-01", "2024-05-01", "", "", "27.39", "80.13", "", "Yes",
        "", "", "", "", "", "",
        "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
        true, false, false
    )

    @Test
    fun buildingAndItsMembersAreStoredUpdatedAndDeleted() = runBlocking {
        val buildings = db.buildingsDao()
        buildings.insertBuildings(listOf(building("BLD-1", "Ram Lal")))
        // single() fails unless exactly one building was stored.
        val stored = buildings.getAllBuildings().await()!!.single()
        assertEquals("BLD-1", stored.buildingCode)
        // The row was built with 0 in that place, so a positive id shows the database assigned
        // one.
        assertTrue(stored.id > 0)
        // The copy keeps the id, so updateBuilding rewrites the stored row and getBuildingByID can
        // read back the new phone number.
        buildings.updateBuilding(stored.copy(phoneNo = "9876543210"))
        assertEquals("9876543210", buildings.getBuildingByID(stored.id).await()!!.phoneNo)

        val members = db.membersDao()
        members.insertMembers(listOf(member(stored.id, "Ram Lal", "Self"), member(stored.id, "Sita Devi", "Wife")))
        // Members are looked up by the building's assigned id, and the list assertion expects
        // insertion order.
        val family = members.getMembersByBuildingID(stored.id).await()!!
        assertEquals(listOf("Ram Lal", "Sita Devi"), family.map { it.memberName })
        // Two fields are updated in one copy, and both must survive the write.
        members.updateMember(family[1].copy(occupation = "Farmer", uplq1 = "Yes"))
        val updated = members.getMemberByID(family[1].id).await()!!
        assertEquals("Farmer", updated.occupation)
        assertEquals("Yes", updated.uplq1)
        // Deleting by entity removes only that member; the other stays under the building.
        members.deleteMember(family[0])
        assertEquals(listOf("Sita Devi"), members.getMembersByBuildingID(stored.id).await()!!.map { it.memberName })

        buildings.deleteBuilding(stored)
        assertTrue(buildings.getAllBuildings().await()!!.isEmpty())
    }

    @Test
    fun memberQuestionAnswersAreStoredPerBuilding() = runBlocking {
        val dao = db.membersNewDao()
        // Every answer uses building 7, which the lookup below selects on, and is marked saved.
        fun answer(question: String, answer: String) = MemberNewTable(
            0, 7, "BLD-1", "Ram Lal", "HH-1", "9", "Uttar Pradesh", "162", "Hardoi", "1", "Bawan", "11", "Atwa", "111", "Atwa", "1", "House",
            "3", "Sita Devi", "41", question, "text", "", "Yes", "", answer, "", 0, 0, "", "Member", "", "", "", 2, "Health", 1, 1, 0, "1", "local",
            isSaved = true
        )
        dao.insertMembers(listOf(answer("Age", "34"), answer("Has bank account", "No")))
        val stored = dao.getMembersByBuildingID(7).await()!!
        assertEquals(listOf("34", "No"), stored.map { it.answer })
        // isSync is not passed, so new rows start unsynced.
        assertEquals(false, stored[0].isSync)

        dao.updateMember(stored[1].copy(answer = "Yes", isSync = true))
        assertEquals("Yes", dao.getMemberByID(stored[1].id).await()!!.answer)
        // Both rows are saved but only the second is synced, so asking for saved and synced rows
        // under "local" returns just that one.
        assertEquals(listOf(stored[1].id), dao.getAllMembersBySavedOnly("local", true, true).await()!!.map { it.id })

        // One call deletes the whole list, which empties building 7.
        dao.deleteMembers(stored)
        assertTrue(dao.getMembersByBuildingID(7).await()!!.isEmpty())
    }
}
