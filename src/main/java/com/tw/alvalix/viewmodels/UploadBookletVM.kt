package com.tw.alvalix.viewmodels

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.responses.booklet.UploadBookletAnsResp
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UploadBookletVM(private val context: Context, private val mainRepository: MainRepository) : ViewModel() {
    val TAG = javaClass.simpleName
    var job: Job? = null
    val errorMessage = MutableLiveData<String>()
    val todoList = MutableLiveData<UploadBookletAnsResp>()
    /**
     * Catches exceptions thrown inside the launched coroutine, such as a failed network call in
     * the repository, so they become an errorMessage post instead of a crash.
     */
    val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        onError("Exception handled: ${throwable.localizedMessage}")
    }
    val loading = MutableLiveData<Boolean>()

    fun uploadBookletAnswers(token: String, jsonData: String) {
        // A new scope is built on each call, so the launch is not tied to viewModelScope, and job
        // holds only the most recent launch.
        job = CoroutineScope(Dispatchers.IO + exceptionHandler+SupervisorJob()).launch {
            val response = mainRepository.uploadBookletAnswers(token, jsonData)
            Log.e(TAG, "getProfile response: $response")
            // Setting loading.value below needs the main thread, which this switch provides;
            // showing the Toast also runs on that thread here.
            withContext(Dispatchers.Main) {
                Log.e(TAG, " code: ${response.code()}")
                Log.e(TAG, " message: ${response.message()}")
                Log.e(TAG, " raw: ${response.raw()}")
                Log.e(TAG, " url: ${response.raw().request.url}")
                Log.e(TAG, " headers: ${response.headers()}")
                Log.e(TAG, " isSuccessful: ${response.isSuccessful}")
                Log.e(TAG, " body: ${response.body()}")
                if (response.isSuccessful) {
                    // Only 200 counts as success here; another 2xx such as 204 goes to the else
                    // branch and shows "Error Code : 204".
                    if (response.code() == 200) {
                        todoList.postValue(response.body())
                        loading.value = false
                    } else {
                        loading.value = false
                        var msg = "Error Code : ${response.code()}" + "\n" + "msg: ${response.message()}"
                        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
                        onError("Error : ${response.message()} ")
                    }
                } else {
                    // Non-2xx responses clear loading and post the error to errorMessage.
                    loading.value = false
                    var msg = "Error Code : ${response.code()}" + "\n" + "msg: ${response.message()}"
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
                    onError("Error : ${response.message()} ")
                }
            }
        }
    }

    /**
     * postValue is used instead of setValue because exceptionHandler can call this from an IO
     * thread.
     */
    private fun onError(message: String) {
        errorMessage.postValue(message)
        loading.postValue(false)
    }

    override fun onCleared() {
        super.onCleared()
        job?.cancel()
    }
}
