/*
 * Checks that the reference tables for locations, building types, relationships and sectors are
 * written and read back through their DAOs, on the `db` that DaoTestSupport supplies and under
 * Robolectric. Each test inserts rows and reads them by parent or by id, waiting on each query
 * with `await()`. It then updates or deletes some rows and reads again. In the location test, each
 * level's parent id points at the row above it, so each read by parent should find exactly the one
 * child inserted for it.
 */
package com.tw.alvalix.data

import com.tw.alvalix.data.models.BlockTable
import com.tw.alvalix.data.models.BuildingTypeTable
import com.tw.alvalix.data.models.DisttTable
import com.tw.alvalix.data.models.GPTable
import com.tw.alvalix.data.models.RelationshipTable
import com.tw.alvalix.data.models.SectorTable
import com.tw.alvalix.data.models.StateTable
import com.tw.alvalix.data.models.VillageTable
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReferenceDataDaoTest : DaoTestSupport() {

    @Test
    fun locationHierarchyIsStoredAndReadByParent() = runBlocking {
        db.stateDao().insertState(listOf(StateTable(9, 0, "Uttar Pradesh", "State", false)))
        // The second district's parent state is 8, which is never inserted. Reading the districts
        // of state 9 below must therefore return only the first district.
        db.disttDao().insertDistrict(listOf(DisttTable(162, 9, "Hardoi", "162", false), DisttTable(163, 8, "Other", "163", false)))
        db.blockDao().insertBlock(listOf(BlockTable(1, 162, "Bawan", "1", false, null)))
        // The last GPTable argument, "12", is the value `getGPsByBlockId` later reads back as
        // `noOfQuestions`.
        db.gpDao().insertGP(listOf(GPTable(11, 1, "Atwa", "11", false, "12")))
        db.villageDao().insertVillage(listOf(VillageTable(111, 11, "Atwa", "111", false, null)))

        assertEquals("Uttar Pradesh", db.stateDao().getStateById(9).await()!!.name)
        assertEquals(listOf("Hardoi"), db.disttDao().getAllDisttByStateID(9).await()!!.map { it.name })
        assertEquals(listOf("Bawan"), db.blockDao().getBlocksByDisttId(162).await()!!.map { it.name })
        assertEquals("12", db.gpDao().getGPsByBlockId(1).await()!!.single().noOfQuestions)
        // `single()` also asserts that exactly one village belongs to GP 11; zero or two rows fail
        // here.
        val village = db.villageDao().getVillagesByGpID(11).await()!!.single()
        assertEquals("Atwa", village.name)

        // Reloading a state list keeps the stored row: the list insert ignores a clashing id.
        db.stateDao().insertState(listOf(StateTable(9, 0, "Renamed", "State", false)))
        assertEquals("Uttar Pradesh", db.stateDao().getStateById(9).await()!!.name)

        // `copy` keeps id 111 and every other field, so only `noOfQuestions` differs from the
        // stored row.
        db.villageDao().updateVillage(village.copy(noOfQuestions = "20"))
        assertEquals("20", db.villageDao().getVillagesByID(111).await()!!.noOfQuestions)
        db.villageDao().deleteVillage(village)
        // After the delete, the lookup must give null rather than throw.
        assertNull(db.villageDao().getVillageById(111).await())
        // This clears both districts, including the one whose parent state was never stored, and
        // the list read afterwards must be empty.
        db.disttDao().deleteAllDistrict()
        assertTrue(db.disttDao().getAllDistricts().await()!!.isEmpty())
    }

    @Test
    fun buildingTypesRelationshipsAndSectorsAreStored() = runBlocking {
        db.buildingTypeDao().insertBuilding(listOf(BuildingTypeTable(1, "House", "H", false, false), BuildingTypeTable(2, "Shop", "S", false, false)))
        // Only row 2 changes, with its fourth field set to true. The expected `[false, true]`
        // relies on `getAllBuilding` returning House before Shop.
        db.buildingTypeDao().updateBuilding(BuildingTypeTable(2, "Shop", "S", true, false))
        assertEquals(listOf(false, true), db.buildingTypeDao().getAllBuilding().await()!!.map { it.isChecked })

        db.relationShipDao().insertRelationships(listOf(
            RelationshipTable(1, "Self", "All", false), RelationshipTable(2, "Wife", "Female", false), RelationshipTable(3, "Son", "Male", false)
        ))
        // Only Wife carries the group "Female", and Self's "All" is expected not to match.
        assertEquals(listOf("Wife"), db.relationShipDao().searchRelationships("Female").await()!!.map { it.name })
        // Self is left out, and the other two are expected in the order they were inserted.
        assertEquals(listOf("Wife", "Son"), db.relationShipDao().searchWithoutSelf().await()!!.map { it.name })

        val sector = SectorTable(4, "Livelihood passbook", "LIV", "Yes", "Active", "2024-01-01", "2024-12-31",
            "9", "162", "1", "11", "111", "1", "Member", 1, "2024-01-01", "2024-01-01", false)
        db.sectorDao().insert(listOf(sector))
        // The update is built from the same object with only the status changed, so id 4 selects
        // the row.
        db.sectorDao().update(sector.copy(status = "Closed"))
        assertEquals("Closed", db.sectorDao().searchByID(4).await()!!.status)
        // The delete gets the object from before the update. Since `getAll` is expected to be
        // empty afterwards, the row is found even though its status has changed.
        db.sectorDao().delete(sector)
        assertTrue(db.sectorDao().getAll().await()!!.isEmpty())
    }
}
