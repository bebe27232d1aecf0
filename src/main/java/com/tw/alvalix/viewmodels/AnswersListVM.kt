package com.tw.alvalix.viewmodels

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.responses.AnswersResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

class AnswersListVM ( private val context: Context,private val mainRepository: MainRepository) : ViewModel() {

    val TAG = javaClass.simpleName
    /**
     * Only the most recent launch is kept. Each call cancels the previous one before replacing it,
     * so onCleared cancels the only one still running.
     */
    var job: Job? = null
    val errorMessage = MutableLiveData<String>()
    val todoList = MutableLiveData<AnswersResponse>()
    /**
     * Runs for uncaught exceptions in the launched coroutine, such as a failed network call. It
     * may run on an IO thread, so it only touches LiveData through onError's postValue calls.
     */
    val exceptionHandler = CoroutineExceptionHandler {coroutineContext, throwable ->
        onError("Exception handled: ${throwable.localizedMessage}")
    }
    val loading = MutableLiveData<Boolean>()

    /**
     * All seven location and filter arguments are passed to the repository unchanged.
     */
    fun downloadMonitoringAnswers(token:String,stateID: String, disttID: String, blockID: String, GpID: String, villageID: String,buildingType:String ) {
        job?.cancel()
        // Each call builds a new scope instead of using viewModelScope. Cancelling the request
        // therefore depends on the job field alone.
        job = CoroutineScope(Dispatchers.IO + exceptionHandler+ SupervisorJob()).launch {
            var response : Response<AnswersResponse> = mainRepository.downloadMonitoringAnswers(token, stateID, disttID, blockID, GpID, villageID,buildingType)
            Log.e(TAG,"getProfile response: $response")
            // loading.value and Toast are used directly below, so this block has to run on the
            // main thread.
            withContext(Dispatchers.Main) {
                Log.e(TAG," code: ${response.code()}")
                Log.e(TAG," message: ${response.message()}")
                Log.e(TAG," raw: ${response.raw()}")
                Log.e(TAG," url: ${response.raw().request.url}")
                Log.e(TAG," headers: ${response.headers()}")
                Log.e(TAG," isSuccessful: ${response.isSuccessful}")
                Log.e(TAG," body: ${response.body()}")
                if (response.isSuccessful) {
                    // A response that is successful but not 200, such as 204, takes the else
                    // branch. It shows a Toast and reports an error instead of publishing the
                    // body.
                    if(response.code()==200){
                        todoList.postValue(response.body())
                        loading.value = false
                    }else{
                        loading.value = false
                        Toast.makeText(context,"Error Code : ${response.code()}\nmsg: ${response.message()}",Toast.LENGTH_SHORT).show()
                        onError("Error : ${response.message()} ")
                    }
                }else{
                    // A non-2xx response clears loading and posts an error message.
                    loading.value = false
                    onError("Error : ${response.message()} ")
                }
            }
        }
    }

    /**
     * postValue makes this usable from both the IO thread of the exception handler and the main
     * thread.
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
