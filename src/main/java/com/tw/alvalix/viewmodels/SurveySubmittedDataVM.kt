package com.tw.alvalix.viewmodels

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.responses.survey_submit_data.SurveySubmitDataResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SurveySubmittedDataVM(private val context: Context, private val mainRepository: MainRepository) : ViewModel() {

    /**
     * Since each launch gets its own SupervisorJob, this reference is the only handle for
     * cancelling the request.
     */
    var job: Job? = null
    val TAG = javaClass.simpleName
    val errorMessage = MutableLiveData<String>()
    val todoList = MutableLiveData<SurveySubmitDataResponse>()
    /**
     * Runs for exceptions from the launched coroutine, including the repository call, and only
     * posts values, so it can run on the IO thread.
     */
    val exceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
        onError("Exception handled: ${throwable.localizedMessage}")
    }
    val loading = MutableLiveData<Boolean>()

    fun surveySubmittedData(
            token: String,
            stateID: String,
            disttID: String,
            blockID: String,
            GpID: String,
            villageID: String,
            buildingType: String
    ) {

        // Each call builds a new scope on the IO dispatcher. Any earlier request is cancelled
        // first, so onCleared only needs to cancel the most recent submission request.
        job?.cancel()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler + SupervisorJob()).launch {
            val response = mainRepository.surveySubmittedData(
                    token, stateID, disttID, blockID, GpID, villageID, buildingType)

            Log.e(TAG, "getProfile response: $response")
            withContext(Dispatchers.Main) {
                Log.e(TAG, " code: ${response.code()}")
                Log.e(TAG, " message: ${response.message()}")
                Log.e(TAG, " raw: ${response.raw()}")
                Log.e(TAG, " url: ${response.raw().request.url}")
                Log.e(TAG, " headers: ${response.headers()}")
                Log.e(TAG, " isSuccessful: ${response.isSuccessful}")
                Log.e(TAG, " body: ${response.body()}")

                if (response.isSuccessful) {
                    // Only an exact 200 publishes a body, even though isSuccessful accepts any
                    // code from 200 to 299.
                    if (response.code() == 200) {
                        todoList.postValue(response.body())
                        loading.value = false
                    } else {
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

    /**
     * Using postValue lets this run from the exception handler on a background thread as well as
     * from the main-thread branches.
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
