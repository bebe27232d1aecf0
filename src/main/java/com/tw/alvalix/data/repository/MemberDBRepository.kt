/*
 * Forwards member reads and writes to the MembersDao unchanged, so all matching, ordering and
 * filtering happen in the DAO. Writes are suspend calls for single rows or lists. Every read
 * except one returns LiveData for the caller to observe; getMemberByIdSync instead suspends and
 * returns its value once.
 */
package com.tw.alvalix.data.repository

import androidx.lifecycle.LiveData
import com.tw.alvalix.data.dao.MembersDao
import com.tw.alvalix.data.models.MembersTable

class MemberDBRepository(private val memberDao: MembersDao) {

    /**
     * Built once at construction, so every caller observing it shares one LiveData.
     */
    val getAllMembers : LiveData<List<MembersTable>> = memberDao.getAllMembers()

    suspend fun insertMember(member: MembersTable) {
        memberDao.insertMember(member)
    }

    /**
     * Unlike the LiveData lookups, this gives a single answer when it returns. A null result
     * passes straight through, and the caller must handle it.
     */
    suspend fun getMemberByIdSync(memberId: Int): MembersTable? {
        return memberDao.getMemberByIdSync(memberId)
    }

    suspend fun insertMembers(members: List<MembersTable> ) {
        memberDao.insertMembers(members)
    }

    /**
     * Despite the name, it yields a LiveData list rather than a Boolean for the given name and
     * building id.
     */
    fun isMemberExists(memberName: String, buildingId:Int): LiveData<List<MembersTable>> {
        return memberDao.isMemberExists(memberName,buildingId)
    }

    suspend fun updateMember(member: MembersTable) {
        memberDao.updateMember(member)
    }

    suspend fun deleteMember(member: MembersTable) {
        memberDao.deleteMember(member)
    }

    suspend fun deleteMembers(members: List<MembersTable>) {
        memberDao.deleteMembers(members)
    }

    suspend fun deleteAllMembers() {
        memberDao.deleteAllMembers()
    }

    fun searchMemberByHoH(searchQuery: String): LiveData<List<MembersTable>> {
        return memberDao.searchMemberByHoH(searchQuery)
    }

    fun getMemberByID(buildingID: Int): LiveData<MembersTable> {
        return memberDao.getMemberByID(buildingID)
    }

    fun getMembersByBuildingType(buildingType: String): LiveData<List<MembersTable>> {
        return memberDao.getMembersByBuildingType(buildingType)
    }

    fun getMembersByBuildingCode(buildingCode: String): LiveData<List<MembersTable>> {
        return memberDao.getMembersByBuildingCode(buildingCode)
    }

    fun getMembersByHHCode(hhCode: String): LiveData<List<MembersTable>> {
        return memberDao.getMembersByHHCode(hhCode)
    }
    fun getMembersByBuildingID(buildingID: Int): LiveData<List<MembersTable>> {
        return memberDao.getMembersByBuildingID(buildingID)
    }
    fun getAllMembersBySaved(source: String): LiveData<List<MembersTable>> {
        return memberDao.getAllMembersBySaved(source)
    }
    /**
     * Both flags pass through unchanged, so the caller chooses which sync and saved states to
     * fetch for the source.
     */
    fun getAllMembersBySavedOnly(source: String,isSync:Boolean,isSaved:Boolean): LiveData<List<MembersTable>> {
        return memberDao.getAllMembersBySavedOnly(source,isSync,isSaved)
    }
    /**
     * Same as the query above, narrowed to one building id.
     */
    fun getAllMembersByBuildingIdAndSavedOnly(buildingID: Int,source: String,isSync:Boolean,isSaved:Boolean): LiveData<List<MembersTable>> {
        return memberDao.getAllMembersByBuildingIdAndSavedOnly(buildingID,source,isSync,isSaved)
    }

    fun getAllMembersBySubmitLocalAndNotEmptyHhCode(
        source: String,
        isSync: Boolean,
        isSaved: Boolean
    ): LiveData<List<MembersTable>> =
        memberDao.getAllMembersBySubmitLocalAndNotEmptyHhCode(source, isSync, isSaved)

    /**
     * Returns one row as LiveData; the DAO query decides which row counts as last.
     */
    fun getLastMember(): LiveData<MembersTable> {
        return memberDao.getLastMember()
    }

    /**
     * Matches on building id, name and the dob string together. The dob text is passed on as
     * given, with no parsing or reformatting here.
     */
    fun getExistingMember(buildingId: Int, memberName: String, dob: String): LiveData<MembersTable> {
        return memberDao.getExistingMember(buildingId,memberName,dob)
    }
}
