package com.tw.alvalix.viewmodels

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.responses.postBuilding.PostBuildingResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PostBuildingVM(
    private val context: Context,
    private val mainRepository: MainRepository
) : ViewModel() {
    val TAG = javaClass.simpleName
    val errorMessage = MutableLiveData<String>()
    val todoList = MutableLiveData<PostBuildingResponse>()
    var job: Job? = null
    /**
     * Catches exceptions thrown in the launched coroutine, such as a failed network call, possibly
     * on the IO thread, which is why onError posts values rather than setting them.
     */
    val exceptionHandler =
        CoroutineExceptionHandler { _, throwable ->
            onError("Exception handled: ${throwable.localizedMessage}")
        }

    val loading = MutableLiveData<Boolean>()


    fun postBuilding(authToken: String, buildinData: String) {
        // The scope's own SupervisorJob is not tied to the ViewModel, so the job is stored for
        // onCleared to cancel.
        job = CoroutineScope(Dispatchers.IO + exceptionHandler + SupervisorJob()).launch {
            val response = mainRepository.postBuilding(authToken, buildinData)
            Log.e(TAG, "getProfile response: $response")
            // Setting loading.value and showing the toast both need the main thread.
            withContext(Dispatchers.Main) {
                Log.e(TAG, " code: ${response.code()}")
                Log.e(TAG, " message: ${response.message()}")
                Log.e(TAG, " raw: ${response.raw()}")
                Log.e(TAG, " request: ${response.raw().request}")
                Log.e(TAG, " url: ${response.raw().request.url}")
                Log.e(TAG, " headers: ${response.headers()}")
                Log.e(TAG, " isSuccessful: ${response.isSuccessful}")
                Log.e(TAG, " body: ${response.body()}")
                if (response.isSuccessful) {
                    // isSuccessful holds for 200 to 299, so a 204, for example, lands in the else
                    // branch and is reported as an error.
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
                    // Non-2xx responses clear loading and set errorMessage.
                    loading.value = false
                    onError("Error : ${response.message()} ")
                }
            }
        }
    }

    private fun onError(message: String) {
        errorMessage.postValue(message)
        loading.postValue(false)
    }

    override fun onCleared() {
        super.onCleared()
        job?.cancel()
    }
}
