package com.tw.alvalix.viewmodels

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.responses.distt.DisttResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DisttListVM(
    private val context: Context,
    private val mainRepository: MainRepository
) : ViewModel() {

    val TAG = javaClass.simpleName
    val todoList = MutableLiveData<DisttResponse>()
    val errorMessage = MutableLiveData<String>()
    var job: Job? = null
    /**
     * Exceptions thrown inside the launched coroutine, such as a failing repository call, end up
     * here and are reported through onError rather than propagating.
     */
    val exceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
        onError("Exception handled: ${throwable.localizedMessage}")
    }

    val loading = MutableLiveData<Boolean>()


    fun getDisttList(token: String, locationType: String) {
        // An earlier request still running is cancelled; job keeps the new one for onCleared.
        job?.cancel()
        job =
            CoroutineScope(Dispatchers.IO + exceptionHandler + SupervisorJob()).launch {
                val response = mainRepository.getDisttList(token, locationType)
                Log.e(TAG, "getProfile response: $response")
                // Switching to Main lets loading.value be set directly, since setValue must run on
                // the main thread.
                withContext(Dispatchers.Main) {
                    Log.e(TAG, " code: ${response.code()}");
                    Log.e(TAG, " message: ${response.message()}");
                    Log.e(TAG, " raw: ${response.raw()}");
                    Log.e(TAG, " url: ${response.raw().request.url}");
                    Log.e(TAG, " headers: ${response.headers()}");
                    Log.e(TAG, " isSuccessful: ${response.isSuccessful}");
                    Log.e(TAG, " body: ${response.body()}");

                    // isSuccessful covers codes 200 to 299. A 204, for example, passes here but
                    // fails the next check and takes the toast path.
                    if (response.isSuccessful) {
                        if (response.code() == 200) {
                            // postValue delivers on a later main-loop pass while loading.value
                            // applies at once, so observers can see loading false before the list
                            // arrives.
                            todoList.postValue(response.body())
                            loading.value = false
                        } else {
                            loading.value = false

                            Toast.makeText(
                                context,
                                "Error Code : ${response.code()}" + "\n" +
                                        "msg: ${response.message()}",
                                Toast.LENGTH_SHORT
                            )
                                .show()
                            onError("Error : ${response.message()} ")
                        }
                    } else {
                        loading.value = false
                        onError("Error : ${response.message()} ")
                    }
                }
            }
    }

    /**
     * postValue lets this be called both from the Main branches and from the exception handler,
     * which may not run on the main thread.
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
