package com.tw.alvalix.viewmodels

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.responses.relationship.RelationshipListResp
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RelationshipListVM(private val context: Context, private val mainRepository: MainRepository) :
    ViewModel() {
    val TAG = javaClass.simpleName

    var job: Job? = null
    val errorMessage = MutableLiveData<String>()
    val todoList = MutableLiveData<RelationshipListResp>()
    /**
     * Catches exceptions thrown in the launched coroutine, such as a failing repository call, and
     * forwards their message to onError.
     */
    val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        onError("Exception handled: ${throwable.localizedMessage}")
    }

    val loading = MutableLiveData<Boolean>()

    fun getAllRelationships(token: String) {
        // Each call cancels the previous request and builds a fresh scope, so job holds the only
        // running request. A thrown error goes to exceptionHandler instead of crashing.
        job?.cancel()
        // The repository call runs on the IO dispatcher. The scope lives outside the ViewModel, so
        // only job.cancel ends it.
        job = CoroutineScope(Dispatchers.IO + exceptionHandler + SupervisorJob()).launch {
            val response = mainRepository.getAllRelationships(token)
            Log.e(TAG, "getProfile response: $response")
            // Setting loading.value and showing the Toast must happen on the main thread.
            withContext(Dispatchers.Main) {
                Log.e(TAG, " code: ${response.code()}")
                Log.e(TAG, " message: ${response.message()}")
                Log.e(TAG, " raw: ${response.raw()}")
                Log.e(TAG, " url: ${response.raw().request.url}")
                Log.e(TAG, " headers: ${response.headers()}")
                Log.e(TAG, " isSuccessful: ${response.isSuccessful}")
                Log.e(TAG, " body: ${response.body().toString()}")
                if (response.isSuccessful()) {
                    // Only exactly 200 posts the body; another 2xx code such as 201 passes
                    // isSuccessful but gets a Toast and an errorMessage.
                    if (response.code() == 200) {
                        todoList.postValue(response.body())
                        loading.value = false
                    } else {
                        loading.value = false
                        Toast.makeText(
                            context,
                            "Error Code : ${response.code()}" +
                                    "\nmsg: ${response.message()}", Toast.LENGTH_SHORT
                        ).show()
                        onError("Error : ${response.message()} ")

                    }
                } else {
                    // Non-2xx responses clear loading and post an errorMessage.
                    loading.value = false
                    onError("Error : ${response.message()} ")

                }
            }
        }
    }

    /**
     * Uses postValue so it can be called from the exception handler's thread as well as the main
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
