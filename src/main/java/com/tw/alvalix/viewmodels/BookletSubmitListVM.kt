package com.tw.alvalix.viewmodels

import android.content.Context
import android.util.Log
import android.widget.Toast

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.responses.booklet.DownloadBookletAnswerResp

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BookletSubmitListVM(
    private val context: Context,
    private val mainRepository: MainRepository
): ViewModel() {

    var job: Job? = null
    val TAG = javaClass.simpleName
    val errorMessage = MutableLiveData<String>()
    val todoList = MutableLiveData<DownloadBookletAnswerResp>()

    /**
     * Extends AbstractCoroutineContextElement under the CoroutineExceptionHandler key so it can be
     * added to the scope with +. It may run off the main thread, which is why onError posts rather
     * than sets.
     */
    val exceptionHandler: CoroutineExceptionHandler = object : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            onError("Exception handled: ${exception.localizedMessage}")
        }
    }
    val loading = MutableLiveData<Boolean>()
    fun bookletSubmittedData(token :String,stateID: String,disttID: String,blockID: String,GpID:String,villageID: String,buildingType: String) {
        // Each call builds a new scope; a request still running from an earlier call is cancelled
        // first, so job always holds the one onCleared must cancel. Exceptions from the repository
        // call go to exceptionHandler and become errorMessage.
        job?.cancel()
        // This scope is separate from the ViewModel's own and has its own SupervisorJob, so
        // nothing but job cancels it when the ViewModel is cleared.
        job = CoroutineScope(Dispatchers.IO + exceptionHandler+SupervisorJob()).launch {
            val response = mainRepository.bookletSubmittedData(token,stateID,disttID,blockID,GpID,villageID,buildingType)
            Log.e(TAG, "getProfile response: $response")

            // The main dispatcher is required here because loading.value and Toast must be used on
            // the main thread.
            withContext(Dispatchers.Main) {
                Log.e(TAG, " code: ${response.code()}")
                Log.e(TAG, " message: ${response.message()}")
                Log.e(TAG, " raw: ${response.raw()}")
                Log.e(TAG, " url: ${response.raw().request.url}")

                Log.e(TAG, " headers: ${response.headers()}")
                Log.e(TAG, " isSuccessful: ${response.isSuccessful}")
                Log.e(TAG, " body: ${response.body()}")

                // isSuccessful is true for any 2xx code, so a 2xx other than 200, such as 204,
                // takes the error branch. A non-2xx response clears loading and posts an
                // errorMessage.
                if (response.isSuccessful) {
                    if (response.code() == 200) {
                        todoList.postValue(response.body())
                        loading.value = false
                    } else {
                        loading.value = false
                        Toast.makeText(
                            context,
                            "Error Code : ${response.code()}\nmsg: ${response.message()}",
                            Toast.LENGTH_SHORT
                        ).show()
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
     * postValue works from any thread, so this can be reached both from the main-thread branches
     * and from exceptionHandler. After loading.value = false, the extra post of false leaves
     * loading unchanged.
     */
    private fun onError(message: String) {
        errorMessage.postValue(message)
        loading.postValue(false)
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the latest request's coroutine so it does not go on to update the LiveData after
        // the ViewModel is cleared.
        job?.cancel()
    }

}
