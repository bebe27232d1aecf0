/*
 * Forwards every call to a PassbookDao, keeping reads as LiveData that the caller observes and
 * writes as suspend functions that must run in a coroutine. The one shared piece of state is
 * getAllAnswers, which is fetched from the dao once when the repository is built, so all its
 * observers see the same LiveData. Every other query asks the dao afresh on each call and returns
 * its LiveData unchanged. No filtering, mapping or argument checking happens here.
 */
package com.tw.alvalix.data.repository

import androidx.lifecycle.LiveData
import com.tw.alvalix.data.dao.PassbookDao
import com.tw.alvalix.data.models.PassbookTable

/**
 * Holds no state beyond the dao passed in. The single-row and list overloads of insert and delete
 * go to dao methods of matching shape, so the argument type decides which one runs.
 */
class PassbookDBRepo(private val dao: PassbookDao) {

    // get all data
    val getAllAnswers: LiveData<List<PassbookTable>> = dao.getAllAnswers()

    // insert data
    suspend fun insertAnswer(model: PassbookTable) = dao.insertAnswer(model)

    // insert data
    suspend fun insertAnswers(model: List<PassbookTable>) = dao.insertAnswers(model)

    // update data
    suspend fun updateAnswer(model: PassbookTable) = dao.updateAnswer(model)

    // delete data
    suspend fun deleteAnswer(model: PassbookTable) = dao.deleteAnswer(model)

    // delete data
    suspend fun deleteAnswer(model: List<PassbookTable>) = dao.deleteAnswer(model)

    // delete all data
    suspend fun deleteAllAnswers() = dao.deleteAllAnswers()

    // get data by ID
    fun getAnswerById(id: Int): LiveData<PassbookTable> =
        dao.getAnswerById(id)

    // search data by any character
    fun searchAnswers(searchQuery: String): LiveData<List<PassbookTable>> =
        dao.searchAnswers(searchQuery)

    // get data by survey ID
    fun searchAnswersBySurvey(surveyId: Int): LiveData<List<PassbookTable>> =
        dao.searchAnswersBySurvey(surveyId)

    // get data by survey ID and building type
    fun getAllAnswersBySurveyIdAndBuildingType(
        surveyId: Int,
        surveyFor: String
    ): LiveData<List<PassbookTable>> =
        dao.getAllAnswersBySurveyIdAndBuildingType(surveyId, surveyFor)

    // get saved data
    fun getAllAnswersBySaved(surveyBySaved: String): LiveData<List<PassbookTable>> =
        dao.getAllAnswersBySaved(surveyBySaved)

    // get saved data
    fun getAllAnswersBySavedOnly(
        surveyBySaved: String,
        saved: Boolean
    ): LiveData<List<PassbookTable>> = dao.getAllAnswersBySavedOnly(surveyBySaved, saved)

    // get data by survey ID and building code
    fun getAllQuestionBySurveyIdAndBuildingCode(
        surveyId: Int,
        buildingCode: String
    ): LiveData<List<PassbookTable>> =
        dao.getAllQuestionBySurveyIdAndBuildingCode(surveyId, buildingCode)

    // get data by survey ID and member ID
    fun getAllQuestionBySurveyIdAndMemberId(
        surveyId: Int,
        memberId: Int
    ): LiveData<List<PassbookTable>> =
        dao.getAllQuestionBySurveyIdAndMemberId(surveyId, memberId)

    // get data by survey ID and location
    fun getAllQuestionBySurveyIdAndLatitudeLongitude(
        surveyId: Int,
        latitude: String,
        longitude: String
    ): LiveData<List<PassbookTable>> = dao.getAllQuestionBySurveyIdAndLatitudeLongitude(
        surveyId,
        latitude,
        longitude
    )

    /**
     * Three-filter lookup. Kotlin picks this or the five-argument overload below by arity, and
     * both reach dao methods with the same name.
     */
    fun getAllByTargetTargeCodeTargetId(
        target: String,
        targetCode: String,
        targetID: Int
    ): LiveData<List<PassbookTable>> =
        dao.getAllByTargetTargeCodeTargetId(target, targetCode, targetID)

    /**
     * Adds pdID and memberID to the target filters and passes all five to the dao in the order
     * received.
     */
    fun getAllByTargetTargeCodeTargetId(
        pdID: Int,
        target: String,
        targetCode: String,
        targetID: Int,
        memberID: Int
    ): LiveData<List<PassbookTable>> = dao.getAllByTargetTargeCodeTargetId(
        pdID,
        target,
        targetCode,
        targetID,
        memberID
    )

    /**
     * Both ids reach the dao in the same order they arrive here.
     */
    fun getAllByQuestion(memberID: Int, questionID: Int): LiveData<List<PassbookTable>> =
        dao.getAllByQuestion(memberID, questionID)

    /**
     * The dao call takes createdAt before memberID, the reverse of this method's parameters, so
     * callers pass memberID first here but the dao receives the date first.
     */
    fun getAllByMemberAndDate(memberID: Int, createdAt: String): LiveData<List<PassbookTable>> =
        dao.getAllByMemberAndDate(createdAt, memberID)

    /**
     * Passes all six filters through in the order given, with month and year as strings rather
     * than numbers.
     */
    fun getAllByTargetTargeCodeTargetIdMonthYearItemName(
        target: String,
        targetCode: String,
        targetID: Int,
        month: String,
        year: String,
        question: String
    ): LiveData<List<PassbookTable>> =
        dao.getAllByTargetTargeCodeTargetIdMonthYearItemName(
            target,
            targetCode,
            targetID,
            month,
            year,
            question
        )

    /**
     * Returns every row the dao matches for one booklet id.
     */
    fun getAllByBookletId(bookletID: Int): LiveData<List<PassbookTable>> =
        dao.getAllByBookletId(bookletID)

}
