/*
 * Exposes question rows from the database as LiveData and runs writes in coroutines on the IO
 * dispatcher, scoped to viewModelScope so they are cancelled when the ViewModel is cleared. Reads
 * pass straight through to QuestionDBRepo and return its LiveData. Bulk writes (insertData,
 * deleteAll) are chained through lastBulkWrite, so calling deleteAll() and then insertData(list)
 * clears the table before the new rows go in. Single-row update and delete are not chained and may
 * run alongside a pending bulk write.
 */
package com.tw.alvalix.data.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.tw.alvalix.data.BmmsDatabase
import com.tw.alvalix.data.dao.QuestionDao
import com.tw.alvalix.data.models.QuestionTable
import com.tw.alvalix.data.repository.QuestionDBRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class QuestionDBVM(application: Application) : AndroidViewModel(application) {


    /**
     * The DAO comes from the database built for this application context, and the repository is
     * created around it.
     */
    private val dao: QuestionDao = BmmsDatabase.getDatabase(application).questionDao()
    private val repository: QuestionDBRepo = QuestionDBRepo(dao)

    /**
     * Last bulk write launched, so deleteAll and insertData run in the order they were called.
     */
    private var lastBulkWrite: Job? = null

    /**
     * Read once at construction, so every observer shares this one LiveData instance.
     */
    val getAllQuestions: LiveData<List<QuestionTable>> = repository.getAllQuestions

    fun insertData(questions: List<QuestionTable>) {
        // Capture the previous job before replacing it. Each new bulk write joins the one before
        // it, forming a chain. For example, deleteAll() then insertData(a) then insertData(b) run
        // as delete, then a, then b.
        val previous = lastBulkWrite
        lastBulkWrite = viewModelScope.launch(Dispatchers.IO) {
            previous?.join()
            repository.insertData(questions)
            // Logs the full inserted list at error level, and only after the insert call has
            // returned.
            Log.e("QuestionDBVM",questions.toString())
        }
    }

    fun updateData(question: QuestionTable) {
        // Not ordered against lastBulkWrite, so an update issued right after insertData may reach
        // the repository first.
        viewModelScope.launch(Dispatchers.IO) {
            repository.updateData(question)
        }
    }

    fun deleteItem(question: QuestionTable) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteItem(question)
        }
    }

    fun deleteAll() {
        val previous = lastBulkWrite
        lastBulkWrite = viewModelScope.launch(Dispatchers.IO) {
            previous?.join()
            repository.deleteAll()
        }
    }

    /**
     * This and the following reads launch no coroutine here; each returns the repository's
     * LiveData as is.
     */
    fun searchDatabase(searchQuery: String): LiveData<List<QuestionTable>> {
        return repository.searchDatabase(searchQuery)
    }

    fun getAllQuestionBySurvey(surveyId: Int): LiveData<List<QuestionTable>> {
        return repository.searchQuestionBySurvey(surveyId)
    }

    fun searchAllQuestionBySurvey(surveyId: Int): LiveData<List<QuestionTable>> {
        return repository.searchAllQuestionBySurvey(surveyId)
    }

    fun searchQuestionBySurveyAndSectionWise(surveyId: Int): LiveData<List<QuestionTable>> {
        return repository.searchQuestionBySurveyAndSectionWise(surveyId)
    }

    fun searchQuestionBySectionId(sectionId: Int): LiveData<List<QuestionTable>> {
        return repository.searchQuestionBySectionId(sectionId)
    }

    fun getAllQuestionBySurveyIdAndBuildingType(surveyId: Int, surveyFor: String): LiveData<List<QuestionTable>> {
        return repository.getAllQuestionBySurveyIdAndBuildingType(surveyId, surveyFor)
    }

    fun getAllDependedQuestionBySurvey(surveyId: Int, pqid: Int, selectedAnswer: String): LiveData<List<QuestionTable>> {
        return repository.getAllDependedQuestionBySurvey(surveyId, pqid, selectedAnswer)
    }

    /**
     * Takes several selected answers as a list, unlike getAllDependedQuestionBySurvey, which takes
     * a single string.
     */
    fun getAllDependedQuestionBySurveyChecked(surveyId: Int, pqid: Int, selectedAnswer: List<String>): LiveData<List<QuestionTable>> {
        return repository.getAllDependedQuestionBySurveyChecked(surveyId, pqid, selectedAnswer)
    }

    fun getAllDependedQuestionByQuestionArray(surveyId: Int,  selectedAnswer: List<String>): LiveData<List<QuestionTable>> {
        return repository.getAllDependedQuestionByQuestionArray(surveyId, selectedAnswer)
    }

    fun getNonLinkedDependedQuestions(surveyId: Int, pqid: Int, selectedOption: String): LiveData<List<QuestionTable>> {
        return repository.getNonLinkedDependedQuestions(surveyId, pqid, selectedOption)
    }

    fun getAllMemberQuestions(): LiveData<List<QuestionTable>> {
        return repository.getAllMemberQuestions()
    }

    fun getAllMemberDynamicQuestions(): LiveData<List<QuestionTable>> {
        return repository.getAllMemberDynamicQuestions()
    }

    /**
     * Overloaded by the selectedAnswer type: this one takes a list of answers and the next takes a
     * single string.
     */
    fun getAllDependedQuestionByPqId(questionFor: String,pqid: Int, selectedAnswer: List<String>): LiveData<List<QuestionTable>> {
        return repository.getAllDependedQuestionByPqId(questionFor,pqid, selectedAnswer)
    }

    fun getAllDependedQuestionByPqId(questionFor: String,pqid: Int, selectedAnswer: String): LiveData<List<QuestionTable>> {
        return repository.getAllDependedQuestionByPqId(questionFor,pqid, selectedAnswer)
    }

}
