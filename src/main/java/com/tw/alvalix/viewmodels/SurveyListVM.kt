package com.tw.alvalix.viewmodels

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.responses.survey.SurveyListResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SurveyListVM(private val context: Context, private val mainRepository: MainRepository) : ViewModel() {

    /**
     * Points only at the latest launch; a second call overwrites it without cancelling the first,
     * which stays tied to scopeJob.
     */
    var job: Job? = null
    /**
     * A SupervisorJob, so one failed request does not cancel this parent and later calls can still
     * launch under it.
     */
    private val scopeJob = SupervisorJob()
    val TAG = javaClass.simpleName
    val errorMessage = MutableLiveData<String>()
    val todoList = MutableLiveData<SurveyListResponse>()
    /**
     * Catches exceptions thrown inside the launched coroutine, such as a failing repository call,
     * and can run on an IO thread, which is why onError uses postValue.
     */
    val exceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
        onError("Exception handled: ${throwable.localizedMessage}")
    }
    val loading = MutableLiveData<Boolean>()

    fun getSurveyList(
            token: String
    ) {

        // Each call builds a new scope on the IO dispatcher under one shared parent job, so
        // onCleared cancels every request.
        job = CoroutineScope(Dispatchers.IO + exceptionHandler + scopeJob).launch {
            val response = mainRepository.getSurveyList(token)

            Log.e(TAG, "getProfile response: $response")
            // The switch to Main is needed because loading.value and Toast must be used on the
            // main thread.
            withContext(Dispatchers.Main) {
                Log.e(TAG, " code: ${response.code()}")
                Log.e(TAG, " message: ${response.message()}")
                Log.e(TAG, " raw: ${response.raw()}")
                Log.e(TAG, " url: ${response.raw().request.url}")
                Log.e(TAG, " headers: ${response.headers()}")
                Log.e(TAG, " isSuccessful: ${response.isSuccessful}")
                Log.e(TAG, " body: ${response.body()}")

                if (response.isSuccessful) {
                    if (response.code() == 200) {
                        todoList.postValue(response.body())
                        loading.value = false
                    } else {
                        todoList.postValue(response.body())
                        loading.value = false

                        Toast.makeText(context, "Error Code : ${response.code()}\nmsg: ${response.message()}", Toast.LENGTH_SHORT).show()
                        onError("Error : ${response.message()} ")
                    }
                } else {

                    // Non-2xx responses clear the loading flag and post an error message.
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
        scopeJob.cancel()
    }

}
