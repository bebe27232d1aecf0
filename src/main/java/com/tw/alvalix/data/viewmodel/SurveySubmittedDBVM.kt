/*
 * Gives screens access to the submitted-survey table by getting the DAO from the app database,
 * wrapping it in a repository and passing each call on to it. Inserts, updates and deletes are
 * launched on the IO dispatcher in viewModelScope, so they return at once and run off the main
 * thread. That scope is cancelled when the view model is cleared. Reads return the repository's
 * LiveData, which callers observe to get results.
 */
package com.tw.alvalix.data.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.tw.alvalix.data.BmmsDatabase
import com.tw.alvalix.data.dao.SurveySubmittedDao
import com.tw.alvalix.data.models.SurveySubmittedTable
import com.tw.alvalix.data.repository.SurveySubmittedDBRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SurveySubmittedDBVM (application: Application): AndroidViewModel(application) {

    /**
     * Built from the Application given to the constructor, not from an activity, so the database
     * lookup does not depend on a screen's lifetime.
     */
    private val dao: SurveySubmittedDao = BmmsDatabase.getDatabase(application).surveySubmittedDao()
    private val repository: SurveySubmittedDBRepo = SurveySubmittedDBRepo(dao)
    /**
     * Assigned once per view model, so every observer of all rows shares this one LiveData instead
     * of starting a new query.
     */
    val getAllSurveySubmitted: LiveData<List<SurveySubmittedTable>> = repository.getAllSurveySubmitted

    /**
     * The caller gets no result or error back. The row is written some time after this returns, so
     * a read made right away may not see it yet, but observers of the LiveData queries are updated
     * once it lands.
     */
    fun insertSingleSurveySubmitted(submittedSurvey: SurveySubmittedTable) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.insertSingleSurveySubmitted(submittedSurvey)
            // Runs only after the insert returns; if the insert throws, the coroutine ends before
            // this log line.
            Log.e("insert SurveySubmittedDBVM", submittedSurvey.toString())
        }
    }

    fun insertAllSurveySubmitted(submittedSurveys: List<SurveySubmittedTable>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.insertAllSurveySubmitted(submittedSurveys)
            Log.e("insert all SurveySubmittedDBVM", submittedSurveys.toString())
        }
    }

    fun updateSurveySubmitted(submittedSurvey: SurveySubmittedTable) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.updateSurveySubmitted(submittedSurvey)
        }
    }

    fun deleteSurveySubmitted(submittedSurvey: SurveySubmittedTable) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteSurveySubmitted(submittedSurvey)
        }
    }

    fun deleteAllSurveySubmitted() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteAllSurveySubmitted()
        }
    }

    /**
     * The source string is passed on unchanged, so which rows match is decided in the repository.
     */
    fun deleteAllSurveySubmittedSource(source: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteAllSurveySubmittedSource(source)
        }
    }

    /**
     * Each call returns a new LiveData, so calling this again on every UI refresh starts a fresh
     * query each time.
     */
    fun searchByID(id: Int) : LiveData<SurveySubmittedTable>{
        return repository.searchByID(id)
    }

    fun searchSurveySubmitted(searchQuery:String) : LiveData<List<SurveySubmittedTable>>{
        return repository.searchSurveySubmitted(searchQuery)
    }

    /**
     * isDeleted is a String and is passed as given, so it must match the text form stored in the
     * table.
     */
    fun getSurveySubmittedBySurveyIdAndBuildingId(surveyId: Int, buildingId: Int, isDeleted: String): LiveData<List<SurveySubmittedTable>> {
        return repository.getSurveySubmittedBySurveyIdAndBuildingId(surveyId, buildingId,isDeleted )
    }

    /**
     * clickedDt is a String and is passed on unchanged, like isDeleted.
     */
    fun getSurveySubmittedBySurveyIdAndBuildingIdAndClickedDt(surveyId: Int, buildingId: Int, isDeleted: String, clickedDt: String): LiveData<List<SurveySubmittedTable>> {
        return repository.getSurveySubmittedBySurveyIdAndBuildingIdAndClickedDt(surveyId, buildingId,isDeleted,clickedDt )
    }

    fun getSurveySubmittedBySurveyIdAndHHCodeAndClickedDt(surveyId: Int, hhcode: String, isDeleted: String, clickedDt: String): LiveData<List<SurveySubmittedTable>> {
        return repository.getSurveySubmittedBySurveyIdAndHHCodeAndClickedDt(surveyId, hhcode,isDeleted,clickedDt )
    }

    fun getSurveySubmittedBySurveyIdAndMemberId(surveyId: Int, memberId: Int, isDeleted: String): LiveData<List<SurveySubmittedTable>> {
        return repository.getSurveySubmittedBySurveyIdAndMemberId(surveyId, memberId,isDeleted )
    }

    fun getSurveySubmittedBySurveyIdAndMemberIdAndClickedDt(surveyId: Int, memberId: Int, isDeleted: String, clickedDt: String): LiveData<List<SurveySubmittedTable>> {
        return repository.getSurveySubmittedBySurveyIdAndMemberIdAndClickedDt(surveyId, memberId,isDeleted,clickedDt )
    }

    /**
     * Unlike the other lookups, this one takes no isDeleted filter.
     */
    fun getSurveySubmittedBySurveyIdAndHhId(surveyId: Int, hhId: Int): LiveData<List<SurveySubmittedTable>> {
        return repository.getSurveySubmittedBySurveyIdAndHhId(surveyId, hhId)
    }

    /**
     * Latitude and longitude are Strings and go to the repository as given, together with
     * surveyReach, with no number parsing here.
     */
    fun deleteAllResponsesBySurveyIdAndLatitudeLongitude(surveyId: Int, latitude: String,longitude: String,surveyReach: String){
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteAllResponsesBySurveyIdAndLatitudeLongitude(surveyId, latitude,longitude,surveyReach)
        }
    }

    fun deleteAllResponsesBySurveyIdAndBuildingId(surveyId: Int, buildingId: Int,surveyReach: String){
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteAllResponsesBySurveyIdAndBuildingId(surveyId, buildingId,surveyReach)
        }
    }

    fun deleteAllResponsesBySurveyIdAndHHCODE(surveyId: Int, hhCode: String,surveyReach: String){
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteAllResponsesBySurveyIdAndHHCODE(surveyId, hhCode,surveyReach)
        }
    }

    /**
     * Like the other bulk deletes, this gives the caller no count of removed rows and no sign of
     * when the delete is done.
     */
    fun deleteAllResponsesBySurveyIdAndMemberId(surveyId: Int, memberId: Int,surveyReach: String){
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteAllResponsesBySurveyIdAndMemberId(surveyId, memberId,surveyReach)
        }
    }

}
