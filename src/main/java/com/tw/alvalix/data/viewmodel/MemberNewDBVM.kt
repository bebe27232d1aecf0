/*
 * Gives screens access to locally stored member records through a repository built on the app's
 * Room database DAO. Writes are launched on viewModelScope with Dispatchers.IO and return
 * immediately, so callers get no result or completion signal, and pending work is cancelled when
 * the ViewModel is cleared. Reads hand back the repository's LiveData for the UI to observe.
 */
package com.tw.alvalix.data.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.tw.alvalix.data.BmmsDatabase
import com.tw.alvalix.data.dao.MemberNewDao
import com.tw.alvalix.data.models.MemberNewTable
import com.tw.alvalix.data.repository.MemberNewDBRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MemberNewDBVM (application: Application) : AndroidViewModel(application)  {
    /**
     * The database comes from the application context, so it is not tied to any activity's
     * lifetime.
     */
    private val membersDao: MemberNewDao = BmmsDatabase.getDatabase(application).membersNewDao()
    private val repository = MemberNewDBRepo(membersDao)
    /**
     * Read once at construction; every observer of this property shares the same LiveData.
     */
    val getAllMembers: LiveData<List<MemberNewTable>> = repository.getAllMembers

    fun insertData(member: MemberNewTable) {
        // Each write is a separate coroutine, so two quick calls are not guaranteed to finish in
        // call order.
        viewModelScope.launch(Dispatchers.IO) {
            repository.insertMember(member)
        }
    }

    fun insertData(members: List<MemberNewTable>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.insertMembers(members)

            // Runs only if insertMembers returned without throwing; it logs the whole list at
            // error level.
            Log.e("MembersDBVM bulk insert --> ",members.toString())
        }
    }

    fun updateData(member: MemberNewTable) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.updateMember(member)
        }
    }

    fun deleteItem(member: MemberNewTable) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteMember(member)
        }
    }

    /**
     * Same fire-and-forget pattern as the single-item delete, applied to the whole list in one
     * repository call.
     */
    fun deleteMembers(members: List<MemberNewTable>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteMembers(members)
        }
    }


    fun deleteAll() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteAllMembers()
        }
    }

    /**
     * The query methods start no coroutine here and return the repository's LiveData unchanged, so
     * threading is left to the repository.
     */
    fun searchMemberByHoH(hoh: String): LiveData<List<MemberNewTable>> {
        return repository.searchMemberByHoH(hoh)
    }

    fun getMemberByID(id: Int): LiveData<MemberNewTable> {
        return repository.getMemberByID(id)
    }

    fun getMembersByBuildingType(buildingType: String): LiveData<List<MemberNewTable>> {
        return repository.getMembersByBuildingType(buildingType)
    }

    fun getMembersByBuildingCode(buildingCode: String): LiveData<List<MemberNewTable>> {
        return repository.getMembersByBuildingCode(buildingCode)
    }

    fun getMembersByHHCode(hhCode: String): LiveData<List<MemberNewTable>> {
         return repository.getMembersByHHCode(hhCode)
    }

    fun getMembersByBuildingID(buildingID: Int): LiveData<List<MemberNewTable>> {
        return repository.getMembersByBuildingID(buildingID)
    }

    fun getAllMembersBySaved(source: String): LiveData<List<MemberNewTable>> {
        return repository.getAllMembersBySaved(source)
    }

    /**
     * The arguments are passed in the same order to the repository query, which decides how
     * source, isSync and isSaved filter rows.
     */
    fun getAllMembersBySavedOnly (source: String,isSync:Boolean,isSaved:Boolean): LiveData<List<MemberNewTable>> {
        return repository.getAllMembersBySavedOnly(source,isSync,isSaved)
    }

    fun getAllMembersByBuildingIdAndSavedOnly (
        buildingID:Int,
        source: String,
        isSync:Boolean,
        isSaved:Boolean
    ): LiveData<List<MemberNewTable>> {
        return repository.getAllMembersByBuildingIdAndSavedOnly(buildingID,source,isSync,isSaved)
    }
    fun getAllMembersBySubmitLocalAndNotEmptyHhCode(
        source: String,
        isSync:Boolean,
        isSaved:Boolean
    ): LiveData<List<MemberNewTable>> {
        return repository.getAllMembersBySubmitLocalAndNotEmptyHhCode(source,isSync,isSaved)
    }

    fun getLastMember(): LiveData<MemberNewTable> {
        return repository.getLastMember()
    }

}
