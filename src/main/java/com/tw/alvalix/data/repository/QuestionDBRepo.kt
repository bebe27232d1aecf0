/*
 * Forwards question reads and writes to a QuestionDao, returning LiveData for queries and using
 * suspend functions for changes. getAllQuestions is read from the dao once at construction and
 * shared by all its observers, while each lookup method asks the dao again on every call. Inserts
 * accept only a list. The dependent-question lookups come in String and List<String> forms, so the
 * argument a caller passes decides between single-answer and multi-answer matching.
 */
package com.tw.alvalix.data.repository

import androidx.lifecycle.LiveData
import com.tw.alvalix.data.dao.QuestionDao
import com.tw.alvalix.data.models.QuestionTable

/**
 * Keeps only the dao. Nothing is held here except the getAllQuestions LiveData.
 */
class QuestionDBRepo(private val dao: QuestionDao) {

    // get all data
    val getAllQuestions: LiveData<List<QuestionTable>> = dao.getAllQuestions()

    // insert data
    suspend fun insertData(model: List<QuestionTable>) = dao.insertQuestion(model)

    // update data
    suspend fun updateData(model: QuestionTable) = dao.updateQuestion(model)

    // delete data
    suspend fun deleteItem(model: QuestionTable) = dao.deleteQuestion(model)

    // delete all data
    suspend fun deleteAll() = dao.deleteAllQuestions()


    // search data by any character
    fun searchDatabase(searchQuery: String): LiveData<List<QuestionTable>> =
        dao.searchQuestion(searchQuery)

    // get data by survey ID
    fun searchQuestionBySurvey(surveyId: Int): LiveData<List<QuestionTable>> =
        dao.searchQuestionBySurvey(surveyId)

    // get data by survey ID
    fun searchAllQuestionBySurvey(surveyId: Int): LiveData<List<QuestionTable>> =
        dao.searchAllQuestionBySurvey(surveyId)

    // get data by survey ID
    fun searchQuestionBySurveyAndSectionWise(surveyId: Int): LiveData<List<QuestionTable>> =
        dao.searchQuestionBySurveyAndSectionWise(surveyId)

    // get data by section ID
    fun searchQuestionBySectionId(sectionId: Int): LiveData<List<QuestionTable>> =
        dao.searchQuestionBySectionId(sectionId)

    fun getAllQuestionBySurveyIdAndBuildingType(
        surveyId: Int,
        surveyFor: String
    ): LiveData<List<QuestionTable>> =
        dao.getAllQuestionBySurveyIdAndBuildingType(surveyId, surveyFor)

    /**
     * Takes one selected answer as a String. The Checked variant below takes several.
     */
    fun getAllDependedQuestionBySurvey(
        surveyId: Int,
        pqid: Int,
        selectedAnswer: String
    ): LiveData<List<QuestionTable>> =
        dao.getAllDependedQuestionBySurvey(surveyId, pqid, selectedAnswer)

    /**
     * List form for several checked answers, forwarded with the survey id and pqid unchanged.
     */
    fun getAllDependedQuestionBySurveyChecked(
        surveyId: Int,
        pqid: Int,
        selectedAnswer: List<String>
    ): LiveData<List<QuestionTable>> =
        dao.getAllDependedQuestionBySurveyChecked(surveyId, pqid, selectedAnswer)

    /**
     * Unlike the two methods above, this one omits pqid and filters only by survey id and the
     * answer list.
     */
    fun getAllDependedQuestionByQuestionArray(
        surveyId: Int,
        selectedAnswer: List<String>
    ): LiveData<List<QuestionTable>> =
        dao.getAllDependedQuestionByQuestionArray(surveyId, selectedAnswer)

    /**
     * Single-option form keyed by survey id and pqid, forwarded in the order given.
     */
    fun getNonLinkedDependedQuestions(
        surveyId: Int,
        pqid: Int,
        selectedOption: String
    ): LiveData<List<QuestionTable>> =
        dao.getNonLinkedDependedQuestions(surveyId, pqid, selectedOption)

    /**
     * Takes no filter, so all selection is left to the dao query.
     */
    fun getAllMemberQuestions(): LiveData<List<QuestionTable>> =
        dao.getAllMemberQuestions()

    fun getAllMemberDynamicQuestions(): LiveData<List<QuestionTable>> =
        dao.getAllMemberDynamicQuestions()

    /**
     * Kotlin chooses between this and the next overload by whether selectedAnswer is a
     * List<String> or a String. Both forward questionFor, pqid and the answer in that order.
     */
    fun getAllDependedQuestionByPqId(
        questionFor: String,
        pqid: Int,
        selectedAnswer: List<String>
    ): LiveData<List<QuestionTable>> =
        dao.getAllDependedQuestionByPqId(questionFor, pqid,selectedAnswer)

    fun getAllDependedQuestionByPqId(
        questionFor: String,
        pqid: Int,
        selectedAnswer: String
    ): LiveData<List<QuestionTable>> =
        dao.getAllDependedQuestionByPqId(questionFor, pqid,selectedAnswer)
}
