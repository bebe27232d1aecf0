package com.tw.alvalix.viewmodels

import android.content.Context
import android.util.Log
import android.widget.Toast

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.responses.buildingTypeCount.BuildingTypeCountResp

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BuildingTypeCountListVM(
    private val context: Context,
    private val mainRepository: MainRepository
) : ViewModel() {

    val TAG: String = javaClass.simpleName

    val todoList = MutableLiveData<BuildingTypeCountResp>()
    val errorMessage = MutableLiveData<String>()

    var job: Job? = null

    /**
     * Catches exceptions thrown inside the launched coroutine, such as a failed repository call,
     * and turns them into an errorMessage instead of crashing.
     */
    val exceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
        onError("Exception handled: ${throwable.localizedMessage}")
    }

    val loading = MutableLiveData<Boolean>()

    fun getBuildingTypeCounts(authToken: String,
                              stateID: String,
                              disttID: String,
                              blockID: String,
                              GpID: String,
                              villageID: String,
                              buildingType: String) {
        // Cancels any earlier request so a slower, older response cannot overwrite the result of
        // the newer one.
        job?.cancel()
        // The scope is built here rather than taken from the ViewModel, so the stored job is the
        // only handle for cancelling it.
        job = CoroutineScope(Dispatchers.IO + exceptionHandler + SupervisorJob()).launch {
            val response = mainRepository.getBuildingTypeCounts(
                authToken,
                stateID,
                disttID,
                blockID,
                GpID,
                villageID,
                buildingType
            )

            Log.e(TAG, "getProfile response: " + response)
            // The Toast and the direct loading.value writes below need the main thread.
            withContext(Dispatchers.Main) {
                Log.e(TAG, " code: " + response.code())
                Log.e(TAG, " message: " + response.message())
                Log.e(TAG, " raw: " + response.raw())
                Log.e(TAG, " url: " + response.raw().request.url)
                Log.e(TAG, " headers: " + response.headers())
                Log.e(TAG, " isSuccessful: " + response.isSuccessful)
                Log.e(TAG, " body: " + response.body())
                if (response.isSuccessful) {
                    // isSuccessful covers every 2xx code, so a 201 or 204 still lands in the else
                    // branch, which shows a Toast with the code and posts an error.
                    if (response.code() == 200) {
                        todoList.postValue(response.body())
                        loading.value = false
                    } else {
                        loading.value = false
                        Toast.makeText(
                            context,
                            "Error Code : ${response.code()}\nmsg: ${response.message()}",
                            Toast.LENGTH_SHORT
                        ).show()
                        onError("Error : ${response.message()} ")
                    }
                } else {
                    // A non-2xx response clears loading and sets errorMessage.
                    loading.value = false
                    onError("Error : ${response.message()} ")
                }
            }
        }
    }

    /**
     * Uses postValue so it works from the exception handler, which can run off the main thread.
     */
    private fun onError(message: String) {
        errorMessage.postValue(message)
        loading.postValue(false)
    }

    override fun onCleared() {
        super.onCleared()
        // Each call cancels the previous launch, so job holds the only one still running.
        job?.cancel()
    }
}
