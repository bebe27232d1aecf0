/*
 * Gives the rest of the app one object for reading and changing AnswerTable rows, and passes every
 * call straight to the AnswerDao it was built with, adding no logic of its own. Reads come back as
 * LiveData that callers observe. Writes are suspend functions that must run inside a coroutine.
 * The only state is the DAO reference and the one shared all-answers LiveData. Queries narrow
 * answers by survey together with a building code, household code, member id, coordinates, saved
 * value or clicked date.
 */
package com.tw.alvalix.data.repository

import androidx.lifecycle.LiveData
import com.tw.alvalix.data.dao.AnswerDao
import com.tw.alvalix.data.models.AnswerTable

/**
 * The DAO is fixed at construction, and no method touches anything else, so changing storage means
 * passing in a different AnswerDao.
 */
class AnswerDBRepo (private val dao: AnswerDao) {
    /**
     * The DAO call runs once, when the repository is built, so every reader of this property
     * shares the same LiveData. getAllAnswers2 and getAllAnswers3 instead call the DAO again each
     * time they are invoked.
     */
    val getAllAnswers: LiveData<List<AnswerTable>> = dao.getAllAnswers()

    /**
     * Suspends until the DAO write returns, so callers must launch it from a coroutine scope; a
     * suspend function cannot be called from plain code.
     */
    suspend fun insertAnswer(model: AnswerTable) {
        dao.insertAnswer(model)
    }

    suspend fun insertAnswers(model: List<AnswerTable>) {
        dao.insertAnswers(model)
    }

    suspend fun updateAnswer(model: AnswerTable) {
        dao.updateAnswer(model)
    }

    /**
     * Overloads the single-row update, and Kotlin chooses between the two at compile time from the
     * argument's declared type.
     */
    suspend fun updateAnswer(model: List<AnswerTable>) {
        dao.updateAnswer(model)
    }

    suspend fun deleteAnswer(model: AnswerTable) {
        dao.deleteAnswer(model)
    }

    /**
     * The list and single-row deletes share one name, and which overload runs depends only on
     * whether the argument is typed as a List.
     */
    suspend fun deleteAnswer(model: List<AnswerTable>) {
        dao.deleteAnswer(model)
    }

    suspend fun deleteAllAnswers() {
        dao.deleteAllAnswers()
    }

    /**
     * Passes the id through unchanged and declares a non-null element type, unlike
     * BlockDBRepository.getBlockById, which allows null.
     */
    fun getAnswerById(id: Int): LiveData<AnswerTable> {
        return dao.getAnswerById(id)
    }

    fun searchAnswers(searchQuery: String): LiveData<List<AnswerTable>> {
        return dao.searchAnswers(searchQuery)
    }

    fun searchAnswersBySurvey(surveyId: Int): LiveData<List<AnswerTable>> {
        return dao.searchAnswersBySurvey(surveyId)
    }

    fun getAllAnswersBySurveyIdAndBuildingType(
        surveyId: Int,
        surveyFor: String
    ): LiveData<List<AnswerTable>> {
        return dao.getAllAnswersBySurveyIdAndBuildingType(surveyId, surveyFor)
    }

    fun getAllAnswersBySaved(
        surveyBySaved: String
    ): LiveData<List<AnswerTable>> {
        return dao.getAllAnswersBySaved(surveyBySaved)
    }

    fun getAllAnswersBySavedOnly(
        surveyBySaved: String,
        saved: Boolean
    ): LiveData<List<AnswerTable>> {
        return dao.getAllAnswersBySavedOnly(surveyBySaved, saved)
    }

    /**
     * selectedDate stays a String from end to end, and nothing here parses or validates it, so the
     * caller must format it exactly the way the DAO query compares it.
     */
    fun getAllQuestionBySurveyIdAndBuildingCode(
        surveyId: Int,
        buildingCode: String,
        selectedDate: String
    ): LiveData<List<AnswerTable>> {
        return dao.getAllQuestionBySurveyIdAndBuildingCode(
            surveyId,
            buildingCode, selectedDate
        )
    }

    /**
     * The baseline variants take the same survey and building keys but no date argument.
     */
    fun getBaselineAllQuestionBySurveyIdAndBuildingCode(
        surveyId: Int,
        buildingCode: String
    ): LiveData<List<AnswerTable>> {
        return dao.getBaselineAllQuestionBySurveyIdAndBuildingCode(
            surveyId,
            buildingCode
        )
    }

    fun getBaselineAllQuestionBySurveyIdAndMemberId(
        surveyId: Int,
        memberId: Int
    ): LiveData<List<AnswerTable>> {
        return dao.getBaselineAllQuestionBySurveyIdAndMemberId(
            surveyId,
            memberId
        )
    }

    fun getAllQuestionBySurveyIdAndMemberId(
        surveyId: Int,
        memberId: Int,
        selectedDt: String
    ): LiveData<List<AnswerTable>> {
        return dao.getAllQuestionBySurveyIdAndMemberId(
            surveyId,
            memberId, selectedDt
        )
    }

    fun getAllQuestionBySurveyIdAndLatitudeLongitude(
        surveyId: Int,
        latitude: String,
        longitude: String,
        selectedDate: String
    ): LiveData<List<AnswerTable>> {
        return dao.getAllQuestionBySurveyIdAndLatitudeLongitude(
            surveyId,
            latitude, longitude, selectedDate
        )
    }

    /**
     * Latitude and longitude are forwarded as Strings without change, so formatting matters:
     * "12.50" and "12.5" reach the DAO as different values. Each delete variant pairs surveyId
     * with one location key.
     */
    suspend fun deleteAllQuestionBySurveyIdAndLatitudeLongitude(
        surveyId: Int,
        latitude: String,
        longitude: String
    ) {
        dao.deleteAllQuestionBySurveyIdAndLatitudeLongitude(
            surveyId,
            latitude, longitude
        )
    }

    suspend fun deleteAllQuestionBySurveyIdAndBuildingCode(
        surveyId: Int,
        buildingCode: String
    ) {
        dao.deleteAllQuestionBySurveyIdAndBuildingCode(
            surveyId,
            buildingCode
        )
    }

    suspend fun deleteAllQuestionBySurveyIdAndHHCode(
        surveyId: Int,
        hhCode: String
    ) {
        dao.deleteAllQuestionBySurveyIdAndHHCode(
            surveyId,
            hhCode
        )
    }

    suspend fun deleteAllQuestionBySurveyIdAndMemberId(
        surveyId: Int,
        memberId: Int
    ) {
        dao.deleteAllQuestionBySurveyIdAndMemberId(
            surveyId,
            memberId
        )
    }

    /**
     * pqid and selectedAnswer are handed on as given, and no check is made that pqid belongs to
     * the survey.
     */
    fun getAllDependedQuestionBySurvey(
        surveyId: Int,
        pqid: Int,
        selectedAnswer: String
    ): LiveData<List<AnswerTable>> {
        return dao.getAllDependedQuestionBySurvey(
            surveyId,
            pqid, selectedAnswer
        )
    }

    fun getAnswersBySurveyIdAndBuildingIdAndClickedDt(
        surveyId: Int,
        buildingId: Int,
        clickedDt: String
    ): LiveData<List<AnswerTable>> {
        return dao.getAnswersBySurveyIdAndBuildingIdAndClickedDt(
            surveyId,
            buildingId,
            clickedDt
        )
    }

    fun getAnswersBySurveyIdAndHHIdAndClickedDt(
        surveyId: Int,
        hhCode: String,
        clickedDt: String
    ): LiveData<List<AnswerTable>> {
        return dao.getAnswersBySurveyIdAndHHIdAndClickedDt(
            surveyId,
            hhCode,
            clickedDt
        )
    }

    fun getAnswersBySurveyIdAndMemberIdAndClickedDt(
        surveyId: Int,
        memberId: Int,
        clickedDt: String
    ): LiveData<List<AnswerTable>> {
        return dao.getAnswersBySurveyIdAndMemberIdAndClickedDt(
            surveyId,
            memberId,
            clickedDt
        )
    }

    fun getAllAnswers2(): LiveData<List<AnswerTable>> {
        return dao.getAllAnswers2()
    }

    fun getAllAnswers3(): LiveData<List<AnswerTable>> {
        return dao.getAllAnswers3()
    }

    /**
     * Forwards all nine filters in the DAO's positional order. A swap between two Int or two
     * String arguments would still compile, so both signatures must be changed together.
     */
    fun getAllAnswers4(
        surveyId: Int,
        buildingId: Int,
        hhId: Int,
        reach: String,
        memberId: Int,
        clickedDt: String,
        surveyType: String,
        latitude: String,
        longitude: String
    ): LiveData<List<AnswerTable>> {
        return dao.getAllAnswers4(
            surveyId,
            buildingId,
            hhId,
            reach,
            memberId,
            clickedDt,
            surveyType,
            latitude,
            longitude
        )
    }

    /**
     * The lookup is not limited to one survey, only to memberId and questionFor.
     */
    fun getAnswersByMemberId(memberId: Int, questionFor: String): LiveData<List<AnswerTable>> {
        return dao.getAnswersByMemberId(memberId,questionFor)
    }

}
