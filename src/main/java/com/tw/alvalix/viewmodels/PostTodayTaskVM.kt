package com.tw.alvalix.viewmodels

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.responses.post_task.PostTaskResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PostTodayTaskVM(
    private val context: Context,
    private val mainRepository: MainRepository
) : ViewModel() {
    val TAG = javaClass.simpleName
    val errorMessage = MutableLiveData<String>()
    val todoList = MutableLiveData<PostTaskResponse>()
    var job: Job? = null
    /**
     * Invoked for exceptions escaping the launched coroutine, which may still be on the IO thread,
     * so onError uses postValue.
     */
    val exceptionHandler =
        CoroutineExceptionHandler { _, throwable ->
            onError("Exception handled: ${throwable.localizedMessage}")
        }

    val loading = MutableLiveData<Boolean>()


    fun postTodayTask(token: String, task: String, date: String, uuid: String) {
        // A fresh scope per call; the previous launch is cancelled first, so onCleared cancels
        // the only one still running.
        job?.cancel()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler + SupervisorJob()).launch {
            val response = mainRepository.postTodayTask(token, task, date, uuid)
            Log.e(TAG, "getProfile response: $response")
            // The response is examined only after this switch, because loading.value and the toast
            // require the main thread.
            withContext(Dispatchers.Main) {
                Log.e(TAG, " code: ${response.code()}")
                Log.e(TAG, " message: ${response.message()}")
                Log.e(TAG, " raw: ${response.raw()}")
                Log.e(TAG, " url: ${response.raw().request.url}")
                Log.e(TAG, " headers: ${response.headers()}")
                Log.e(TAG, " isSuccessful: ${response.isSuccessful}")
                Log.e(TAG, " body: ${response.body()}")
                if (response.isSuccessful) {
                    // A 2xx code other than 200, for example 201, fails this check and is reported
                    // as an error with a toast.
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
                    // A failed HTTP status resets loading and posts an error message.
                    loading.value = false
                    onError("Error : ${response.message()} ")
                }
            }
        }
    }

    /**
     * Both updates use postValue, so this can run from any thread; it is reached from
     * exceptionHandler and from the error branches.
     */
    private fun onError(message: String) {
        errorMessage.postValue(message)
        loading.postValue(false)
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling is not passed to exceptionHandler, so no error message is posted for it.
        job?.cancel()
    }
}
