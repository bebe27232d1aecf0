package com.tw.alvalix.viewmodels

import android.content.Context
import android.util.Log
import android.widget.Toast

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.responses.buildingType.BuildingTypeResponse

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BuildingTypeListVM(
    private val context: Context,
    private val mainRepository: MainRepository
) : ViewModel() {

    val TAG: String = javaClass.simpleName

    val todoList = MutableLiveData<BuildingTypeResponse>()
    val errorMessage = MutableLiveData<String>()

    /**
     * Holds the latest launched request; it is replaced on each getBuildingTypeList call and
     * cancelled in onCleared.
     */
    var job: Job? = null

    val exceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
        onError("Exception handled: ${throwable.localizedMessage}")
    }

    val loading = MutableLiveData<Boolean>()

    fun getBuildingTypeList(token: String) {
        // Drops the previous request so only the result for the newest call is posted.
        job?.cancel()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler + SupervisorJob()).launch {
            val response = mainRepository.getBuildingTypeList(
                token
            )

            Log.e(TAG, "getProfile response: " + response)
            withContext(Dispatchers.Main) {
                Log.e(TAG, " code: " + response.code())
                Log.e(TAG, " message: " + response.message())
                Log.e(TAG, " raw: " + response.raw())
                Log.e(TAG, " url: " + response.raw().request.url)
                Log.e(TAG, " headers: " + response.headers())
                Log.e(TAG, " isSuccessful: " + response.isSuccessful)
                Log.e(TAG, " body: " + response.body())
                if (response.isSuccessful) {
                    // A 2xx code other than 200, for example 204, is treated as an error: a Toast
                    // shows the code and errorMessage is set.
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
                    // Non-2xx responses stop loading and post an errorMessage.
                    loading.value = false
                    onError("Error : ${response.message()} ")
                }
            }
        }
    }

    /**
     * postValue lets this run from any thread, including the thread of the exception handler.
     */
    private fun onError(message: String) {
        errorMessage.postValue(message)
        loading.postValue(false)
    }

    override fun onCleared() {
        super.onCleared()
        // The scope used for the request is not the ViewModel's own, so without this cancel the
        // request would outlive the ViewModel.
        job?.cancel()
    }
}
