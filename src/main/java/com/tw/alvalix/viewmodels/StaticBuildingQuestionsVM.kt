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

class StaticBuildingQuestionsVM(

    private val context: Context,
    private val mainRepository: MainRepository
) : ViewModel() {
    val TAG = javaClass.simpleName
    val errorMessage = MutableLiveData<String>()
    val todoList = MutableLiveData<StaticQuestionResponse>()
    var job: Job? = null
    /**
     * Receives exceptions the launched coroutine does not catch, such as a failure thrown by the
     * repository call, and turns their message into an errorMessage.
     */
    val exceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
        onError("Exception handled: ${throwable.localizedMessage}")
    }

    val loading = MutableLiveData<Boolean>()

    fun getStaticBuildingQuestions(token: String, question_for: String) {
        // This scope is outside viewModelScope; each call cancels the previous request before
        // replacing job, so onCleared cancels the only one still running.
        job?.cancel()
        // SupervisorJob gives this standalone scope its own root job, and launching from that root
        // lets exceptionHandler receive uncaught failures.
        job = CoroutineScope(Dispatchers.IO + exceptionHandler + SupervisorJob()).launch {
            val response = mainRepository.getStaticBuildingQuestions(
                token,
                question_for
            )
            Log.e(TAG, "getProfile response: $response")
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
                        // postValue only queues the update, while the following loading.value
                        // takes effect at once, so observers see loading false before the new body
                        // arrives.
                        todoList.postValue(response.body())
                        loading.value = false
                    } else {
                        loading.value = false
                        Toast.makeText(
                            context,
                            "Error Code : " + response.code() + "\n" + "msg: " + response.message(),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                        onError("Error : ${response.message()} ")
                    }
                } else {
                    // Non-2xx responses reset loading and post an errorMessage.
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
