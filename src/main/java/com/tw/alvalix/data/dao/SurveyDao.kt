/*
 * Room access interface for the survey table: it gives LiveData reads filtered by type, reach, id
 * or name, and suspend counts and writes; the counts are plain suspend values, not LiveData, so
 * they must be called from a coroutine and reread to see changes.
 */
package com.tw.alvalix.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.tw.alvalix.data.models.SurveyTable

@Dao
interface SurveyDao  {

    /**
     * REPLACE overwrites a stored survey that has the same key, so a refreshed list replaces stale
     * copies.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSurvey(model: List<SurveyTable>)

    @Query("SELECT * FROM survey")
    fun getAllSurvey(): LiveData<List<SurveyTable>>


    /**
     * Because this is LIKE, a type without wildcards still matches whole values regardless of
     * ASCII case.
     */
    @Query("SELECT * FROM survey WHERE surveyType like :type")
    fun getAllSurveyBySurveyType(type: String): LiveData<List<SurveyTable>>

    @Query("SELECT * FROM survey WHERE id = :id")
    fun searchByID(id: Int): LiveData<SurveyTable>

    @Query("SELECT * FROM survey WHERE surveyName LIKE :searchQuery")
    fun searchSurvey(searchQuery: String): LiveData<List<SurveyTable>>

    @Update
    suspend fun updateSurvey(model: SurveyTable)

    @Delete
    suspend fun deleteSurvey(model: SurveyTable)

    @Query("DELETE FROM survey")
    suspend fun deleteAllSurvey()

    /**
     * Reach is matched with exact, case-sensitive equality, unlike the LIKE filter on type.
     */
    @Query("SELECT * FROM survey where  reach = :target")
    fun getAllSurveyBySurveyReach(
        target: String
    ): LiveData<List<SurveyTable>>

    @Query("SELECT COUNT(*) FROM survey")
    suspend fun getSurveyCount(): Int

    /**
     * Room stores Boolean fields as 0 or 1, so this counts surveys whose isSync is false.
     */
    @Query("SELECT COUNT(*) FROM survey WHERE isSync = 0")
    suspend fun getPendingSurveyCount(): Int
}
