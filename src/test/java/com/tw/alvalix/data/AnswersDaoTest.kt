/*
 * Checks the answer and survey-submission DAOs against the app's real database from
 * DaoTestSupport, one fresh database per test. Each test inserts rows built by the helpers and
 * reads them back through LiveData queries resolved with await(). It then changes or deletes rows
 * by entity and asserts on what the next query returns. The list assertions also rely on queries
 * returning rows in insertion order.
 */
package com.tw.alvalix.data

import com.tw.alvalix.data.models.AnswerTable
import com.tw.alvalix.data.models.SurveySubmittedTable
import com.tw.alvalix.data.repository.AnswerDBRepo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnswersDaoTest : DaoTestSupport() {

    /**
     * Only the question id, question text and answer vary. The tests rely on the fixed survey 5,
     * building 7, code BLD-1, coordinates and date matching the query arguments they pass.
     */
    private fun answer(questionId: Int, question: String, answer: String) = AnswerTable(
        0, questionId, 5, "Monitoring", "Water supply", "Building", 7, 0, "", "BLD-1", 0, "HH-1",
        "9", "Uttar Pradesh", "162", "Hardoi", "1", "Bawan", "11", "Atwa", "111", "Atwa", "1", "House",
        question, "text", "", "Yes", "", answer, "Building", "", "local", "2024-05-01", "2024-05-01",
        "27.39", "80.13", "27.39", "80.13", "", 0, 0, false, false, "", "", "", "2024-05-01",
        1, "General", questionId, 1, "$questionId", false, false
    )

    /**
     * Only the reach varies, so both submissions match the same survey, building and date query.
     */
    private fun submission(reach: String) = SurveySubmittedTable(
        0, reach, 7, 0, 0, "HH-1", 5, 1, "27.39", "80.13", "2024-05-01", "2024-05-01", "", "local", "2024-05-01"
    )

    @Test
    fun surveyAnswersAreStoredUpdatedAndDeleted() = runBlocking {
        val dao = db.answerDao()
        dao.insertAnswers(listOf(answer(1, "Tap in house?", "No"), answer(2, "Hours of supply", "4")))
        val stored = dao.getAnswersBySurveyIdAndBuildingIdAndClickedDt(5, 7, "2024-05-01").await()!!
        assertEquals(listOf("No", "4"), stored.map { it.answer })
        // Both new answers start unsynced, so both count as pending; marking one synced below
        // drops the count to 1.
        assertEquals(2, dao.getPendingAnswersCount())

        // copy keeps the id, so the update hits the stored row rather than adding one.
        dao.updateAnswer(stored[0].copy(answer = "Yes", isSync = true))
        assertEquals("Yes", dao.getAnswerById(stored[0].id).await()!!.answer)
        assertEquals(1, dao.getPendingAnswersCount())

        dao.deleteAnswer(stored[1])
        assertEquals(listOf(stored[0].id), dao.searchAnswersBySurvey(5).await()!!.map { it.id })
        // Removes the remaining answer by survey and building code, which leaves the table empty.
        dao.deleteAllQuestionBySurveyIdAndBuildingCode(5, "BLD-1")
        assertTrue(dao.getAllAnswers().await()!!.isEmpty())
    }

    @Test
    fun answersAtALocationAreReadForTheDateAsked() = runBlocking {
        val dao = db.answerDao()
        // Same question twice, the second with a later clicked date. Asking for the later date
        // must return only its answer, "Yes".
        dao.insertAnswers(listOf(answer(1, "Tap in house?", "No"), answer(1, "Tap in house?", "Yes").copy(clickedDt = "2024-05-02")))

        // Goes through AnswerDBRepo, so it also checks that the repository passes survey,
        // coordinates and date on to the DAO.
        val read = AnswerDBRepo(dao).getAllQuestionBySurveyIdAndLatitudeLongitude(5, "27.39", "80.13", "2024-05-02").await()!!

        assertEquals(listOf("Yes"), read.map { it.answer })
    }

    @Test
    fun surveySubmissionsAreStoredUpdatedAndDeletedByReach() = runBlocking {
        val dao = db.surveySubmittedDao()
        dao.insertAllSurveySubmitted(listOf(submission("Building"), submission("HH")))
        val stored = dao.getSurveySubmittedBySurveyIdAndBuildingIdAndClickedDt(5, 7, "2024-05-01").await()!!
        assertEquals(listOf("Building", "HH"), stored.map { it.surveyReach })

        dao.updateSurveySubmitted(stored[0].copy(isSaved = true))
        // searchByID reads the row back to show the isSaved change was written.
        assertEquals(true, dao.searchByID(stored[0].id).await()!!.isSaved)

        // Deleting the building's responses leaves the household's response of the same survey.
        dao.deleteAllResponsesBySurveyIdAndBuildingId(5, 7, "Building")
        assertEquals(listOf("HH"), dao.getAllSurveySubmitted().await()!!.map { it.surveyReach })
        // Deletes the household row by entity, so no submissions remain.
        dao.deleteSurveySubmitted(stored[1])
        assertTrue(dao.getAllSurveySubmitted().await()!!.isEmpty())
    }
}
