/*
 * Exposes stored PassbookTable rows to the UI through PassbookDBRepo, which wraps the PassbookDao
 * from BmmsDatabase. Each write method starts a coroutine in viewModelScope on Dispatchers.IO and
 * returns at once, so callers get no result or error back. Each read method returns the
 * repository's LiveData unchanged and launches no coroutine. Observers get rows by observing that
 * LiveData. Pending writes are cancelled when the ViewModel is cleared, because viewModelScope
 * ends with it.
 */
package com.tw.alvalix.data.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.tw.alvalix.data.BmmsDatabase
import com.tw.alvalix.data.dao.PassbookDao
import com.tw.alvalix.data.models.PassbookTable
import com.tw.alvalix.data.repository.PassbookDBRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PassbookDBVM(application: Application) : AndroidViewModel(application) {

    /**
     * Assigned once in init from the repository, so every observer of this ViewModel shares the
     * same LiveData instance.
     */
    val getAllAnswers: LiveData<List<PassbookTable>>
    private val dao: PassbookDao
    private val repository: PassbookDBRepo

    /**
     * The order matters because each value is built from the one before it: the dao feeds the
     * repository, and the repository supplies getAllAnswers.
     */
    init {
        dao = BmmsDatabase.getDatabase(application).passbookDao()
        repository = PassbookDBRepo(dao)
        getAllAnswers = repository.getAllAnswers
    }

    fun insertAnswer(answer: PassbookTable ) {
        // Dispatchers.IO keeps the database write off the main thread. The method returns before
        // the insert runs, so a read issued right after it may not yet include the row.
        viewModelScope.launch(Dispatchers.IO) {
            repository.insertAnswer(answer)
            // Logs at error level after the repository call returns. If the insert throws, this
            // line is skipped.
            Log.e("insert AnswerDBVM",answer.toString())
        }
    }

    fun insertAnswers(answers: List<PassbookTable> ) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.insertAnswers(answers)
            // Logs the whole list's toString, so the size of the log line grows with the number of
            // rows.
            Log.e("insert all AnswerDBVM",answers.toString())

        }
    }

    /**
     * Fire-and-forget like the inserts. Which row is matched is left to the repository and DAO.
     */
    fun updateAnswer(answer: PassbookTable) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.updateAnswer(answer)
        }
    }

    fun deleteAnswer(answer: PassbookTable) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteAnswer(answer)
        }
    }

    /**
     * An overload of deleteAnswer that differs only in taking a list. Kotlin picks it by the
     * argument's type.
     */
    fun deleteAnswer(answers: List<PassbookTable>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteAnswer(answers)
        }
    }

    /**
     * Clears the table through the repository. Because this runs asynchronously, queued inserts
     * and this delete are not ordered by the calling code.
     */
    fun deleteAllAnswers() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteAllAnswers()
        }
    }

    /**
     * Returns at once. The row becomes available only when the LiveData is observed.
     */
    fun getAnswerById(id: Int): LiveData<PassbookTable> {
        return repository.getAnswerById(id)
    }

    fun searchAnswers(searchQuery: String): LiveData<List<PassbookTable>> {
        return repository.searchAnswers(searchQuery)
    }

    fun searchAnswersBySurvey(surveyId: Int): LiveData<List<PassbookTable>> {
        return repository.searchAnswersBySurvey(surveyId)
    }

    fun getAllAnswersBySurveyIdAndBuildingType(surveyId: Int,surveyFor: String): LiveData<List<PassbookTable>> {
        return repository.getAllAnswersBySurveyIdAndBuildingType(surveyId,surveyFor)
    }

    fun getAllAnswersBySaved(surveyBySaved: String): LiveData<List<PassbookTable>> {
        return repository.getAllAnswersBySaved(surveyBySaved)
    }

    /**
     * Both arguments go to the repository unchanged, so filtering by the saved flag is done there.
     */
    fun getAllAnswersBySavedOnly(surveyBySaved: String, saved: Boolean): LiveData<List<PassbookTable>> {

        return repository.getAllAnswersBySavedOnly(surveyBySaved,saved)
    }

    fun getAllQuestionBySurveyIdAndBuildingCode(surveyId: Int, buildingCode: String): LiveData<List<PassbookTable>> {
        return repository.getAllQuestionBySurveyIdAndBuildingCode(surveyId,buildingCode)
    }

    fun getAllQuestionBySurveyIdAndMemberId(surveyId: Int, memberId: Int): LiveData<List<PassbookTable>> {
        return repository.getAllQuestionBySurveyIdAndMemberId(surveyId,memberId)
    }

    fun getAllQuestionBySurveyIdAndLatitudeLongitude(surveyId: Int, latitude: String, longitude: String): LiveData<List<PassbookTable>> {
        return repository.getAllQuestionBySurveyIdAndLatitudeLongitude(surveyId,latitude,longitude)
    }

    fun getAllByTargetTargeCodeTargetId(target: String, targetCode: String, targetID: Int): LiveData<List<PassbookTable>> {
        return repository.getAllByTargetTargeCodeTargetId(target,targetCode,targetID)
    }

    /**
     * An overload with pdID and memberID added. Arguments are forwarded in the order they are
     * received.
     */
    fun getAllByTargetTargeCodeTargetId(pdID: Int, target: String, targetCode: String, targetID: Int, memberID: Int): LiveData<List<PassbookTable>> {
        return repository.getAllByTargetTargeCodeTargetId(pdID,target,targetCode,targetID,memberID)
    }

    fun getAllByQuestion(memberID: Int, questionID: Int): LiveData<List<PassbookTable>> {
        return repository.getAllByQuestion(memberID,questionID)
    }

    fun getAllByMemberAndDate(memberID: Int, createdAt: String): LiveData<List<PassbookTable>> {
        return repository.getAllByMemberAndDate(memberID,createdAt)
    }

    /**
     * Month and year are strings and pass through as they are, so their format must match what the
     * stored rows hold.
     */
    fun getAllByTargetTargeCodeTargetIdMonthYearItemName(
        target: String,
        targetCode: String,
        targetID: Int,
        month: String,
        year: String,
        question: String
    ): LiveData<List<PassbookTable>> {
        return repository.getAllByTargetTargeCodeTargetIdMonthYearItemName(target,targetCode,targetID,month,year,question)
    }

    /**
     * Delegates straight to the repository, like the other reads.
     */
    fun getAllByBookletId(bookletID: Int): LiveData<List<PassbookTable>> {
        return repository.getAllByBookletId(bookletID)
    }


}
