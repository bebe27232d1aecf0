package com.tw.alvalix.viewmodels

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.responses.resetPassword.ResetPasswordResp
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ResetPasswordVM(val context: Context, private val mainRepository: MainRepository) : ViewModel() {
    val TAG = javaClass.simpleName
    val errorMessage = MutableLiveData<String>()
    val todoList = MutableLiveData<ResetPasswordResp>()
    var job: Job? = null
    /**
     * Catches any exception thrown inside the launched coroutine, such as a failed network call in
     * mainRepository.resetPassword, and turns it into an errorMessage; the coroutineContext
     * argument is not read.
     */
    val exceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
        onError("Exception handled: ${throwable.localizedMessage}")
    }
    /**
     * Every write in this class sets it to false, so an observer only ever sees the end of loading
     * here.
     */
    val loading = MutableLiveData<Boolean>()

    fun resetPassword(mobile: String, pass: String, cPass: String) {
        // Uses its own scope, not viewModelScope, so onCleared cancels only the job stored here. A
        // second call cancels the first.
        job?.cancel()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler + SupervisorJob()).launch {
            val response = mainRepository.resetPassword(mobile, pass, cPass)

            Log.e(TAG, "getProfile response: $response");
            // post on main Thread
            withContext(Dispatchers.Main) {
                Log.e(TAG, " code: ${response.code()}");
                Log.e(TAG, " message: ${response.message()}");
                Log.e(TAG, " raw: ${response.raw()}");
                Log.e(TAG, " url: ${response.raw().request.url}");
                Log.e(TAG, " headers: ${response.headers()}");
                Log.e(TAG, " isSuccessful: ${response.isSuccessful}");
                Log.e(TAG, " body: ${response.body()}");
                if (response.isSuccessful) {
                    // Reached only for 2xx codes, so a 201 or 204 still takes the error branch
                    // below with a Toast and an errorMessage.
                    if (response.code() == 200) {
                        response.body().let { todoList.postValue(it) }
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
                    // Non-2xx responses clear loading and post an errorMessage.
                    loading.value = false
                    onError("Error : ${response.message()} ")
                }
            }
        }
    }

    /**
     * Uses postValue rather than value because exceptionHandler calls this off the main thread.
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
