/*
 * Room data-access interface for answer_table. Suspend methods write single answers or whole
 * lists, delete answers for a survey together with a building code, household code, member or
 * coordinates, and count rows whose isSync is 0. Every other read returns LiveData, which Room
 * runs off the main thread and re-emits whenever answer_table changes. Most reads narrow the rows
 * to one survey plus one location or person key, often with an exact Selected_Date string, and
 * sort them by answerId.
 */
package com.tw.alvalix.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.tw.alvalix.data.models.AnswerTable

@Dao
interface AnswerDao {
    /**
     * REPLACE removes any row that has the same key before it inserts, so saving an answer whose
     * id already exists overwrites the old row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAnswer(model: AnswerTable)

    /**
     * Room finds the row by primary key; an answer with no stored row changes nothing.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateAnswer(model: AnswerTable)

    /**
     * Room deletes the row whose primary key matches model's; the other fields play no part in the
     * match.
     */
    @Delete
    suspend fun deleteAnswer(model: AnswerTable)

    @Query("SELECT * FROM answer_table")
    fun getAllAnswers(): LiveData<List<AnswerTable>>

    /**
     * Emits null while no row has this id.
     */
    @Query("SELECT * FROM answer_table WHERE id = :answerId")
    fun getAnswerById(answerId: Int): LiveData<AnswerTable>

    /**
     * Both questionFor and memberId must match exactly. Results are sorted by answerId, not by the
     * row id.
     */
    @Query("SELECT * FROM answer_table WHERE questionFor = :questionFor and memberId = :memberId order by answerId")
    fun getAnswersByMemberId(memberId: Int, questionFor: String): LiveData<List<AnswerTable>>

    /**
     * This read and the next two differ only in the second key (buildingId, hhCode or memberId).
     * Each one also needs an exact string match on Selected_Date, so the date must be passed in
     * the same format it was stored in.
     */
    @Query("SELECT * FROM answer_table WHERE surveyId = :surveyId AND buildingId = :buildingId AND Selected_Date = :clickedDt ORDER BY answerId ASC")
    fun getAnswersBySurveyIdAndBuildingIdAndClickedDt(surveyId: Int, buildingId: Int, clickedDt: String): LiveData<List<AnswerTable>>

    @Query("SELECT * FROM answer_table WHERE surveyId = :surveyId AND hhCode = :hhCode AND Selected_Date = :clickedDt ORDER BY answerId ASC")
    fun getAnswersBySurveyIdAndHHIdAndClickedDt(surveyId: Int, hhCode: String, clickedDt: String): LiveData<List<AnswerTable>>

    @Query("SELECT * FROM answer_table WHERE surveyId = :surveyId AND memberId = :memberId AND Selected_Date = :clickedDt ORDER BY answerId ASC")
    fun getAnswersBySurveyIdAndMemberIdAndClickedDt(surveyId: Int, memberId: Int, clickedDt: String): LiveData<List<AnswerTable>>

    /**
     * Takes the survey id as a String and sorts by id, while searchAnswersBySurvey takes an Int.
     */
    @Query("SELECT * FROM answer_table WHERE SurveyID=:searchQuery ORDER BY id ASC")
    fun searchAnswers(searchQuery: String): LiveData<List<AnswerTable>>

    @Query("SELECT * FROM answer_table WHERE surveyId=:surveyId ORDER BY id ASC")
    fun searchAnswersBySurvey(surveyId: Int): LiveData<List<AnswerTable>>

    /**
     * The baseline variant below drops the Selected_Date filter, so for the same survey and
     * building code it returns answers from every date.
     */
    @Query("SELECT * FROM answer_table WHERE surveyId = :surveyId AND buildingCode=:buildingCode AND Selected_Date=:selectedDate ORDER BY  answerId ASC")
    fun getAllQuestionBySurveyIdAndBuildingCode(surveyId: Int,buildingCode:String,selectedDate:String): LiveData<List<AnswerTable>>

    @Query("SELECT * FROM answer_table WHERE surveyId = :surveyId AND buildingCode=:buildingCode ORDER BY  answerId ASC")
    fun getBaselineAllQuestionBySurveyIdAndBuildingCode(surveyId: Int,buildingCode:String): LiveData<List<AnswerTable>>

    /**
     * Same pairing as for building codes: the baseline variant below returns this member's answers
     * across all dates.
     */
    @Query("SELECT * FROM answer_table WHERE surveyId = :surveyId AND memberId=:memberId AND Selected_Date=:selectedDt ORDER BY answerId ASC")
    fun getAllQuestionBySurveyIdAndMemberId(surveyId: Int,memberId:Int,selectedDt:String): LiveData<List<AnswerTable>>

    @Query("SELECT * FROM answer_table WHERE surveyId = :surveyId AND memberId=:memberId ORDER BY answerId ASC")
    fun getBaselineAllQuestionBySurveyIdAndMemberId(surveyId: Int,memberId:Int): LiveData<List<AnswerTable>>

    /**
     * Latitude and longitude are compared as exact strings. A coordinate written with different
     * precision, such as "12.5" against "12.50", matches nothing.
     */
    @Query("SELECT * FROM answer_table WHERE surveyId = :surveyId AND latitude=:latitude AND longitude=:longitude AND clickedDt=:selectedDate")
    fun getAllQuestionBySurveyIdAndLatitudeLongitude(surveyId: Int,latitude:String,longitude:String,selectedDate:String): LiveData<List<AnswerTable>>

    /**
     * None of the four bulk deletes filters by date, so each one clears every answer for the
     * survey and key across all dates.
     */
    @Query("DELETE FROM answer_table WHERE surveyId = :surveyId AND buildingCode=:buildingCode")
    suspend fun deleteAllQuestionBySurveyIdAndBuildingCode(surveyId: Int,buildingCode: String)

    @Query("DELETE FROM answer_table WHERE surveyId = :surveyId AND hhCode=:hhCode")
    suspend fun deleteAllQuestionBySurveyIdAndHHCode(surveyId: Int,hhCode: String)

    @Query("DELETE FROM answer_table WHERE surveyId = :surveyId AND memberId=:memberId")
    suspend fun deleteAllQuestionBySurveyIdAndMemberId(surveyId: Int,memberId: Int)

    @Query("DELETE FROM answer_table WHERE surveyId = :surveyId AND latitude=:latitude AND longitude=:longitude")
    suspend fun deleteAllQuestionBySurveyIdAndLatitudeLongitude(surveyId: Int,latitude: String,longitude: String)

    @Insert
    suspend fun insertAnswers(model: List<AnswerTable>)

    /**
     * List overload of updateAnswer; Room matches each element by primary key inside one
     * transaction.
     */
    @Update
    suspend fun updateAnswer(model: List<AnswerTable>)

    @Delete
    suspend fun deleteAnswer(model: List<AnswerTable>)

    /**
     * Matches stored answers whose questionToShow equals pqid and whose answer text equals
     * selectedAnswer exactly.
     */
    @Query("SELECT * FROM answer_table WHERE surveyId = :surveyId AND questionToShow=:pqid AND answer=:selectedAnswer ORDER BY id ASC")
    fun getAllDependedQuestionBySurvey(surveyId: Int,pqid:Int,selectedAnswer:String): LiveData<List<AnswerTable>>

    @Query("SELECT * FROM answer_table WHERE surveyId = :surveyId AND buildingType = :surveyFor  ORDER BY id ASC")
    fun getAllAnswersBySurveyIdAndBuildingType(surveyId:Int,surveyFor:String): LiveData<List<AnswerTable>>

    @Query("SELECT * FROM answer_table WHERE isSync = :surveyBySaved  ORDER BY id ASC")
    fun getAllAnswersBySaved(surveyBySaved:String): LiveData<List<AnswerTable>>

    /**
     * Room binds the Boolean saved as 1 or 0 against isSync. The newest ids come first.
     */
    @Query("SELECT * FROM answer_table WHERE questionFor = :source AND isSync = :saved  ORDER BY id DESC")
    fun getAllAnswersBySavedOnly(source:String,saved:Boolean): LiveData<List<AnswerTable>>

    @Query("SELECT * FROM answer_table ORDER BY id ASC")
    fun getAllAnswers2(): LiveData<List<AnswerTable>>

    @Query("SELECT * FROM answer_table ORDER BY id ASC")
    fun getAllAnswers3(): LiveData<List<AnswerTable>>

    /**
     * All nine columns must match exactly at the same time, including the string coordinates and
     * Selected_Date.
     */
    @Query("SELECT * FROM answer_table where surveyId=:surveyId and buildingId=:buildingId and hhId=:hhId and reach=:reach and memberId=:memberId and Selected_Date=:clickedDt and surveyType=:surveyType and latitude=:latitude and longitude=:longitude")
    fun getAllAnswers4(surveyId:Int,buildingId:Int,hhId:Int,reach:String,memberId:Int,clickedDt:String,surveyType:String,latitude:String,longitude:String): LiveData<List<AnswerTable>>

    /**
     * Counts rows whose isSync is 0; the result is 0 when the table is empty.
     */
    @Query("SELECT COUNT(*) FROM answer_table where isSync=0")
    suspend fun getPendingAnswersCount(): Int

    /**
     * Removes every row of answer_table in a single statement.
     */
    @Query("DELETE FROM answer_table")
    suspend fun deleteAllAnswers()


}
