/*
 * Room DAO for passbook_table. Rows are written singly or as lists and read as LiveData keyed
 * mostly by target, target_id and source_id, with optional filters on pd_id, member, month, year,
 * item name, booklet, creation date, coordinates and sync state. Several reads sort by target_id
 * instead of id.
 */
package com.tw.alvalix.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.tw.alvalix.data.models.PassbookTable

@Dao
interface PassbookDao {
    /**
     * REPLACE overwrites a row with the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAnswer(model: PassbookTable)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateAnswer(model: PassbookTable)

    @Delete
    suspend fun deleteAnswer(model: PassbookTable)

    /**
     * Five-key overload: the parameter named targetCode is compared with the source_id column, and
     * pd_id and member_id must match too.
     */
    @Query("SELECT * FROM passbook_table where target_id=:targetID and target=:target and source_id=:targetCode and pd_id=:pdID and member_id=:memberID")
    fun getAllByTargetTargeCodeTargetId(pdID: Int,target:String,targetCode:String,targetID:Int,memberID:Int): LiveData<List<PassbookTable>>

    /**
     * Three-key overload with the same column mapping, without the pd_id and member_id filters.
     */
    @Query("SELECT * FROM passbook_table where target_id=:targetID and target=:target and source_id=:targetCode")
    fun getAllByTargetTargeCodeTargetId(target:String,targetCode:String,targetID:Int): LiveData<List<PassbookTable>>

    /**
     * Month, year and item_name are compared as exact strings, so "3" and "03" do not match each
     * other.
     */
    @Query("SELECT * FROM passbook_table where target_id=:targetID and target=:target and source_id=:targetCode AND month = :month AND year = :year AND item_name = :question")
    fun getAllByTargetTargeCodeTargetIdMonthYearItemName(target:String,targetCode:String,targetID:Int,month: String,year: String,question: String): LiveData<List<PassbookTable>>

    /**
     * questionID is matched against source_id.
     */
    @Query("SELECT * FROM passbook_table WHERE member_id = :memberID AND source_id = :questionID ORDER BY id ASC")
    fun getAllByQuestion(memberID: Int, questionID: Int): LiveData<List<PassbookTable>>

    /**
     * created_at must equal createdAt exactly, so the string must have the same format and
     * precision as the stored value.
     */
    @Query("SELECT * FROM passbook_table WHERE member_id = :memberID AND created_at = :createdAt ORDER BY id ASC")
    fun getAllByMemberAndDate(createdAt: String, memberID: Int): LiveData<List<PassbookTable>>

    @Query("SELECT * FROM passbook_table WHERE booklet_id = :bookletID ORDER BY id ASC")
    fun getAllByBookletId(bookletID: Int): LiveData<List<PassbookTable>>

    @Query("SELECT * FROM passbook_table WHERE id = :answerId")
    fun getAnswerById(answerId: Int): LiveData<PassbookTable>

    /**
     * Sorted by target_id; rows that share a target_id come back in no set order.
     */
    @Query("SELECT * FROM passbook_table  ORDER BY target_id ASC")
    fun getAllAnswers(): LiveData<List<PassbookTable>>

    @Query("SELECT * FROM passbook_table WHERE isSync = :surveyBySaved ORDER BY id ASC")
    fun getAllAnswersBySaved(surveyBySaved: String): LiveData<List<PassbookTable>>

    /**
     * Room binds saved as 1 or 0. Newest id first.
     */
    @Query("SELECT * FROM passbook_table WHERE target = :source AND isSync = :saved ORDER BY id DESC")
    fun getAllAnswersBySavedOnly(source: String, saved: Boolean): LiveData<List<PassbookTable>>

    @Query("SELECT * FROM passbook_table WHERE target_id = :surveyId AND target = :surveyFor ORDER BY id ASC")
    fun getAllAnswersBySurveyIdAndBuildingType(surveyId: Int, surveyFor: String): LiveData<List<PassbookTable>>

    /**
     * target_id is matched with LIKE as text, so a search for 5 also returns ids 15 and 50.
     */
    @Query("SELECT * FROM passbook_table WHERE target_id LIKE '%' || :searchQuery || '%' ORDER BY target_id ASC")
    fun searchAnswers(searchQuery: String): LiveData<List<PassbookTable>>

    @Query("SELECT * FROM passbook_table WHERE target_id=:surveyId ORDER BY target_id ASC")
    fun searchAnswersBySurvey(surveyId: Int): LiveData<List<PassbookTable>>

    @Query("SELECT * FROM passbook_table WHERE target_id = :surveyId AND buildingCode=:buildingCode ORDER BY  target_id ASC")
    fun getAllQuestionBySurveyIdAndBuildingCode(surveyId: Int,buildingCode:String): LiveData<List<PassbookTable>>

    @Query("SELECT * FROM passbook_table WHERE target_id = :surveyId AND member_id=:memberId ORDER BY target_id ASC")
    fun getAllQuestionBySurveyIdAndMemberId(surveyId: Int,memberId:Int): LiveData<List<PassbookTable>>

    /**
     * Coordinates are compared as exact strings.
     */
    @Query("SELECT * FROM passbook_table WHERE target_id = :surveyId AND latitude=:latitude AND longitude=:longitude")
    fun getAllQuestionBySurveyIdAndLatitudeLongitude(surveyId: Int,latitude:String,longitude:String): LiveData<List<PassbookTable>>

    /**
     * Default ABORT: a key that is already stored makes the whole list throw and roll back.
     */
    @Insert
    suspend fun insertAnswers(model: List<PassbookTable>)

    @Delete
    suspend fun deleteAnswer(model: List<PassbookTable>)

    /**
     * Clears passbook_table in one statement.
     */
    @Query("DELETE FROM passbook_table")
    suspend fun deleteAllAnswers()

}
