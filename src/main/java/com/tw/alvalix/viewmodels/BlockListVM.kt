/*
 * Loads the block list for a location type through MainRepository and exposes the result, loading
 * state and errors as LiveData. The request runs on the IO dispatcher. Logging and LiveData
 * updates happen on the main thread, and exceptions are routed to onError through
 * exceptionHandler. Starting a new load cancels the earlier one, and clearing the ViewModel
 * cancels the last one.
 */
package com.tw.alvalix.viewmodels

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.responses.block.BlockResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

class BlockListVM ( private val context: Context,private val mainRepository: MainRepository) : ViewModel() {

    val TAG = javaClass.simpleName
    /**
     * Holds the request started most recently, and is replaced on each call to getBlockList.
     */
    var job: Job? = null
    val errorMessage = MutableLiveData<String>()
    val todoList = MutableLiveData<BlockResponse>()
    /**
     * Catches exceptions thrown by the repository call. The message becomes "Exception handled: "
     * followed by the throwable's localized message.
     */
    val exceptionHandler = CoroutineExceptionHandler {coroutineContext, throwable ->
        onError("Exception handled: ${throwable.localizedMessage}")
    }
    val loading = MutableLiveData<Boolean>()

    fun getBlockList(token:String,locationType:String ) {
        job?.cancel()
        // SupervisorJob gives each request its own scope that has no parent, so only job?.cancel()
        // stops it.
        job = CoroutineScope(Dispatchers.IO + exceptionHandler+ SupervisorJob()).launch {
            var response : Response<BlockResponse> = mainRepository.getBlockList(token,locationType)
            Log.e(TAG,"getProfile response: $response")
            withContext(Dispatchers.Main) {
                Log.e(TAG," code: ${response.code()}")
                Log.e(TAG," message: ${response.message()}")
                Log.e(TAG," raw: ${response.raw()}")
                Log.e(TAG," url: ${response.raw().request.url}")
                Log.e(TAG," headers: ${response.headers()}")
                Log.e(TAG," isSuccessful: ${response.isSuccessful}")
                Log.e(TAG," body: ${response.body()}")
                if (response.isSuccessful) {
                    // A status of 201, for example, passes isSuccessful but lands in the else
                    // branch with a Toast and an error.
                    if(response.code()==200){
                        todoList.postValue(response.body())
                        loading.value = false
                    }else{
                        loading.value = false
                        Toast.makeText(context,"Error Code : ${response.code()}\nmsg: ${response.message()}",Toast.LENGTH_SHORT).show()
                        onError("Error : ${response.message()} ")
                    }
                }else{
                    // Non-2xx responses clear loading and set errorMessage.
                    loading.value = false
                    onError("Error : ${response.message()} ")
                }
            }
        }
    }

    /**
     * The errorMessage and loading updates are posted, so they arrive after any direct setValue
     * calls made in the same main-thread block.
     */
    private fun onError(message: String) {
        errorMessage.postValue(message)
        loading.postValue(false)
    }

    /**
     * The coroutine scope is not tied to this ViewModel, so the running request must be cancelled
     * by hand here.
     */
    override fun onCleared() {
        super.onCleared()
        job?.cancel()
    }

}
