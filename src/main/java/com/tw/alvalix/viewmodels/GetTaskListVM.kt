package com.tw.alvalix.viewmodels

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.responses.get_tasks.GetTasksResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GetTaskListVM(
    private val context: Context,
    private val mainRepository: MainRepository
) : ViewModel() {

    val TAG = this::class.java.simpleName

    val errorMessage = MutableLiveData<String>()
    val todoList = MutableLiveData<GetTasksResponse>()
    var job: Job? = null
    /**
     * Catches any throwable from the launched coroutine, such as a failure inside the repository
     * call, and turns its message into errorMessage; it may run off the main thread, which is why
     * onError uses postValue.
     */
    val exceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
        onError("Exception handled: ${throwable.localizedMessage}")
    }

    val loading = MutableLiveData<Boolean>()

    /**
     *@getTodayTask to get Today's Tasks
     */
    fun getTodayTask(token: String, locationType:String) {
        // Each call cancels the previous request before starting a new scope, so onCleared
        // cancels the only one still running.
        job?.cancel()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler + SupervisorJob()).launch {
            val response = mainRepository.getTodayTask(token,locationType)
            Log.e(TAG, "getProfile response: $response")
            // The switch to Main is needed because Toast and loading.value (setValue) must run on
            // the main thread.
            withContext(Dispatchers.Main) {
                Log.e(TAG, " code: ${response.code()}")
                Log.e(TAG, " message: ${response.message()}")
                Log.e(TAG, " raw: ${response.raw()}")
                Log.e(TAG, " url: ${response.raw().request.url}")
                Log.e(TAG, " headers: ${response.headers()}")
                Log.e(TAG, " isSuccessful: ${response.isSuccessful}")
                Log.e(TAG, " body: ${response.body()}")
                if (response.isSuccessful) {
                    // isSuccessful is true for every 2xx code, so only 200 publishes the body; a
                    // 204, for example, shows the toast "Error Code : 204" and posts "Error :
                    // <message> " to errorMessage.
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
                    // Non-2xx responses clear loading and post errorMessage.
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
