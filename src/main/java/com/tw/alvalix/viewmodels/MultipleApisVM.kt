package com.tw.alvalix.viewmodels

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.responses.block.BlockResponse
import com.tw.alvalix.retrofit.RetrofitService
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * retrofitService is a plain constructor parameter, not a property.
 */
class MultipleApisVM(private val context: Context, private val mainRepository: MainRepository,
                     retrofitService: RetrofitService) : ViewModel() {

    val TAG = this.javaClass.simpleName

    //This is my job for cancelling my jobs which are in background
    var job: Job? = null

    //Any error which occurs in my data set will be pushed in this live-data
    val errorMessage = MutableLiveData<String>()

    //All my todos we'll be saved in this live data object
    val todoList = MutableLiveData<BlockResponse>()

    //If any exception is occurred we will be handle in this handler
    val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        onError("Exception handled: ${throwable.localizedMessage}")
    }

    val loading = MutableLiveData<Boolean>()

    /**
     * Runs on IO. Exceptions thrown by the repository reach exceptionHandler, which forwards them
     * to errorMessage. Each call cancels the previous one.
     */
    fun multipleApiCall(token:String) {
        //Launching a coroutine using our own job and exceptionHandler
        job?.cancel()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler + SupervisorJob()).launch {

            //Getting the result from repository
            val response = mainRepository.multipleApiCall(token)
            Log.e(TAG, "getProfile response: " + response)

            withContext(Dispatchers.IO) {

            }
        }
    }

    //When error occurred we will be handling our loading to false and update error message with the cause
    private fun onError(message: String) {
        // Posted rather than set, because the exception handler runs off the main thread.
        errorMessage.postValue(message)
        loading.postValue(false)
    }

    //Cancelling job when view model is detached and view is also destroyed to avoid memory leaks
    override fun onCleared() {
        super.onCleared()
        // job stays null until multipleApiCall runs. Without this cancel, the independent scope
        // keeps running after the ViewModel is cleared.
        job?.cancel()
    }

}
