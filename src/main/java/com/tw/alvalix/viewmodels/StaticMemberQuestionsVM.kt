package com.tw.alvalix.viewmodels

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.responses.staticQuestions.StaticQuestionResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

class StaticMemberQuestionsVM(
    private val context: Context,
    private val mainRepository: MainRepository
) : ViewModel() {

     val TAG = javaClass.simpleName

    val errorMessage = MutableLiveData<String>()
    val todoList = MutableLiveData<StaticQuestionResponse>()
    /**
     * Holds only the latest launched request; each call replaces it. Every request runs under
     * parentJob, which onCleared cancels.
     */
    var job: Job? = null
    /**
     * A SupervisorJob keeps one failed request from cancelling the parent or other requests that
     * are still running.
     */
    private val parentJob = SupervisorJob()
    /**
     * Exceptions thrown inside a launched request, such as a failing repository call, end up here
     * and are reported through onError instead of crashing the app.
     */
    val exceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
        onError("Exception handled: ${throwable.localizedMessage}")
    }
    /**
     * Only false is ever written here: each success path sets it directly, and each failure path
     * sets it through onError.
     */
    val loading = MutableLiveData<Boolean>()

    fun getStaticMemberQuestions(token: String, question_for: String) {
        // Each call builds a new scope, but because parentJob is part of it, cancelling parentJob
        // still reaches every request.
        job = CoroutineScope(Dispatchers.IO + exceptionHandler + parentJob).launch {
            val response = mainRepository.getStaticMemberQuestions(token,question_for)
            Log.e(TAG, "getProfile response: $response")
            // LiveData.value and Toast must be used on the main thread, so the response is handled
            // there rather than on IO.
            withContext(Dispatchers.Main) {
                Log.e(TAG, " code: " + response.code())
                Log.e(TAG, " message: " + response.message())
                Log.e(TAG, " raw: " + response.raw())
                Log.e(TAG, " url: " + response.raw().request.url)
                Log.e(TAG, " headers: " + response.headers())
                Log.e(TAG, " isSuccessful: " + response.isSuccessful())
                Log.e(TAG, " body: ${response.body()}")
                // isSuccessful means any 2xx code; only 200 delivers the body, so 201 or 204 are
                // shown as errors. A non-2xx response clears loading and reports an error message.
                if (response.isSuccessful) {
                    if(response.code()==200) {
                        // body() may be null even on a 200, and it is stored as is.
                        todoList.value = response.body()
                        loading.value = false
                    } else {
                        loading.value = false
                        Toast.makeText(
                            context,
                            "Error Code : " + response
                                .code() + "\nmsg: " + response.message(), Toast.LENGTH_SHORT
                        )
                            .show()
                        onError("Error : ${response.message()} ")
                    }
                } else {
                    loading.value = false
                    onError("Error : ${response.message()} ")
                }
            }
        }

    }

    fun getDynamicMemberQuestions(token: String, question_for: String) {
        job = CoroutineScope(Dispatchers.IO + exceptionHandler + parentJob).launch {
            val response = mainRepository.getDynamicMemberQuestions(token,question_for)
            Log.e(TAG, "getProfile response: $response")
            withContext(Dispatchers.Main) {
                Log.e(TAG, " code: " + response.code())
                Log.e(TAG, " message: " + response.message())
                Log.e(TAG, " raw: " + response.raw())
                Log.e(TAG, " url: " + response.raw().request.url)
                Log.e(TAG, " headers: " + response.headers())
                Log.e(TAG, " isSuccessful: " + response.isSuccessful())
                Log.e(TAG, " body: ${response.body()}")
                if (response.isSuccessful) {
                    // As in the static variant, only a 200 delivers the body, and other 2xx codes
                    // show a Toast and an error.
                    if(response.code()==200) {
                        todoList.value = response.body()
                        loading.value = false
                    } else {
                        loading.value = false
                        Toast.makeText(
                            context,
                            "Error Code : " + response
                                .code() + "\nmsg: " + response.message(), Toast.LENGTH_SHORT
                        )
                            .show()
                        onError("Error : ${response.message()} ")
                    }
                } else {
                    loading.value = false
                    onError("Error : ${response.message()} ")
                }
            }
        }

    }

    /**
     * postValue can be called from any thread, which matters because exceptionHandler may run off
     * the main thread.
     */
    private fun onError(message: String) {
        errorMessage.postValue(message)
        loading.postValue(false)
    }

    override fun onCleared() {
        super.onCleared()
        job?.cancel()
        // Cancelling parentJob also stops earlier requests that job no longer refers to.
        parentJob.cancel()
    }
}
