package com.tw.alvalix.viewmodels

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.responses.members.MembersResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Fetches a members list through the repository and publishes the result, errors and loading state
 * as LiveData. The Context is used to show toasts.
 */
class MembersListVM(private val context: Context, private val mainRepository: MainRepository) : ViewModel() {

    val TAG = this.javaClass.simpleName

    //This is my job for cancelling my jobs which are in background
    var job: Job? = null

    //Any error which occurs in my data set will be pushed in this live-data
    val errorMessage = MutableLiveData<String>()

    //The fetched members response will be saved in this live data object
    val todoList = MutableLiveData<MembersResponse>()

    //If any exception is occurred we will be handle in this handler
    val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        onError("Exception handled: ${throwable.localizedMessage}")
    }

    val loading = MutableLiveData<Boolean>()

    /**
     * Each call cancels the previous request and builds a new scope, so job holds the only running
     * request for onCleared.
     */
    fun getMembersList(authToken:String,stateID:String,disttID:String,blockID:String,GpID:String,villageID:String,buildingType:String) {
        //Launching a coroutine using our own job and exceptionHandler
        job?.cancel()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler + SupervisorJob()).launch {

            //Getting the response from repository
            val response = mainRepository.getMembersList(authToken,stateID,disttID,blockID,GpID,villageID,buildingType)
            Log.e(TAG,  "getProfile members response: "+ response)
            //switching our dispatcher to main to update the UI state
            withContext(Dispatchers.Main) {

                Log.e(TAG, " stateID: "+ stateID)
                Log.e(TAG, " disttID: "+ disttID)
                Log.e(TAG, " blockID: "+ blockID)
                Log.e(TAG, " GpID: "+ GpID)
                Log.e(TAG, " villageID: "+ villageID)
                Log.e(TAG, " buildingType: "+ buildingType)
                Log.e(TAG, " code: "+ response.code())
                Log.e(TAG, " message: "+ response.message())
                Log.e(TAG, " raw: "+ response.raw())
                Log.e(TAG, " url: "+ response.raw().request.url)
                Log.e(TAG, " headers: "+ response.headers())
                Log.e(TAG, " isSuccessful: "+ response.isSuccessful)
                Log.e(TAG, " body: "+ response.body())

                // isSuccessful is true for any 2xx code. A 204, for example, passes here but then
                // takes the toast-and-error branch below.
                if (response.isSuccessful) {

                    if(response.code()==200){
                        //Posting the data in my todo list
                        todoList.postValue(response.body())
                        //hiding the progress bar
                        loading.value = false
                    }
                    else{
                        loading.value = false
                        // Toast must be shown on the main thread, which is why this runs inside
                        // withContext(Dispatchers.Main).
                        Toast.makeText(context, "Error Code : " + response.code() + "\nmsg: " + response.message(), Toast.LENGTH_SHORT).show()
                        onError("Error : ${response.message()} ")
                    }

                }else{
                    // Non-2xx responses clear loading and post errorMessage.
                    loading.value = false
                    onError("Error : ${response.message()} ")
                }
            }
        }
    }

    //When error occurred we will be handling our loading to false and update error message with the cause
    private fun onError(message: String) {
        // postValue, because the exception handler calls this from an IO thread.
        errorMessage.postValue(message)
        loading.postValue(false)
    }

    //Cancelling job when view model is detached and view is also destroyed to avoid memory leaks
    override fun onCleared() {
        super.onCleared()
        // The scope has its own SupervisorJob rather than viewModelScope, so this cancel is the
        // only thing that stops the request. job is null if getMembersList was never called.
        job?.cancel()
    }

}
