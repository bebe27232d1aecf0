package com.tw.alvalix.viewmodels

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Upload and download of buildings: PostBuildingVM and BuildingsListVM against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class UploadViewModelsTest {

    @Test
    fun anUploadedBuildingComesBackInItsVillagesList() {
        val token = StandIn.bearer()
        val post = PostBuildingVM(RuntimeEnvironment.getApplication(), StandIn.repository())

        post.postBuilding(
            token,
            """[{"hoh":"Ravi Upload","state":"1","district":"11","block":"111","gp":"1111","village":"11112","buildingType":"1"}]"""
        )
        val saved = post.todoList.awaitValue()
        assertTrue(saved.success)
        val stored = saved.data.success[0]

        val list = BuildingsListVM(RuntimeEnvironment.getApplication(), StandIn.repository())
        list.getBuildingsList(token, "1", "11", "111", "1111", "11112", "1")
        val found = list.todoList.awaitValue().data.single { it.id == stored.id }

        assertEquals("Ravi Upload", found.hoh)
        assertEquals(stored.buildingCode, found.buildingCode)
        assertEquals("Reedpur", found.villageName)
    }

    @Test
    fun aServerErrorEndsInTheViewModelsErrorBranch() {
        val post = PostBuildingVM(RuntimeEnvironment.getApplication(), StandIn.repository())

        // The stand-in answers 422 to building data that is not JSON. The view model's branch for
        // an error status clears loading, publishes no body and reports the error in errorMessage.
        post.postBuilding(StandIn.bearer(), "not json")

        assertTrue(post.errorMessage.awaitValue().startsWith("Error : "))
        assertEquals(false, post.loading.value)
        assertNull(post.todoList.value)
    }
}
