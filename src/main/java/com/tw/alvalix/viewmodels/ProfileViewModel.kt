package com.tw.alvalix.viewmodels

import android.content.Context
import android.util.Log
import android.widget.Toast

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.responses.profile.ProfileResponse

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfileViewModel (
    private val context: Context,
    private val mainRepository: MainRepository
) : ViewModel() {

    val TAG = javaClass.simpleName

    val errorMessage = MutableLiveData<String>()
    val todoList = MutableLiveData<ProfileResponse>()

    var job: Job? = null
    /**
     * Invoked off the main thread for exceptions that escape the request, so onError posts its
     * values instead of setting them.
     */
    val exceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
        onError("Exception handled: ${throwable.localizedMessage}")
    }

    val loading = MutableLiveData<Boolean>()

    fun getProfile(token: String,){
        // The new SupervisorJob is the parent of this request. Exceptions from the repository call
        // go to exceptionHandler. Each call cancels the previous request first.
        job?.cancel()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler + SupervisorJob()).launch {
            val response = mainRepository.getProfile(token)
            // This line is logged from the IO thread before the switch to Main, where every
            // LiveData write outside onError happens.
            Log.e(TAG, "getProfile response: $response")
            withContext(Dispatchers.Main) {
                Log.e(TAG, "profile code: ${response.code()}")
                Log.e(TAG, "profile message: ${response.message()}")
                Log.e(TAG, "profile raw: ${response.raw()}")
                Log.e(TAG, "profile url: ${response.raw().request.url}")
                Log.e(TAG, "profile headers: ${response.headers()}")
                Log.e(TAG, "profile isSuccessful: ${response.isSuccessful}")
                Log.e(TAG, "profile body: ${response.body()}")
                if (response.isSuccessful) {
                    if(response.code()==200){
                        todoList.postValue(response.body())
                        loading.value = false
                    }else{
                        // Codes in the 2xx range other than 200 are reported as errors and publish
                        // no body.
                        loading.value = false
                        // The toast shows only the code and message, with no request URL.
                        Toast.makeText(context,
                            "Error Code : ${response.code()}\nmsg: ${response.message()}"
                            ,Toast.LENGTH_SHORT).show()
                        onError("Error : ${response.message()} ")
                    }
                } else {
                    // onError then posts false to loading again, after this direct set.
                    loading.value = false
                    onError("Error : ${response.message()} ")
                }
            }
        }
    }

    /**
     * Clears loading and publishes the message to errorMessage.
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
