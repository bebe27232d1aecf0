/*
 * Walks passbook entries through insert, lookup by booklet and by question, update, and delete on
 * the app's database from DaoTestSupport, reading each query's LiveData with await().
 */
package com.tw.alvalix.data

import com.tw.alvalix.data.models.PassbookTable
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PassbookDaoTest : DaoTestSupport() {

    /**
     * Booklet 3 and the fixed 11 are shared by every entry; only the question id, item and amount
     * vary.
     */
    private fun entry(questionId: Int, item: String, amount: String) = PassbookTable(
        0, 1, 3, "Sita Devi", "Female", "1985-02-01", 7, 11, 0, "Member", "BLD-1", "HH-1", "NGO", 2, "LIV", "Active",
        "2024-01-01", "2024-12-31", "9", "Uttar Pradesh", "162", "Hardoi", "1", "Bawan", "11", "Atwa", "111", "Atwa", "1", "House",
        questionId, item, "number", "", "No", "Yes", "", amount, "Member", "", "local", "27.39", "80.13", "27.39", "80.13", "", "",
        1, "2024-05-01", "05", "2024", "2024-05-01", false, false, false
    )

    @Test
    fun passbookEntriesAreStoredUpdatedAndDeleted() = runBlocking {
        val dao = db.passbookDao()
        dao.insertAnswers(listOf(entry(21, "Savings", "500"), entry(22, "Loan repaid", "200")))
        val stored = dao.getAllByBookletId(3).await()!!
        assertEquals(listOf("500", "200"), stored.map { it.answer })
        // Both entries share 11, so the question id alone picks out the second.
        assertEquals(listOf("Loan repaid"), dao.getAllByQuestion(11, 22).await()!!.map { it.question })

        dao.updateAnswer(stored[0].copy(answer = "750", isSync = true))
        assertEquals("750", dao.getAnswerById(stored[0].id).await()!!.answer)
        // Only the updated entry is synced, so only it comes back when the query's flag is true.
        assertEquals(listOf(stored[0].id), dao.getAllAnswersBySavedOnly("local", true).await()!!.map { it.id })

        dao.deleteAnswer(stored[1])
        assertEquals(listOf(stored[0].id), dao.getAllByBookletId(3).await()!!.map { it.id })
        // Clears every entry regardless of booklet.
        dao.deleteAllAnswers()
        assertTrue(dao.getAllAnswers().await()!!.isEmpty())
    }
}
