/*
 * Room DAO for question_table. It stores the question list with REPLACE and reads questions as
 * LiveData by survey, section, target (questionFor) or search type. Several reads pick the
 * follow-up questions that depend on a parent question id and a chosen answer. All of these reads
 * sort by question_id, except the pqid reads, which sort by pqid. String comparisons use SQLite's
 * default rules, so = is case-sensitive, and a condition that is NULL drops the row.
 */
package com.tw.alvalix.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.tw.alvalix.data.models.QuestionTable

@Dao
interface QuestionDao {
    /**
     * Re-inserting the question list overwrites rows with the same key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertQuestion(model: List<QuestionTable>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateQuestion(model: QuestionTable)

    @Delete
    suspend fun deleteQuestion(model: QuestionTable)

    /**
     * Leaves out every question whose questionType is 11.
     */
    @Query("SELECT * FROM question_table where questionType!=11 ORDER BY question_id ASC")
    fun getAllQuestions(): LiveData<List<QuestionTable>>

    /**
     * = is case-sensitive here, so this matches only the lowercase 'member'. The next query
     * matches only 'Member' and also leaves out questionType 11.
     */
    @Query("SELECT * FROM question_table WHERE questionFor = 'member' ORDER BY question_id ASC")
    fun getAllMemberDynamicQuestions(): LiveData<List<QuestionTable>>

    @Query("SELECT * FROM question_table where questionFor = 'Member' and questionType!=11 ORDER BY question_id ASC")
    fun getAllMemberQuestions(): LiveData<List<QuestionTable>>

    /**
     * LIMIT 0,120 returns at most the first 120 questions in question_id order.
     */
    @Query("SELECT * FROM question_table WHERE surveyID=:surveyId and questionFor=:surveyFor ORDER BY question_id ASC limit 0,120")
    fun getAllQuestionBySurveyIdAndBuildingType(surveyId:Int,surveyFor:String): LiveData<List<QuestionTable>>

    /**
     * LIKE without wildcards matches questionFor equal to the query, ignoring ASCII case, unless
     * the caller adds % or _ to searchQuery.
     */
    @Query("SELECT * FROM question_table WHERE questionFor LIKE :searchQuery")
    fun searchQuestion(searchQuery: String): LiveData<List<QuestionTable>>

    @Query("SELECT * FROM question_table WHERE sectionID=:sectionId ORDER BY question_id ASC")
    fun searchQuestionBySectionId(sectionId:Int): LiveData<List<QuestionTable>>

    @Query("SELECT * FROM question_table WHERE surveyID=:surveyId ORDER BY question_id ASC")
    fun searchQuestionBySurvey(surveyId: Int): LiveData<List<QuestionTable>>

    /**
     * Rows whose perSectionCompletionMode is NULL are dropped too, because NULL != 'Survey' is not
     * true.
     */
    @Query("SELECT * FROM question_table where surveyID=:surveyId and perSectionCompletionMode!='Survey' ORDER BY question_id ASC")
    fun searchQuestionBySurveyAndSectionWise(surveyId: Int): LiveData<List<QuestionTable>>

    /**
     * Keeps questions whose searchType is not 0; a NULL searchType drops the row.
     */
    @Query("SELECT * FROM question_table WHERE searchType!=0 and surveyID=:surveyId ORDER BY question_id ASC")
    fun searchAllQuestionBySurvey(surveyId: Int): LiveData<List<QuestionTable>>

    /**
     * Accepts the parent id alone or followed by one ';', and the same for the answer. With pqid
     * 12, dependantQuestion "12" or "12;" matches but "12;13" does not. Type 8 questions are left
     * out.
     */
    @Query("SELECT * FROM question_table where surveyID = :surveyId and questionType != 8 and (dependantQuestion = :pqid OR dependantQuestion = :pqid || ';') and (dependantAnswer = :selectedAnswer OR dependantAnswer = :selectedAnswer || ';')  ORDER BY question_id ASC")
    fun getAllDependedQuestionBySurvey(surveyId:Int, pqid:Int, selectedAnswer:String): LiveData<List<QuestionTable>>

    /**
     * The explicit IS NULL test is needed because dependantAnswer != value is NULL for NULL rows
     * and would drop them. dependantQuestion must equal pqid exactly, so "12;" is not matched.
     */
    @Query("SELECT * FROM question_table where surveyID = :surveyId and questionType != 8 and dependantQuestion = :pqid and (dependantAnswer IS NULL OR dependantAnswer != :selectedOption) ORDER BY question_id ASC")
    fun getNonLinkedDependedQuestions(surveyId:Int, pqid:Int, selectedOption:String): LiveData<List<QuestionTable>>

    /**
     * Room expands selectedAnswer into one placeholder per element, and an empty list matches
     * nothing. Only rows whose answer is the empty string are returned.
     */
    @Query("SELECT * FROM question_table where surveyID = :surveyId and questionType != 8 and (dependantQuestion = :pqid OR dependantQuestion = :pqid || ';') and dependantAnswer IN (:selectedAnswer) AND answer = ''  ORDER BY question_id ASC")
    fun getAllDependedQuestionBySurveyChecked(surveyId:Int, pqid:Int, selectedAnswer:List<String>): LiveData<List<QuestionTable>>

    /**
     * Filters only by survey and by membership of dependantAnswer in the list, with no check on
     * the parent question.
     */
    @Query("SELECT * FROM question_table WHERE surveyID = :surveyId and dependantAnswer IN (:selectedAnswer) ORDER BY question_id ASC")
    fun getAllDependedQuestionByQuestionArray(surveyId:Int, selectedAnswer:List<String>): LiveData<List<QuestionTable>>

    /**
     * Single-answer overload: questionFor, pqid and dependantAnswer must all match exactly, and
     * results are sorted by pqid.
     */
    @Query("SELECT * FROM question_table WHERE questionFor = :questionFor and pqid = :pqid and dependantAnswer = :selectedAnswer ORDER BY pqid ASC")
    fun getAllDependedQuestionByPqId(questionFor: String, pqid:Int, selectedAnswer:String): LiveData<List<QuestionTable>>

    /**
     * List overload that also leaves out questionType 8 and accepts any dependantAnswer found in
     * selectedAnswer.
     */
    @Query("SELECT * FROM question_table WHERE  questionType!=8 and questionFor = :questionFor and pqid = :pqid and dependantAnswer in (:selectedAnswer)  ORDER BY pqid ASC")
    fun getAllDependedQuestionByPqId(questionFor: String, pqid:Int, selectedAnswer:List<String>): LiveData<List<QuestionTable>>

    /**
     * Empties question_table.
     */
    @Query("DELETE FROM question_table")
    suspend fun deleteAllQuestions()

}
