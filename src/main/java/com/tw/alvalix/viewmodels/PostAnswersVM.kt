package com.tw.alvalix.viewmodels

import android.content.Context
import android.util.Log
import android.widget.Toast

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.responses.post_answers.PostAnswersResponse
import com.tw.alvalix.utils.Constants

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PostAnswersVM(private val context: Context, private val mainRepository: MainRepository) : ViewModel() {

    /**
     * Overwritten on each postAnswers call, so onCleared cancels only the latest request.
     */
    var job: Job? = null
    val TAG: String = javaClass.simpleName

    val errorMessage = MutableLiveData<String>()
    val todoList = MutableLiveData<PostAnswersResponse>()
    /**
     * Receives exceptions thrown in the launched coroutine, such as a failing repository call, and
     * reports them through onError instead of letting them propagate.
     */
    val exceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
        onError("Exception handled: ${throwable.localizedMessage}")
    }
    val loading = MutableLiveData<Boolean>()

    fun postAnswers(authToken: String, members: String) {

        // This scope has its own SupervisorJob and runs apart from the ViewModel, so job is its
        // only handle for cancellation.
        job = CoroutineScope(Dispatchers.IO + exceptionHandler + SupervisorJob()).launch {
            val response = mainRepository.postAnswers(authToken, members)
            // The dialog, the toast and the direct value assignments need the main thread, so
            // results are handled only after switching from IO.
            withContext(Dispatchers.Main) {
                Log.e(TAG, "postAnswers code: ${response.code()}")
                Log.e(TAG, "postAnswers message: ${response.message()}")
                Log.e(TAG, "postAnswers raw: ${response.raw()}")
                Log.e(TAG, "postAnswers headers: ${response.headers()}")
                Log.e(TAG, "postAnswers isSuccessful: ${response.isSuccessful}")
                Log.e(TAG, "postAnswers body: ${response.body()}")
                if (response.isSuccessful) {
                    // Any 2xx passes isSuccessful, yet only exactly 200 publishes the body; a 201
                    // or 204 goes to the else branch and is shown as an error.
                    if (response.code() == 200) {
                        todoList.postValue(response.body())
                        loading.value = false
                    }  else {
                        // replace removes every occurrence of Constants.BASE_URL from the URL
                        // text, so the dialog shows only the path and query relative to the base.
                        Constants.conformationFinishedAlert(
                            context,
                            "Error Code : ${response.code()}\n" +
                                    "msg: ${response.message()}\n" + "URL:${
                                        response.raw().request.url.toString().replace(
                                            Constants.BASE_URL,
                                            ""
                                        )
                                    }"
                        )
                        Toast.makeText(
                            context,
                            "Error Code : ${response.code()}\n" + "msg: ${response.message()}",
                            Toast.LENGTH_SHORT
                        ).show()
                        // loading is cleared here directly and again through postValue in onError;
                        // both write false, so the final state is false either way.
                        loading.value = false
                        onError("Error : ${response.message()} ")
                    }
                }  else {
                    // Non-2xx responses show the dialog and toast and set errorMessage.
                    Constants.conformationFinishedAlert(
                        context,
                        "Error Code : ${response.code()}\n" +
                                "msg: ${response.message()}\n" + "URL:${
                                    response.raw().request.url.toString().replace(
                                        Constants.BASE_URL,
                                        ""
                                    )
                                }"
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
     * postValue is needed because exceptionHandler can call this from the IO thread rather than
     * the main thread.
     */
    private fun onError(message: String) {
        errorMessage.postValue(message)
        loading.postValue(false)
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels a request still in flight, so its main-thread handler never runs after the
        // ViewModel is cleared.
        job?.cancel()
    }
}
