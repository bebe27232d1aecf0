/*
 * Room DAO for members_new_table. Members are written singly or as lists, and every write replaces
 * a row with the same key. Reads return LiveData filtered by sync flag, by bulkUpload source, by
 * building id, or by a substring of building code, household code, building type or head of
 * household, newest membersQuestionId first. Room re-runs each read whenever the table changes.
 */
package com.tw.alvalix.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.tw.alvalix.data.models.MemberNewTable

@Dao
interface MemberNewDao {
    /**
     * REPLACE overwrites a member whose key is already stored.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMember(memberTable: MemberNewTable)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateMember(memberTable: MemberNewTable)

    @Delete
    suspend fun deleteMember(memberTable: MemberNewTable)

    @Transaction
    @Delete
    suspend fun deleteMembers(memberTable: List<MemberNewTable>)


    /**
     * Unlike the plain list inserts in the other DAOs, this one replaces conflicting rows, so
     * re-inserting members does not throw.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMembers(memberTable: List<MemberNewTable>)

    @Query("SELECT * FROM members_new_table WHERE isSync = :source ORDER BY membersQuestionId DESC")
    fun getAllMembersBySaved(source:String): LiveData<List<MemberNewTable>>

    /**
     * Room binds isSync and isSaved as 1 or 0, and all three filters must hold.
     */
    @Query("SELECT * FROM members_new_table WHERE bulkUpload = :source AND isSync = :isSync AND isSaved = :isSaved ORDER BY membersQuestionId DESC")
    fun getAllMembersBySavedOnly(source: String,isSync:Boolean,isSaved:Boolean): LiveData<List<MemberNewTable>>

    /**
     * Adds to the query above a filter that keeps only rows whose hhCode is present and not the
     * empty string.
     */
    @Query("SELECT * FROM members_new_table WHERE bulkUpload = :source AND isSync = :isSync AND isSaved = :isSaved AND hhCode IS NOT NULL AND hhCode != '' ORDER BY membersQuestionId DESC")
    fun getAllMembersBySubmitLocalAndNotEmptyHhCode(source: String,isSync:Boolean,isSaved:Boolean): LiveData<List<MemberNewTable>>

    /**
     * Same filters as getAllMembersBySavedOnly, limited to one buildingID.
     */
    @Query("SELECT * FROM members_new_table WHERE buildingID = :buildingID AND bulkUpload = :source AND isSync = :isSync AND isSaved = :isSaved ORDER BY membersQuestionId DESC")
    fun getAllMembersByBuildingIdAndSavedOnly(buildingID:Int,source: String,isSync:Boolean,isSaved:Boolean): LiveData<List<MemberNewTable>>

    @Query(
        "SELECT * FROM members_new_table ORDER BY `membersQuestionId` DESC"
    )
    fun getAllMembers(): LiveData<List<MemberNewTable>>

    /**
     * LIMIT 0,1 yields the row with the highest membersQuestionId, or null on an empty table.
     */
    @Query(
        "SELECT * FROM members_new_table ORDER BY `membersQuestionId` DESC limit 0,1"
    )
    fun getLastMember(): LiveData<MemberNewTable>

    /**
     * Emits null when no member has this id.
     */
    @Query("SELECT * FROM members_new_table WHERE membersQuestionId = :memberId ORDER BY membersQuestionId DESC")
    fun getMemberByID(memberId: Int): LiveData<MemberNewTable>

    @Query("SELECT * FROM members_new_table WHERE buildingID = :buildingID ORDER BY membersQuestionId DESC")
    fun getMembersByBuildingID(buildingID: Int): LiveData<List<MemberNewTable>>

    /**
     * Substring match, so a search for "12" also returns codes such as "112" and "120".
     */
    @Query("SELECT * FROM members_new_table WHERE buildingCode LIKE '%' || :buildingCode || '%' ORDER BY membersQuestionId DESC")
    fun getMembersByBuildingCode(buildingCode: String): LiveData<List<MemberNewTable>>

    /**
     * The household-code search is a substring match in the same way.
     */
    @Query("SELECT * FROM members_new_table WHERE hhCode LIKE '%' || :hhCode || '%' ORDER BY membersQuestionId DESC")
    fun getMembersByHHCode(hhCode: String): LiveData<List<MemberNewTable>>

    @Query("SELECT * FROM members_new_table WHERE  buildingType LIKE '%' || :buildingType || '%' ORDER BY membersQuestionId DESC")
    fun getMembersByBuildingType(buildingType: String): LiveData<List<MemberNewTable>>

    // Query to search for households by head of household name
    @Query("SELECT * FROM members_new_table WHERE head_of_household LIKE '%' || :hoh || '%' AND hhCode=0 ORDER BY membersQuestionId ASC")
    fun searchMemberByHoH(hoh: String): LiveData<List<MemberNewTable>>

    /**
     * Removes every member row in one statement.
     */
    @Query("DELETE FROM members_new_table")
    suspend fun deleteAllMembers()


}
