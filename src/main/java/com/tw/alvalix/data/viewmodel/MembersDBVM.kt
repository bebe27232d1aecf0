package com.tw.alvalix.data.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.tw.alvalix.data.BmmsDatabase
import com.tw.alvalix.data.models.MembersTable
import com.tw.alvalix.data.repository.MemberDBRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MembersDBVM(application: Application) : AndroidViewModel(application) {
    private val membersDao=BmmsDatabase.getDatabase(application).membersDao()
    private val repository:MemberDBRepository
    val getAllMembers : LiveData<List<MembersTable>>
    // Writes start one at a time, in the order they are called, and Room runs them in that order:
    // a delete-all followed by an insert leaves the inserted rows.
    private val writes = Dispatchers.IO.limitedParallelism(1)
    /**
     * Runs after membersDao is initialized, because Kotlin runs initializers in declaration order.
     * repository must be assigned before getAllMembers reads from it.
     */
    init {
        repository= MemberDBRepository(membersDao)
        getAllMembers=repository.getAllMembers
    }

    fun insertData(member: MembersTable) {
        // Fire-and-forget: the caller gets no completion signal or error. The job is cancelled if
        // the ViewModel is cleared before it finishes.
        viewModelScope.launch(writes) {
            repository.insertMember(member)
        }
    }
    /**
     * Unlike the other reads, this runs on the caller's coroutine and dispatcher. It returns the
     * row once instead of observing it.
     */
    suspend fun getMemberByIdSync(id: Int): MembersTable? {
        return repository.getMemberByIdSync(id)
    }


    fun insertData(toDoData: List<MembersTable>) {
        // Each write launches its own coroutine. An insert followed by an update, which runs on the
        // multi-threaded IO pool, has no guaranteed order.
        viewModelScope.launch(writes) {
          repository.insertMembers(toDoData)
            // Logs the entire list at error level on every bulk insert.
            Log.e("MembersDBVM bulk insert --> ", toDoData.toString())
        }
    }

    /**
     * Inserts one member on the IO dispatcher and returns once it is written, for callers that
     * have already checked the member is not stored (isMemberExists).
     */
    suspend fun insertMemberSafely(member: MembersTable) {
        withContext(Dispatchers.IO) {
            repository.insertMember(member)
        }
    }

    fun isMemberExists(memberName: String, buildingId: Int): LiveData<List<MembersTable>> {
        return repository.isMemberExists(memberName, buildingId)
    }

    fun updateData(member: MembersTable) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.updateMember(member)
        }
    }

    fun deleteItem(member: MembersTable) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteMember(member)
        }
    }
    fun deleteMembers(members: List<MembersTable>){
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteMembers(members)
        }
    }

    fun deleteAll() {
        viewModelScope.launch(writes) {
            repository.deleteAllMembers()
        }
    }

    fun searchMemberByHoH(hoh: String): LiveData<List<MembersTable>> {
        return repository.searchMemberByHoH(hoh)
    }
    /**
     * Returns a new LiveData on each call, so observers attach per call.
     */
    fun getMemberByID(id: Int): LiveData<MembersTable> {
        return repository.getMemberByID(id)
    }

    fun getMembersByBuildingType(buildingType: String): LiveData<List<MembersTable>> {
        return repository.getMembersByBuildingType(buildingType)
    }
    fun getMembersByBuildingCode(buildingCode: String): LiveData<List<MembersTable>> {
        return repository.getMembersByBuildingCode(buildingCode)
    }
    fun getMembersByHHCode(hhCode: String): LiveData<List<MembersTable>> {
        return repository.getMembersByHHCode(hhCode)
    }
    fun getMembersByBuildingID(buildingID:Int): LiveData<List<MembersTable>> {
        return repository.getMembersByBuildingID(buildingID)
    }
    fun getAllMembersBySaved(source:String): LiveData<List<MembersTable>> {
        return repository.getAllMembersBySaved(source)
    }

    fun getAllMembersBySavedOnly(source:String, isSync:Boolean, isSaved:Boolean): LiveData<List<MembersTable>> {
        return repository.getAllMembersBySavedOnly(source,isSync,isSaved)
    }

    fun getAllMembersByBuildingIdAndSavedOnly(buildingID:Int,source:String, isSync:Boolean, isSaved:Boolean): LiveData<List<MembersTable>> {
        return repository.getAllMembersByBuildingIdAndSavedOnly(buildingID,source,isSync,isSaved)
    }


    fun getAllMembersBySubmitLocalAndNotEmptyHhCode(source:String, isSync:Boolean, isSaved:Boolean): LiveData<List<MembersTable>> {
        return repository.getAllMembersBySubmitLocalAndNotEmptyHhCode(source,isSync,isSaved)
    }

    fun getLastMember() : LiveData<MembersTable> {
        return repository.getLastMember()
    }

    fun getExistingMember(buildingId: Int, memberName: String, dob:String): LiveData<MembersTable> {
        return repository.getExistingMember(buildingId, memberName,dob)
    }

    /**
     * The members the getAllMembers LiveData holds now: empty until it has been observed.
     */
    fun getAllAvailableMembers(): List<MembersTable> {
        return getAllMembers.value.orEmpty()
    }
}
