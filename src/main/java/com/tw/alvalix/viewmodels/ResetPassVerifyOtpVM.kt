package com.tw.alvalix.viewmodels

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.responses.resetPassword.ResetPassVerifyOtpResp
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ResetPassVerifyOtpVM(
    private val context: Context, private val mainRepository: MainRepository
) : ViewModel() {

    val TAG = javaClass.simpleName
    val errorMessage = MutableLiveData<String>()
    val todoList = MutableLiveData<ResetPassVerifyOtpResp>()
    var job: Job? = null
    val loading = MutableLiveData<Boolean>()
    /**
     * This is the parent of every per-call scope. Once onCleared cancels it, any SupervisorJob
     * created later from it starts out cancelled, so a launch made after that never runs its body.
     */
    private val parentJob = SupervisorJob()


    /**
     * Sends an exception thrown during the request to onError on whatever thread it occurs, which
     * is why onError uses postValue rather than setting values directly.
     */
    val exceptionHandler: CoroutineExceptionHandler = object :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            onError("Exception handled: " + exception.localizedMessage)
        }
    }

    fun resetPasswordOtpVerify(action: String, mobile: String, otp: String) {
        val coroutineScope =
            CoroutineScope(Dispatchers.IO + exceptionHandler + SupervisorJob(parentJob))
        // Only the newest launch is held; onCleared cancels every launch through parentJob.
        job = coroutineScope.launch {
            val response = mainRepository.resetPasswordOtpVerify(action, mobile, otp)
            Log.e(TAG, "getProfile response: " + response.toString())
            withContext(Dispatchers.Main) {
                Log.e(TAG, " code: " + response.code())
                Log.e(TAG, " message: " + response.message())
                Log.e(TAG, " raw: " + response.raw())
                Log.e(TAG, " url: " + response.raw().request.url)
                Log.e(TAG, " headers: " + response.headers())
                Log.e(TAG, " isSuccessful: " + response.isSuccessful)
                Log.e(TAG, " body: " + response.body())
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
                        onError("Error : " + response.message() + " ")
                    }
                } else {
                    // A non-2xx response clears loading and posts an error message.
                    loading.value = false
                    onError("Error : " + response.message() + " ")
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
        parentJob.cancel()
    }

}
