/*
 * Forwards submitted-survey records to a SurveySubmittedDao. Reads return LiveData lookups keyed
 * by a survey id combined with a building id, household code, household id, member id or a clicked
 * date. Writes, including the scoped bulk deletes, are suspend calls that must run in a coroutine.
 * Each method is a one-line pass-through, so all filtering happens in the DAO.
 */
package com.tw.alvalix.data.repository

import androidx.lifecycle.LiveData
import com.tw.alvalix.data.dao.SurveySubmittedDao
import com.tw.alvalix.data.models.SurveySubmittedTable

class SurveySubmittedDBRepo(private val dao: SurveySubmittedDao) {
    /**
     * Created once with the repository, so every reader observes the same LiveData instance.
     */
    val getAllSurveySubmitted: LiveData<List<SurveySubmittedTable>> = dao.getAllSurveySubmitted()

    suspend  fun insertSingleSurveySubmitted(model:SurveySubmittedTable) {
        dao.insertSingleSurveySubmitted(model)
    }
    suspend  fun insertAllSurveySubmitted(model:List<SurveySubmittedTable>) {
        dao.insertAllSurveySubmitted(model)
    }

    suspend  fun updateSurveySubmitted(model:SurveySubmittedTable) {
        dao.updateSurveySubmitted(model)
    }

    suspend  fun deleteSurveySubmitted(model:SurveySubmittedTable) {
        dao.deleteSurveySubmitted(model)
    }

    suspend  fun deleteAllSurveySubmitted() {
        dao.deleteAllSurveySubmitted()
    }
    /**
     * Passes the source string on so the DAO can narrow the bulk delete, unlike
     * deleteAllSurveySubmitted, which passes no filter at all.
     */
    suspend  fun deleteAllSurveySubmittedSource(source: String ) {
        dao.deleteAllSurveySubmittedSource(source)
    }
    fun searchByID(id:Int): LiveData<SurveySubmittedTable> {
        return dao.searchByID(id)
    }

    fun searchSurveySubmitted(searchQuery: String):LiveData<List<SurveySubmittedTable>>{
        return dao.searchSurveySubmitted(searchQuery)
    }
    fun getSurveySubmittedBySurveyIdAndBuildingId(surveyId: Int,buildingId: Int,isDeleted:String):LiveData<List<SurveySubmittedTable>>{
        return dao.getSurveySubmittedBySurveyIdAndBuildingId(surveyId,buildingId)
    }
    /**
     * Adds a clickedDt string to the survey and building keys. The string reaches the DAO
     * unchanged, so the caller must supply it in whatever format the stored rows use.
     */
    fun getSurveySubmittedBySurveyIdAndBuildingIdAndClickedDt(surveyId: Int,buildingId: Int,isDeleted:String,clickedDt:String):LiveData<List<SurveySubmittedTable>>{
        return dao.getSurveySubmittedBySurveyIdAndBuildingIdAndClickedDt(surveyId,buildingId,clickedDt)
    }
    /**
     * Same shape as the building variant, but the record is keyed by a household code String
     * instead of a numeric building id.
     */
    fun getSurveySubmittedBySurveyIdAndHHCodeAndClickedDt(surveyId: Int,hhcode: String,isDeleted:String,clickedDt:String):LiveData<List<SurveySubmittedTable>>{
        return dao.getSurveySubmittedBySurveyIdAndHHCodeAndClickedDt(surveyId,hhcode,clickedDt)
    }
    fun getSurveySubmittedBySurveyIdAndMemberId(surveyId: Int,memberId: Int,isDeleted:String):LiveData<List<SurveySubmittedTable>>{
        return dao.getSurveySubmittedBySurveyIdAndMemberId(surveyId,memberId)
    }
    fun getSurveySubmittedBySurveyIdAndMemberIdAndClickedDt(surveyId: Int,memberId: Int,isDeleted:String,clickedDt:String):LiveData<List<SurveySubmittedTable>>{
        return dao.getSurveySubmittedBySurveyIdAndMemberIdAndClickedDt(surveyId,memberId,clickedDt)
    }
    /**
     * Takes only the two ids and returns a list, so a survey answered more than once for one
     * household id can yield several rows.
     */
    fun getSurveySubmittedBySurveyIdAndHhId(surveyId: Int,hhId: Int):LiveData<List<SurveySubmittedTable>>{
        return dao.getSurveySubmittedBySurveyIdAndHhId(surveyId,hhId)
    }

    /**
     * The four deleteAllResponses methods follow one pattern: a survey id, one location or person
     * key, and a surveyReach string all go to the DAO, which picks the rows to remove. Latitude
     * and longitude arrive as strings and are not parsed here.
     */
    suspend  fun deleteAllResponsesBySurveyIdAndLatitudeLongitude(surveyId: Int,latitude:String,longitude:String, surveyReach : String) {
        return dao.deleteAllResponsesBySurveyIdAndLatitudeLongitude(surveyId,latitude,longitude, surveyReach)
    }
    suspend  fun deleteAllResponsesBySurveyIdAndBuildingId(surveyId: Int,buildingId: Int, surveyReach : String) {
        return dao.deleteAllResponsesBySurveyIdAndBuildingId(surveyId,buildingId, surveyReach)
    }
    /**
     * The household code is a String key, while the building and member variants take Int ids.
     */
    suspend  fun deleteAllResponsesBySurveyIdAndHHCODE(surveyId: Int,hhCode: String, surveyReach : String) {
        return dao.deleteAllResponsesBySurveyIdAndHHCODE(surveyId,hhCode, surveyReach)
    }
    suspend  fun deleteAllResponsesBySurveyIdAndMemberId(surveyId: Int,memberId: Int, surveyReach : String) {
        return dao.deleteAllResponsesBySurveyIdAndMemberId(surveyId,memberId, surveyReach)
    }
}
