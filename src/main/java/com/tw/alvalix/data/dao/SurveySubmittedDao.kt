/*
 * Room access interface for saved survey responses in survey_submitted_table. Each response is
 * found by survey id plus one key: a building, household id or code, member, or coordinates, with
 * clicked_dt narrowing the match to one capture time. Inserts replace rows that have the same key,
 * so saving again overwrites. Deletes by key also filter on source, so responses stored under
 * another source stay.
 */
package com.tw.alvalix.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.tw.alvalix.data.models.SurveySubmittedTable

@Dao
interface SurveySubmittedDao {

    /**
     * REPLACE lets an edited response with an existing primary key overwrite the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSingleSurveySubmitted(model: SurveySubmittedTable)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllSurveySubmitted(model: List<SurveySubmittedTable>)

    /**
     * clicked_dt is sorted by its stored values; if these are strings, ascending order is
     * chronological only when the format sorts lexically.
     */
    @Query("SELECT * FROM survey_submitted_table WHERE surveyID = :surveyId AND building_id = :buildingId ORDER BY clicked_dt ASC")
    fun getSurveySubmittedBySurveyIdAndBuildingId(
        surveyId: Int,
        buildingId: Int
    ): LiveData<List<SurveySubmittedTable>>

    /**
     * The exact clicked_dt match returns only the responses captured at that moment for this
     * survey and building.
     */
    @Query("SELECT * FROM survey_submitted_table WHERE surveyID = :surveyId AND building_id = :buildingId and clicked_dt = :clickedDt")
    fun getSurveySubmittedBySurveyIdAndBuildingIdAndClickedDt(
        surveyId: Int,
        buildingId: Int,
        clickedDt : String
    ): LiveData<List<SurveySubmittedTable>>

    /**
     * This is the same single-capture lookup, keyed by member.
     */
    @Query("SELECT * FROM survey_submitted_table WHERE surveyID = :surveyId AND member_id = :memberId and clicked_dt = :clickedDt")
    fun getSurveySubmittedBySurveyIdAndMemberIdAndClickedDt(
        surveyId: Int,
        memberId: Int,
        clickedDt : String
    ): LiveData<List<SurveySubmittedTable>>

    /**
     * This is the same single-capture lookup, keyed by the household code string.
     */
    @Query("SELECT * FROM survey_submitted_table WHERE surveyID = :surveyId AND hh_code = :hhcode and clicked_dt = :clickedDt")
    fun getSurveySubmittedBySurveyIdAndHHCodeAndClickedDt(
        surveyId: Int,
        hhcode: String,
        clickedDt : String
    ): LiveData<List<SurveySubmittedTable>>

    /**
     * Rows come back ordered by clicked_dt ascending, as in the building lookup.
     */
    @Query("SELECT * FROM survey_submitted_table WHERE surveyID = :surveyId AND hh_id = :hhId ORDER BY clicked_dt ASC")
    fun getSurveySubmittedBySurveyIdAndHhId(
        surveyId: Int,
        hhId: Int
    ): LiveData<List<SurveySubmittedTable>>

    @Query("SELECT * FROM survey_submitted_table WHERE surveyID = :surveyId AND member_id = :memberId ORDER BY clicked_dt ASC")
    fun getSurveySubmittedBySurveyIdAndMemberId(
        surveyId: Int,
        memberId: Int
    ): LiveData<List<SurveySubmittedTable>>

    @Query("SELECT * FROM survey_submitted_table")
    fun getAllSurveySubmitted(): LiveData<List<SurveySubmittedTable>>

    /**
     * The id column is qualified with the table name; the LiveData emits null when no row has that
     * id.
     */
    @Query("SELECT * FROM survey_submitted_table WHERE survey_submitted_table.id = :id")
    fun searchByID(id: Int): LiveData<SurveySubmittedTable>

    /**
     * LIKE on block_name needs caller-supplied wildcards to match part of a name.
     */
    @Query("SELECT * FROM survey_submitted_table WHERE block_name LIKE :searchQuery")
    fun searchSurveySubmitted(searchQuery: String): LiveData<List<SurveySubmittedTable>>

    @Update
    suspend fun updateSurveySubmitted(model: SurveySubmittedTable)

    /**
     * Only rows with this surveyReach are removed, so responses for the same building and survey
     * with another reach are kept.
     */
    @Query("DELETE FROM survey_submitted_table where building_id = :buildingId and surveyID = :surveyId and source = :surveyReach ")
    suspend fun deleteAllResponsesBySurveyIdAndBuildingId(
        surveyId: Int,
        buildingId: Int, surveyReach : String

    )

    /**
     * As with the building delete, only rows whose source equals surveyReach are removed.
     */
    @Query("DELETE FROM survey_submitted_table where hh_code = :hhCode and surveyID = :surveyId and source = :surveyReach ")
    suspend fun deleteAllResponsesBySurveyIdAndHHCODE(
        surveyId: Int,
        hhCode: String, surveyReach : String
    )
    /**
     * Latitude and longitude are compared as exact strings, so one point written with different
     * precision or formatting is not matched.
     */
    @Query("DELETE FROM survey_submitted_table where latitude = :latitude and longitude = :longitude  and surveyID = :surveyId and source = :surveyReach ")
    suspend fun deleteAllResponsesBySurveyIdAndLatitudeLongitude(
        surveyId: Int,
        latitude: String,longitude : String, surveyReach : String
    )

    /**
     * Only rows with the given surveyReach are removed; other reaches for this member survive.
     */
    @Query("DELETE FROM survey_submitted_table where member_id = :memberId and surveyID = :surveyId and source =:surveyReach ")
    suspend fun deleteAllResponsesBySurveyIdAndMemberId(
        surveyId: Int,
        memberId: Int,
        surveyReach: String
    )

    /**
     * Room deletes the row whose primary key matches the given object; the other field values are
     * not compared.
     */
    @Delete
    suspend fun deleteSurveySubmitted(model: SurveySubmittedTable)

    @Query("DELETE FROM survey_submitted_table")
    suspend fun deleteAllSurveySubmitted()

    /**
     * This removes every response from this source across all surveys.
     */
    @Query("DELETE FROM survey_submitted_table where source = :source")
    suspend fun deleteAllSurveySubmittedSource(source : String)
}
