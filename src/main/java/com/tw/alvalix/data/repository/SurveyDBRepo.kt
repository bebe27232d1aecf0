/*
 * Forwards survey reads and writes to a SurveyDao. Queries come back as LiveData, including lists
 * filtered by type or by reach, while writes are suspend calls that must run inside a coroutine.
 */
package com.tw.alvalix.data.repository

import androidx.lifecycle.LiveData
import com.tw.alvalix.data.dao.SurveyDao
import com.tw.alvalix.data.models.SurveyTable

class SurveyDBRepo(private val dao: SurveyDao) {
    /**
     * Obtained from the DAO once at construction and shared by every reader of this property.
     */
    val getAllSurvey: LiveData<List<SurveyTable>> = dao.getAllSurvey()

    /**
     * Only a list insert exists here, so a single survey is inserted by wrapping it in a
     * one-element list.
     */
    suspend  fun insertData(model:List<SurveyTable>) {
        dao.insertSurvey(model)
    }

    suspend  fun updateData(model:SurveyTable) {
        dao.updateSurvey(model)
    }

    suspend  fun deleteItem(model:SurveyTable) {
        dao.deleteSurvey(model)
    }

    suspend  fun deleteAll() {
        dao.deleteAllSurvey()
    }

    fun searchDatabase(searchQuery: String):LiveData<List<SurveyTable>>{
        return dao.searchSurvey(searchQuery)
    }
    fun searchByID(id: Int):LiveData<SurveyTable>{
        return dao.searchByID(id)
    }

    /**
     * The type and reach strings go to the DAO unchanged, so they must match the stored values
     * exactly as the DAO compares them.
     */
    fun getAllSurveyBySurveyType(type: String):LiveData<List<SurveyTable>>{
        return dao.getAllSurveyBySurveyType(type)
    }
    fun getAllSurveyBySurveyReach(target: String):LiveData<List<SurveyTable>>{
        return dao.getAllSurveyBySurveyReach(target)
    }

}
