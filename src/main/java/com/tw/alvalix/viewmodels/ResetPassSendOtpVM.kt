package com.tw.alvalix.viewmodels

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.responses.resetPassword.ResetPassSendOtpResp
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ResetPassSendOtpVM(
    private val context: Context, private val mainRepository: MainRepository
) : ViewModel() {

    val TAG = javaClass.simpleName
    val errorMessage = MutableLiveData<String>()
    val todoList = MutableLiveData<ResetPassSendOtpResp>()
    var job: Job? = null
    val loading = MutableLiveData<Boolean>()


    /**
     * Catches anything thrown inside the launch, such as a failed network call, and turns it into
     * an errorMessage post. Extending AbstractCoroutineContextElement keyed by
     * CoroutineExceptionHandler lets it be added to the scope context with plus.
     */
    val exceptionHandler: CoroutineExceptionHandler = object :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            onError("Exception handled: " + exception.localizedMessage)
        }
    }

    fun resetPasswordSendOtp(action: String, mobile: String) {
        // A new scope with its own SupervisorJob is built on every call, so nothing but job links
        // one request to another for cancellation.
        val coroutineScope =
            CoroutineScope(Dispatchers.IO + exceptionHandler + SupervisorJob())
        // Each call cancels the previous launch, so onCleared cancels the only one still running.
        job?.cancel()
        job = coroutineScope.launch {
            val response = mainRepository.resetPasswordSendOtp(action, mobile)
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
                    // isSuccessful covers 200 to 299, so another 2xx code such as 204 lands in the
                    // else branch and is reported as an error, with a toast showing the code.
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
                    // A non-2xx response clears loading and reports the error through errorMessage.
                    loading.value = false
                    onError("Error : " + response.message() + " ")
                }
            }
        }
    }

    /**
     * postValue lets this run from the exception handler on an IO thread as well as from the main
     * thread. When a main-thread caller has already set loading to false, it queues a second
     * false.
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
