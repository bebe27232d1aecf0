package com.tw.alvalix.viewmodels

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.responses.uuid_clear.UuidResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Each call to removeUUID cancels the previous request, so onCleared cancels the only one still
 * running.
 */
class UuidVM(private val context: Context, private val mainRepository: MainRepository) : ViewModel()
{
    val TAG = javaClass.simpleName

    /**
     * Receives the body only when the response is successful and its code is exactly 200.
     */
    val todoList = MutableLiveData<UuidResponse>()
    val errorMessage = MutableLiveData<String>()
    var job: Job? = null
    val loading = MutableLiveData<Boolean>()

    /**
     * Catches exceptions thrown in the launched coroutine, such as a failed repository call. It
     * may run off the main thread, which is why onError uses postValue.
     */
    val exceptionHandler: CoroutineExceptionHandler = object : CoroutineExceptionHandler,
        AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            onError("Exception handled: ${exception.localizedMessage}")
        }
    }

    fun removeUUID(token: String, email: String)
    {
        job?.cancel()
        // Each call builds a fresh scope with its own SupervisorJob rather than using a
        // lifecycle-bound scope, so the stored job reference is the only way to stop the request.
        job = CoroutineScope(Dispatchers.IO + exceptionHandler + SupervisorJob()).launch {
            val response = mainRepository.removeUUID(token, email)
            Log.e(TAG, "getProfile response: " + response)
            // The main thread is required here because setting loading.value and showing a Toast
            // from a background thread would throw.
            withContext(Dispatchers.Main) {
                Log.e(TAG, " code: " + response.code())
                Log.e(TAG, " message: " + response.message())
                Log.e(TAG, " raw: " + response.raw())
                Log.e(TAG, " url: " + response.raw().request.url)
                Log.e(TAG, " headers: " + response.headers())
                Log.e(TAG, " isSuccessful: " + response.isSuccessful)
                Log.e(TAG, " body: " + response.body())

                if (response.isSuccessful)
                {
                    // isSuccessful accepts any code from 200 to 299, so a 204 reply lands in the
                    // else branch and is shown and reported as an error.
                    if (response.code() == 200)
                    {
                        todoList.postValue(response.body())
                        loading.value = false
                    }
                    else
                    {
                        loading.value = false
                        Toast.makeText(
                            context,
                            "Error Code : " +response.code() + "\n" +
                                    "msg: "+response.message(),
                            Toast.LENGTH_SHORT
                        ).show()
                        onError("Error : ${response.message()} ")
                    }
                }
                else {
                    // Non-2xx codes such as 404 or 500 arrive here and produce an error message
                    // without a toast.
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
