/*
 * Does the same job as the state ViewModel, but for survey rows: reads come back as LiveData from
 * SurveyDBRepo, and writes are launched in viewModelScope and return at once. Insert and
 * delete-all go through the single-lane writes dispatcher and keep their call order. Update and
 * single-item delete run on plain Dispatchers.IO, so they can overlap those two in any order.
 */
package com.tw.alvalix.data.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.tw.alvalix.data.BmmsDatabase
import com.tw.alvalix.data.models.SurveyTable
import com.tw.alvalix.data.repository.SurveyDBRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SurveyDBVM(application: Application) : AndroidViewModel(application) {
    private val dao = BmmsDatabase.getDatabase(application).surveyDao()
    private val repository = SurveyDBRepo(dao)

    /**
     * Taken once from the repository at construction, so all observers share one LiveData object.
     */
    val getAllSurvey = repository.getAllSurvey
    // Writes start one at a time, in the order they are called, and Room runs them in that order:
    // a delete-all followed by an insert leaves the inserted rows.
    private val writes = Dispatchers.IO.limitedParallelism(1)

    fun insertData(surveys: List<SurveyTable>) {
        viewModelScope.launch(writes) {
            repository.insertData(surveys)
            Log.e("SurveyDBVM", surveys.toString())
        }
    }

    fun updateData(survey: SurveyTable) {
        // This runs on plain Dispatchers.IO, not on writes, so an update called right after
        // insertData may start before that insert finishes.
        viewModelScope.launch(Dispatchers.IO) {
            repository.updateData(survey)
        }
    }

    fun deleteItem(survey: SurveyTable) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteItem(survey)
        }
    }

    fun deleteAll() {
        viewModelScope.launch(writes) {
            repository.deleteAll()
        }
    }

    fun searchDatabase(searchQuery: String): LiveData<List<SurveyTable>> {
        return repository.searchDatabase(searchQuery)
    }

    fun searchByID(surveyId: Int): LiveData<SurveyTable> {
        return repository.searchByID(surveyId)
    }

    fun getAllSurveyBySurveyType(type: String): LiveData<List<SurveyTable>> {
        return repository.getAllSurveyBySurveyType(type)
    }

    fun getAllSurveyBySurveyReach(target: String): LiveData<List<SurveyTable>> {
        return repository.getAllSurveyBySurveyReach(target)
    }
}
