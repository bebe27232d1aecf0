package com.tw.alvalix.viewmodels

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.responses.states.StatesResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StateListVM(
    private val context: Context,
    private val mainRepository: MainRepository
) : ViewModel() {
    val TAG = javaClass.simpleName
    val errorMessage = MutableLiveData<String>()
    /**
     * Holds the body of the last response whose code was exactly 200; a null body is posted as it
     * is.
     */
    val todoList = MutableLiveData<StatesResponse>()
    var job: Job? = null
    val exceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
        onError("Exception handled: ${throwable.localizedMessage}")
    }

    /**
     * This class only ever writes false here, once on each completion path.
     */
    val loading = MutableLiveData<Boolean>()

    fun getStatesList(token: String, locationType: String) {
        // This scope is not tied to the ViewModel, so only onCleared stops it. The previous launch
        // is cancelled here, so job holds the only running one.
        job?.cancel()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler + SupervisorJob()).launch {
            val response = mainRepository.getStatesList(
                token,
                locationType
            )
            Log.e(TAG, "getStatesList response: $response")
            // Setting loading.value directly needs the main thread, which is why all the branching
            // runs inside this block.
            withContext(Dispatchers.Main) {
                Log.e(TAG, " code: " + response.code())
                Log.e(TAG, " message: " + response.message())
                Log.e(TAG, " raw: " + response.raw())
                Log.e(TAG, " url: " + response.raw().request.url)
                Log.e(TAG, " headers: " + response.headers())
                Log.e(TAG, " isSuccessful: " + response.isSuccessful)
                Log.e(TAG, " body: " + response.body())

                if (response.isSuccessful) {
                    // isSuccessful accepts any 2xx code, but only 200 publishes the body; a 204,
                    // for example, shows a Toast and reports an error instead.
                    if (response.code() == 200) {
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
                    // A non-2xx response clears loading and posts an error message.
                    loading.value = false
                    onError("Error : ${response.message()} ")
                }
            }
        }
    }

    /**
     * Uses postValue so it works from the main-thread branches and also from exceptionHandler,
     * which may run off the main thread.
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
