package com.tw.alvalix.viewmodels

import android.content.Context
import android.util.Log
import android.widget.Toast

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.responses.buildings.BuildingsResponse

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.AbstractCoroutineContextElement

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Keeps a Context so it can show a Toast when a successful reply is not a 200.
 */
class BuildingsListVM constructor(
    private val context: Context,
    private val mainRepository: MainRepository
) : ViewModel() {
    val TAG: String = this.javaClass.simpleName
    var job: Job? = null
    val errorMessage = MutableLiveData<String>()
    val todoList = MutableLiveData<BuildingsResponse>()

    fun getBuildingsList(
        authToken: String,
        stateID: String,
        disttID: String,
        blockID: String,
        GpID: String,
        villageID: String,
        buildingType: String,
    ) {
        // Each call cancels the previous request and builds a fresh scope, so job holds the only
        // running request for onCleared. A throw from the repository reaches exceptionHandler
        // instead of crashing.
        job?.cancel()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler + SupervisorJob()).launch {
            val response = mainRepository.getBuildingsList(
                authToken,
                stateID,
                disttID,
                blockID,
                GpID,
                villageID,
                buildingType,
            )
            Log.e(TAG, "getProfile response: $response")
            // Toast and LiveData.value both need the main thread, so the response is handled here
            // rather than on the IO dispatcher.
            withContext(Dispatchers.Main) {
                Log.e(TAG, " stateID: $stateID")
                Log.e(TAG, " disttID: $disttID")
                Log.e(TAG, " blockID: $blockID")
                Log.e(TAG, " GpID: $GpID")
                Log.e(TAG, " villageID: $villageID")
                Log.e(TAG, " buildingType: $buildingType")
                Log.e(TAG, " code: ${response.code()}")
                Log.e(TAG, " message: ${response.message()}")
                Log.e(TAG, " raw: ${response.raw()}")
                Log.e(TAG, " url: ${response.raw().request.url}")
                Log.e(TAG, " headers: ${response.headers()}")
                Log.e(TAG, " isSuccessful: ${response.isSuccessful}")
                Log.e(TAG, " body: ${response.body()}")

                // isSuccessful covers the whole 2xx range, but only 200 is treated as data. A 204,
                // for example, falls to the else branch, shows "Error Code : 204" with its message
                // and posts errorMessage.
                if (response.isSuccessful) {
                    if (response.code() == 200) {
                        todoList.postValue(response.body())
                        loading.value = false
                    } else {
                        loading.value = false
                        Toast.makeText(
                            context,
                            "Error Code : " + response.code() + "\n" + "msg: " + response.message(),
                            Toast.LENGTH_SHORT
                        ).show()
                        onError("Error : ${response.message()} ")
                    }
                } else {
                    // Non-2xx replies stop loading and post errorMessage.
                    loading.value = false
                    onError("Error : ${response.message()} ")
                }
            }
        }
    }

    /**
     * Uses postValue rather than value because exceptionHandler also calls it, and that handler
     * may run on the IO thread. On the main-thread paths, loading is therefore set to false twice:
     * once directly and once posted.
     */
    private fun onError(message: String) {
        errorMessage.postValue(message)
        loading.postValue(false)
    }

    val exceptionHandler: CoroutineExceptionHandler =
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
            CoroutineExceptionHandler {
            // Only the exception's localized message reaches errorMessage, and the request is not
            // retried.
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                onError("Exception handled: ${exception.localizedMessage}")
            }
        }
    val loading = MutableLiveData<Boolean>()

    override fun onCleared() {
        super.onCleared()
        job?.cancel()
    }
}
