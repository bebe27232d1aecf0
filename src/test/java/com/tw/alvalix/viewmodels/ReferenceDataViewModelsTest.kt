package com.tw.alvalix.viewmodels

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Reference data download: the list view models through RetrofitService to the stand-in and back. */
@RunWith(RobolectricTestRunner::class)
class ReferenceDataViewModelsTest {

    @Test
    fun villagesComeWithTheirGramPanchayatAndTheQuestionsOfTheSurveysThatReachThem() {
        val vm = VillageListVM(RuntimeEnvironment.getApplication(), StandIn.repository())

        vm.getVillageList(StandIn.bearer(), "VILLAGE")
        // Keyed by name so each village can be checked whatever order the server sends them in.
        val villages = vm.todoList.awaitValue().data.associateBy { it.name }

        // Comparing key sets also proves that no other village came back.
        assertEquals(setOf("Lakeside", "Reedpur", "Pinecrest"), villages.keys)
        assertEquals(1111, villages.getValue("Lakeside").parentId)
        assertEquals("V11111", villages.getValue("Lakeside").code)
        // Both seed surveys reach Lakeside (7 + 2 questions); only the first reaches Pinecrest.
        assertEquals("9", villages.getValue("Lakeside").no_of_questions)
        assertEquals("7", villages.getValue("Pinecrest").no_of_questions)
    }

    @Test
    fun surveysComeWithTheirOwnQuestions() {
        val vm = SurveyListVM(RuntimeEnvironment.getApplication(), StandIn.repository())

        vm.getSurveyList(StandIn.bearer())
        val surveys = vm.todoList.awaitValue().data

        assertEquals(listOf("Household Baseline", "Member Health Check"), surveys.map { it.surveyData.surveyName })
        assertEquals(7, surveys[0].questionData.size)
        // Each question's surveyId must match the survey it arrives with, so no question shows up
        // under another survey.
        assertTrue(surveys.all { item -> item.questionData.all { it.surveyId == item.surveyData.id } })
    }

    @Test
    fun listsAskedForWithASignedOutTokenReportTheRefusal() {
        val app = RuntimeEnvironment.getApplication()
        val token = StandIn.bearer()
        runBlocking { StandIn.repository().logout(token) }

        val districts = DisttListVM(app, StandIn.repository()).apply { getDisttList(token, "DISTRICT") }
        val villages = VillageListVM(app, StandIn.repository()).apply { getVillageList(token, "VILLAGE") }
        val surveys = SurveyListVM(app, StandIn.repository()).apply { getSurveyList(token) }

        // The server answers 401 Unauthorized, and each view model posts that through errorMessage.
        assertEquals("Error : Unauthorized ", districts.errorMessage.awaitValue())
        assertEquals("Error : Unauthorized ", villages.errorMessage.awaitValue())
        assertEquals("Error : Unauthorized ", surveys.errorMessage.awaitValue())
        // Read directly, not awaited: once the error has arrived, the village list must still hold
        // no value.
        assertNull(villages.todoList.value)
    }
}
