/*
 * Mirrors the member repository for MemberNewTable rows, forwarding each call unchanged to the
 * MemberNewDao. Writes suspend and work on one row or a list. Reads return LiveData for lookups by
 * id, building type, building code, HH code, building id, source with sync and saved flags, and
 * the last row. There is no synchronous lookup and no existence check here, so those needs go
 * through the observed reads.
 */
package com.tw.alvalix.data.repository

import androidx.lifecycle.LiveData
import com.tw.alvalix.data.dao.MemberNewDao
import com.tw.alvalix.data.models.MemberNewTable

class MemberNewDBRepo(private val memberDao: MemberNewDao) {

    /**
     * Obtained once at construction and shared by every observer.
     */
    val getAllMembers : LiveData<List<MemberNewTable>> = memberDao.getAllMembers()

    suspend fun insertMember(member: MemberNewTable) {
        memberDao.insertMember(member)
    }

    /**
     * Hands the whole list to the DAO in one call.
     */
    suspend fun insertMembers(members: List<MemberNewTable> ) {
        memberDao.insertMembers(members)
    }

    suspend fun updateMember(member: MemberNewTable) {
        memberDao.updateMember(member)
    }

    suspend fun deleteMember(member: MemberNewTable) {
        memberDao.deleteMember(member)
    }

    suspend fun deleteMembers(members: List<MemberNewTable>) {
        memberDao.deleteMembers(members)
    }

    suspend fun deleteAllMembers() {
        memberDao.deleteAllMembers()
    }

    fun searchMemberByHoH(searchQuery: String): LiveData<List<MemberNewTable>> {
        return memberDao.searchMemberByHoH(searchQuery)
    }

    fun getMemberByID(buildingID: Int): LiveData<MemberNewTable> {
        return memberDao.getMemberByID(buildingID)
    }

    fun getMembersByBuildingType(buildingType: String): LiveData<List<MemberNewTable>> {
        return memberDao.getMembersByBuildingType(buildingType)
    }

    fun getMembersByBuildingCode(buildingCode: String): LiveData<List<MemberNewTable>> {
        return memberDao.getMembersByBuildingCode(buildingCode)
    }

    fun getMembersByHHCode(hhCode: String): LiveData<List<MemberNewTable>> {
        return memberDao.getMembersByHHCode(hhCode)
    }
    fun getMembersByBuildingID(buildingID: Int): LiveData<List<MemberNewTable>> {
        return memberDao.getMembersByBuildingID(buildingID)
    }
    fun getAllMembersBySaved(source: String): LiveData<List<MemberNewTable>> {
        return memberDao.getAllMembersBySaved(source)
    }
    fun getAllMembersBySavedOnly(source: String,isSync:Boolean,isSaved:Boolean): LiveData<List<MemberNewTable>> {
        return memberDao.getAllMembersBySavedOnly(source,isSync,isSaved)
    }
    fun getAllMembersByBuildingIdAndSavedOnly(buildingID: Int,source: String,isSync:Boolean,isSaved:Boolean): LiveData<List<MemberNewTable>> {
        return memberDao.getAllMembersByBuildingIdAndSavedOnly(buildingID,source,isSync,isSaved)
    }

    /**
     * Source and both flags pass through unchanged. Any filtering on an empty hhCode that the name
     * suggests happens in the DAO, not here.
     */
    fun getAllMembersBySubmitLocalAndNotEmptyHhCode(
        source: String,
        isSync: Boolean,
        isSaved: Boolean
    ): LiveData<List<MemberNewTable>> =
        memberDao.getAllMembersBySubmitLocalAndNotEmptyHhCode(source, isSync, isSaved)

    /**
     * Returns one row as LiveData; the DAO decides which row is last.
     */
    fun getLastMember(): LiveData<MemberNewTable> {
        return memberDao.getLastMember()
    }
}
