/*
 * Gives UI code access to stored answer records by passing every call to an AnswerDBRepo built
 * over the answer DAO of BmmsDatabase. Inserts, updates and deletes are launched as coroutines in
 * viewModelScope on Dispatchers.IO, so they return at once and finish later; callers see the
 * result only by observing one of the LiveData queries. Reads hand back the repository's LiveData
 * unchanged, so observers get a stream of values rather than one result. The scope is cancelled
 * when the ViewModel is cleared, so a write that has not yet started may never run.
 */
package com.tw.alvalix.data.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.tw.alvalix.data.BmmsDatabase
import com.tw.alvalix.data.models.AnswerTable
import com.tw.alvalix.data.repository.AnswerDBRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AnswerDBVM(application: Application): AndroidViewModel(application) {
    /**
     * The Application serves as the context for the database, and the DAO is fetched once per
     * ViewModel instance and shared by every method through the repository.
     */
    private val dao = BmmsDatabase.getDatabase(application).answerDao()
    private val repository: AnswerDBRepo = AnswerDBRepo(dao)


    /**
     * This is a property, not a function, so it is read from the repository once at construction
     * and every observer of this ViewModel shares that same LiveData object.
     */
    val getAllAnswers: LiveData<List<AnswerTable>> = repository.getAllAnswers

    /**
     * Each write call starts its own coroutine on the IO pool, so two calls made back to back,
     * such as an insert then an update of the same record, are not guaranteed to run in that
     * order.
     */
    fun insertAnswer(answer: AnswerTable){
        viewModelScope.launch ( Dispatchers.IO){
            repository.insertAnswer(answer)
            // Runs only after the repository call returns without throwing, and logs the whole
            // record at error level.
            Log.e("insert AnswerDBVM", answer.toString())
        }
    }

    /**
     * The list goes to the repository in a single call inside one coroutine, so its rows are
     * handled together rather than as separate launches.
     */
    fun insertAnswers(answers: List<AnswerTable>){
        viewModelScope.launch ( Dispatchers.IO){
            repository.insertAnswers(answers)
            Log.e("insert all AnswerDBVM", answers.toString())
        }
    }

    /**
     * Overloaded on the parameter type: one record here, a list below, both launched the same way.
     */
    fun updateAnswer(answer: AnswerTable){
        viewModelScope.launch (Dispatchers.IO){
            repository.updateAnswer(answer)

        }
    }

    fun updateAnswer(answers: List<AnswerTable>){
        viewModelScope.launch (Dispatchers.IO){
            repository.updateAnswer(answers)

        }
    }

    fun deleteAnswer(answer: AnswerTable){
        viewModelScope.launch ( Dispatchers.IO){
            repository.deleteAnswer(answer)
        }
    }

    fun deleteAnswer(answers: List<AnswerTable>){
        viewModelScope.launch ( Dispatchers.IO){
            repository.deleteAnswer(answers)
        }
    }

    /**
     * No filter argument: every answer row the repository manages is removed.
     */
    fun deleteAllAnswers(){
        viewModelScope.launch ( Dispatchers.IO){
            repository.deleteAllAnswers()
        }
    }

    /**
     * Each call asks the repository again, so call it once and observe the result rather than
     * calling it from inside an observer.
     */
    fun getAnswerById(answerId: Int): LiveData<AnswerTable>{
        return repository.getAnswerById(answerId)
    }

    fun searchAnswers(searchQuery: String): LiveData<List<AnswerTable>>{
        return repository.searchAnswers(searchQuery)
    }

    fun searchAnswersBySurvey(surveyId: Int): LiveData<List<AnswerTable>>{
        return repository.searchAnswersBySurvey(surveyId)
    }

    fun getAllAnswersBySurveyIdAndBuildingType(
        surveyId: Int,
        surveyFor: String
    ): LiveData<List<AnswerTable>>{
        return repository.getAllAnswersBySurveyIdAndBuildingType(surveyId, surveyFor)
    }

    fun getAllAnswersBySaved(surveyBySaved: String): LiveData<List<AnswerTable>>{
        return repository.getAllAnswersBySaved(surveyBySaved)
    }

    fun getAllAnswersBySavedOnly(surveyBySaved: String, saved: Boolean): LiveData<List<AnswerTable>>{
        return repository.getAllAnswersBySavedOnly(surveyBySaved, saved)
    }

    fun getAllQuestionBySurveyIdAndBuildingCode(
        surveyId: Int,
        buildingCode: String,
        selectedDate: String
    ): LiveData<List<AnswerTable>>{
        return repository.getAllQuestionBySurveyIdAndBuildingCode(surveyId, buildingCode, selectedDate)
    }

    fun getBaselineAllQuestionBySurveyIdAndBuildingCode(
        surveyId: Int,
        buildingCode: String
    ): LiveData<List<AnswerTable>>{
        return repository.getBaselineAllQuestionBySurveyIdAndBuildingCode(surveyId, buildingCode)
    }

    fun getBaselineAllQuestionBySurveyIdAndMemberId(
        surveyId: Int,
        memberId: Int,
    ): LiveData<List<AnswerTable>>{
        return repository.getBaselineAllQuestionBySurveyIdAndMemberId(surveyId, memberId)
    }

    fun getAllQuestionBySurveyIdAndMemberId(
        surveyId: Int,
        memberId: Int,
        selectedDt: String
    ): LiveData<List<AnswerTable>>{
        return repository.getAllQuestionBySurveyIdAndMemberId(surveyId, memberId, selectedDt)
    }

    fun getAllQuestionBySurveyIdAndLatitudeLongitude(
        surveyId: Int,
        latitude: String,
        longitude: String,
        selectedDate: String
    ): LiveData<List<AnswerTable>>{
        return repository.getAllQuestionBySurveyIdAndLatitudeLongitude(surveyId, latitude,
            longitude, selectedDate)
    }

    /**
     * Unlike the matching getter, this takes no date argument.
     */
    fun deleteAllQuestionBySurveyIdAndLatitudeLongitude(
        surveyId: Int,
        latitude: String,
        longitude: String
    ){
        viewModelScope.launch (Dispatchers.IO){
            repository.deleteAllQuestionBySurveyIdAndLatitudeLongitude(surveyId, latitude, longitude)
        }
    }

    fun deleteAllQuestionBySurveyIdAndBuildingCode(
        surveyId: Int,
        buildingCode: String
    ){
        viewModelScope.launch (Dispatchers.IO){
            repository.deleteAllQuestionBySurveyIdAndBuildingCode(surveyId, buildingCode)
        }
    }

    fun deleteAllQuestionBySurveyIdAndHHCode(
        surveyId: Int,
        hhCode: String
    ){
        viewModelScope.launch (Dispatchers.IO){
            repository.deleteAllQuestionBySurveyIdAndHHCode(surveyId, hhCode)
        }
    }

    /**
     * Same pattern as the other scoped deletes: fire and forget, with no callback when done.
     */
    fun deleteAllQuestionBySurveyIdAndMemberId(
        surveyId: Int,
        memberId: Int
    ){
        viewModelScope.launch (Dispatchers.IO) {
            repository.deleteAllQuestionBySurveyIdAndMemberId(surveyId, memberId)
        }

    }


    /**
     * pqid and selectedAnswer are passed through as given; the repository decides how they filter
     * rows.
     */
    fun getAllDependedQuestionBySurvey(
        surveyId: Int,
        pqid: Int,
        selectedAnswer: String): LiveData<List<AnswerTable>>{
        return repository.getAllDependedQuestionBySurvey(surveyId, pqid, selectedAnswer)
    }

    fun getAnswersBySurveyIdAndBuildingIdAndClickedDt(
        surveyId: Int,
        buildingId: Int,
        clickedDt: String
    ): LiveData<List<AnswerTable>>{
        return repository.getAnswersBySurveyIdAndBuildingIdAndClickedDt(surveyId, buildingId,
            clickedDt)
    }

    fun getAnswersBySurveyIdAndHHIdAndClickedDt(
        surveyId: Int,
        hhCode: String,
        clickedDt: String
    ): LiveData<List<AnswerTable>>{
        return repository.getAnswersBySurveyIdAndHHIdAndClickedDt(surveyId, hhCode, clickedDt)
    }

    fun getAnswersBySurveyIdAndMemberIdAndClickedDt(
        surveyId: Int,
        memberId: Int,
        clickedDt: String
    ): LiveData<List<AnswerTable>>{
        return repository.getAnswersBySurveyIdAndMemberIdAndClickedDt(surveyId, memberId, clickedDt)
    }

    /**
     * Separate from the getAllAnswers property; the filter, if any, is set in the repository.
     */
    fun getAllAnswers2(): LiveData<List<AnswerTable>>{
        return repository.getAllAnswers2()
    }

    fun getAllAnswers3(): LiveData<List<AnswerTable>>{
        return repository.getAllAnswers3()
    }

    /**
     * All nine arguments are forwarded by position, and several share a type (Int or String), so a
     * reordering here or in the repository would still compile but query with swapped values.
     */
    fun getAllAnswers4(surveyId: Int, buildingId: Int, hhId: Int, reach: String,
                       memberId: Int, clickedDt: String, surveyType: String, latitude: String, longitude: String): LiveData<List<AnswerTable>>{
        return repository.getAllAnswers4(surveyId, buildingId, hhId, reach, memberId,
            clickedDt, surveyType, latitude, longitude)
    }

    /**
     * questionFor is passed straight through beside memberId; this ViewModel does no checking of
     * either value.
     */
    fun getAnswersByMemberId(memberId: Int, questionFor: String): LiveData<List<AnswerTable>>{
        return repository.getAnswersByMemberId(memberId, questionFor)
    }




}
