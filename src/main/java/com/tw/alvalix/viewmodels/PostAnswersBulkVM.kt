package com.tw.alvalix.viewmodels

import android.content.Context
import android.util.Log
import android.widget.Toast

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.responses.common.ErrorResponse
import com.tw.alvalix.responses.post_answer_bulk.PostAnswersBulkResponse
import com.tw.alvalix.utils.Constants

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PostAnswersBulkVM(
    private val context: Context,
    private val mainRepository: MainRepository
) : ViewModel() {

    /**
     * Holds only the most recently launched request, because each postAnswers call overwrites it,
     * so onCleared can cancel only that one.
     */
    var job: Job? = null
    val TAG: String = javaClass.simpleName

    val errorMessage = MutableLiveData<String>()
    val todoList = MutableLiveData<PostAnswersBulkResponse>()
    /**
     * Catches exceptions from the launched coroutine, such as a failing repository call, and turns
     * them into an errorMessage plus loading false via onError.
     */
    val exceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
        onError("Exception handled: ${throwable.localizedMessage}")
    }
    val loading = MutableLiveData<Boolean>()

    fun postAnswers(authToken: String, members: String) {

        // The SupervisorJob makes this scope its own parent, so the coroutine is tied to the
        // ViewModel only through the job cancelled in onCleared.
        job = CoroutineScope(Dispatchers.IO + exceptionHandler + SupervisorJob()).launch {
            val response = mainRepository.postAnswersBulk(authToken, members)
            // The dialog, the toast and the direct LiveData value writes need the main thread,
            // hence the switch after the network call.
            withContext(Dispatchers.Main) {
                Log.e(TAG, "postAnswers code: ${response.code()}")
                Log.e(TAG, "postAnswers message: ${response.message()}")
                Log.e(TAG, "postAnswers raw: ${response.raw()}")
                Log.e(TAG, "postAnswers headers: ${response.headers()}")
                Log.e(TAG, "postAnswers isSuccessful: ${response.isSuccessful}")
                Log.e(TAG, "postAnswers body: ${response.body()}")
                // Parses the error body as ErrorResponse only for logging; Gson returns null when
                // errorBody is null, as on a successful response.
                Log.e(TAG, "postAnswers body: ${Gson().fromJson(response.errorBody()?.string(), ErrorResponse::class.java)}")
                if (response.isSuccessful) {
                    // isSuccessful accepts any 2xx code, but only exactly 200 publishes the body,
                    // so a 204 falls to the else branch and is reported like an error.
                    if (response.code() == 200) {
                        todoList.postValue(response.body())
                        loading.value = false
                    }  else {
                        loading.value = false
                        // The dialog text includes the full request URL, while the toast shows
                        // only the code and message.
                        Constants.conformationFinishedAlert(
                            context,
                            "Error Code : ${response.code()}\n" + "msg: ${response.message()}\n" + "URL:${response.raw().request.url}"
                        )
                        Toast.makeText(
                            context,
                            "Error Code : ${response.code()}\n" + "msg: ${response.message()}",
                            Toast.LENGTH_SHORT
                        ).show()
                        onError("Error : ${response.message()} ")
                    }
                }  else {
                    Constants.conformationFinishedAlert(
                        context,
                        "Error Code : ${response.code()}\n" + "msg: ${response.message()}\n" + "URL:${response.raw().request.url}"
                    )
                    Toast.makeText(
                        context,
                        "Error Code : ${response.code()}\n" + "msg: ${response.message()}",
                        Toast.LENGTH_SHORT
                    ).show()
                    loading.value = false
                    onError("Error : ${response.message()} ")
                }
            }
        }

    }

    /**
     * Uses postValue because exceptionHandler may call this from the IO thread, and postValue
     * works from any thread.
     */
    private fun onError(message: String) {
        errorMessage.postValue(message)
        loading.postValue(false)
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the request's coroutine if it is still running, so no result is handled after the
        // ViewModel is cleared.
        job?.cancel()
    }
}
