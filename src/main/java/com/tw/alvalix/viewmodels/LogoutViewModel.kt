/*
 * Runs a logout request for a token on a background coroutine and reports the outcome through
 * LiveData: the response body on HTTP 200, and an error message for any other result. The
 * repository call runs on Dispatchers.IO, then handling switches to the main thread, where loading
 * is cleared. Any exception thrown inside the launched block goes to exceptionHandler, which
 * routes it to onError. onError is the shared error path that posts errorMessage and sets loading
 * to false.
 */
package com.tw.alvalix.viewmodels

import android.content.Context
import android.util.Log
import android.widget.Toast

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.responses.common.ErrorResponse
import com.tw.alvalix.responses.logout.LogoutResponse

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LogoutViewModel (private val context: Context, private val mainRepository: MainRepository) : ViewModel() {
    val todoList = MutableLiveData<LogoutResponse>()
    val errorMessage = MutableLiveData<String>()

    /**
     * Holds the most recently launched request; both logout and onCleared cancel it.
     */
    var job: Job? = null
    /**
     * Installed in the launch context so an exception from the repository call or the main-thread
     * block is handled here and becomes an errorMessage prefixed with "Exception handled:".
     */
    val exceptionHandler: CoroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            onError("Exception handled: ${exception.localizedMessage}")
        }
    }

    val loading = MutableLiveData<Boolean>()
    fun logout(token: String) {
        // This scope is not tied to the ViewModel, so the job is kept here for onCleared to
        // cancel. Each call cancels the previous one first.
        job?.cancel()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepository.logout(token)
            // The switch to Main lets this block assign loading.value directly and show a Toast,
            // both of which must run on the main thread.
            withContext(Dispatchers.Main) {
                Log.e(javaClass.simpleName,"login code: "+ response.code())
                Log.e(javaClass.simpleName,"login message: "+ response.message())
                Log.e(javaClass.simpleName,"login raw: "+ response.raw())
                Log.e(javaClass.simpleName,"login headers: "+ response.headers())
                Log.e(javaClass.simpleName,"login isSuccessful: "+ response.isSuccessful)
                Log.e(javaClass.simpleName,"login body: ${response.body()}")
                Log.e(javaClass.simpleName,"login body: " + Gson().fromJson<ErrorResponse>(response.errorBody()?.string(), ErrorResponse::class.java))
                if (response.isSuccessful) {
                    // isSuccessful is true for any 2xx code, but only 200 posts the body; a 204,
                    // for example, takes the else branch, shows a Toast with the code and message,
                    // and posts an error.
                    if (response.code()==200){
                        todoList.postValue(response.body())
                        loading.value = false
                    }else{
                        loading.value = false
                        Toast.makeText(context, "Error Code : "+response.code()+"\nmsg: " + response.message(), Toast.LENGTH_SHORT).show()
                        onError("Error : ${response.message()} ")
                    }
                }else{
                    // A non-2xx response clears loading and posts an errorMessage.
                    loading.value = false
                    onError("Error : ${response.message()} ")
                }
            }
        }
    }

    /**
     * Uses postValue, so it can be called from any thread, including the IO thread through
     * exceptionHandler.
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
