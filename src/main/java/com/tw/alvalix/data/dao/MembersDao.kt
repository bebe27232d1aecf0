/*
 * Room DAO for members_table, keyed by pk. Members are written singly or as lists with REPLACE,
 * and read as LiveData filtered by sync and saved flags, by bulkUpload source, by building, or by
 * a substring of a code or name. Callers can check for an existing member by name and building,
 * with or without date of birth, and can read the highest pk. Suspend helpers count rows whose
 * isSync is 0 and read one member once, without observing it.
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
import com.tw.alvalix.data.models.MembersTable

@Dao
interface MembersDao {
    /**
     * REPLACE overwrites a member with the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMember(memberTable: MembersTable)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateMember(memberTable: MembersTable)

    @Delete
    suspend fun deleteMember(memberTable: MembersTable)

    @Transaction
    @Delete
    suspend fun deleteMembers(memberTable: List<MembersTable>)


    /**
     * The list insert also replaces on conflict, so a repeated pk updates the row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMembers(memberTable: List<MembersTable>)

    @Query("SELECT * FROM members_table WHERE isSync = :source ORDER BY pk DESC")
    fun getAllMembersBySaved(source:String): LiveData<List<MembersTable>>

    @Query("SELECT * FROM members_table WHERE bulkUpload = :source AND isSync = :isSync AND isSaved = :isSaved ORDER BY pk DESC")
    fun getAllMembersBySavedOnly(source: String,isSync:Boolean,isSaved:Boolean): LiveData<List<MembersTable>>

    /**
     * Keeps rows from one source whose hhCode is not 0, whatever their sync state.
     */
    @Query("SELECT * FROM members_table WHERE bulkUpload = :source  AND hhCode!=0  ORDER BY pk DESC")
    fun getMembersForBulkUpload(source: String): LiveData<List<MembersTable>>

    /**
     * Combines the flag filters of getAllMembersBySavedOnly with the hhCode != 0 condition.
     */
    @Query("SELECT * FROM members_table WHERE bulkUpload = :source AND isSync = :isSync AND isSaved = :isSaved AND hhCode!=0 ORDER BY pk DESC")
    fun getAllMembersBySubmitLocalAndNotEmptyHhCode(source: String,isSync:Boolean,isSaved:Boolean): LiveData<List<MembersTable>>

    @Query("SELECT * FROM members_table WHERE buildingID = :buildingID AND bulkUpload = :source AND isSync = :isSync AND isSaved = :isSaved ORDER BY pk DESC")
    fun getAllMembersByBuildingIdAndSavedOnly(buildingID:Int,source: String,isSync:Boolean,isSaved:Boolean): LiveData<List<MembersTable>>

    @Query(
        "SELECT * FROM members_table ORDER BY `pk` DESC"
    )
    fun getAllMembers(): LiveData<List<MembersTable>>

    /**
     * Emits the member with the highest pk, or null when the table is empty.
     */
    @Query(
        "SELECT * FROM members_table ORDER BY `pk` DESC limit 0,1"
    )
    fun getLastMember(): LiveData<MembersTable>

    /**
     * Observable read of one member; emits null while the pk is missing.
     */
    @Query("SELECT * FROM members_table WHERE pk = :memberId")
    fun getMemberByID(memberId: Int): LiveData<MembersTable>

    /**
     * One-shot suspend read of the same row, returning null when the pk is absent. Use it where a
     * value is needed once rather than observed.
     */
    @Query("SELECT * FROM members_table WHERE pk = :memberId")
    suspend fun getMemberByIdSync(memberId: Int): MembersTable?


    @Query("SELECT * FROM members_table WHERE buildingID = :buildingID ORDER BY pk DESC")
    fun getMembersByBuildingID(buildingID: Int): LiveData<List<MembersTable>>

    /**
     * Substring match: "12" also finds "112" and "120".
     */
    @Query("SELECT * FROM members_table WHERE buildingCode LIKE '%' || :buildingCode || '%' ORDER BY pk DESC")
    fun getMembersByBuildingCode(buildingCode: String): LiveData<List<MembersTable>>

    @Query("SELECT * FROM members_table WHERE hhCode LIKE '%' || :hhCode || '%' ORDER BY pk DESC")
    fun getMembersByHHCode(hhCode: String): LiveData<List<MembersTable>>

    @Query("SELECT * FROM members_table WHERE  buildingType LIKE '%' || :buildingType || '%' ORDER BY pk DESC")
    fun getMembersByBuildingType(buildingType: String): LiveData<List<MembersTable>>

    // Query to search for households by head of household name
    @Query("SELECT * FROM members_table WHERE head_of_household LIKE '%' || :hoh || '%' AND hhCode=0 ORDER BY pk ASC")
    fun searchMemberByHoH(hoh: String): LiveData<List<MembersTable>>

    @Query("DELETE FROM members_table")
    suspend fun deleteAllMembers()


    /**
     * Counts rows from one bulkUpload source whose isSync is 0.
     */
    @Query("SELECT COUNT(*) FROM members_table where isSync=0 and bulkUpload=:source")
    suspend fun getPendingMembersCount(source: String): Int

    @Query("SELECT COUNT(*) FROM members_table")
    suspend fun getMembersCount(): Int

    /**
     * Name, building and dob must all match exactly; LIMIT 1 returns at most one member and emits
     * null when none matches.
     */
    @Query("SELECT * FROM members_table WHERE memberName = :memberName AND buildingID = :buildingId AND dob = :dob LIMIT 1")
    fun getExistingMember(buildingId: Int,memberName: String,dob: String): LiveData<MembersTable>

    /**
     * SQL MAX yields NULL on an empty table rather than 0.
     */
    @Query("SELECT MAX(pk) FROM members_table")
    fun getMaxMemberTableId(): LiveData<Int>

    /**
     * Returns every row with this name and building; an empty list means there is no match.
     */
    @Query("SELECT * FROM members_table WHERE memberName = :memberName AND buildingID = :buildingId")
    fun isMemberExists(memberName: String, buildingId: Int): LiveData<List<MembersTable>>


}
