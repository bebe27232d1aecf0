package com.tw.alvalix.viewmodels

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.responses.common.ErrorResponse
import com.tw.alvalix.responses.file_upload.FileUploadResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FileUploadVM(
    private val context: Context,
    private val mainRepository: MainRepository
) : ViewModel() {

    val todoList = MutableLiveData<FileUploadResponse>()
    val errorMessage = MutableLiveData<String>()
    var job: Job? = null
    /**
     * Any exception from the upload coroutine lands here and is reported as an errorMessage, with
     * loading cleared.
     */
    val exceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
        onError("Exception handled: ${throwable.localizedMessage}")
    }

    val loading = MutableLiveData<Boolean>()

    fun uploadFile(token: String, base64: String) {
        // The scope is standalone rather than viewModelScope, so cancellation depends on job being
        // cancelled in onCleared.
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepository.uploadFile(token, base64)
            // Main is needed because loading.value and the Toast below must be used from the main
            // thread.
            withContext(Dispatchers.Main) {
                Log.e(javaClass.simpleName, "login code: ${response.code()}");
                Log.e(javaClass.simpleName, "login message: ${response.message()}");
                Log.e(javaClass.simpleName, "login raw: ${response.raw()}");
                Log.e(javaClass.simpleName, "login headers: ${response.headers()}");
                Log.e(javaClass.simpleName, "login isSuccessful: ${response.isSuccessful}");
                Log.e(javaClass.simpleName, "login body: ${response.body()}");
                // On a 2xx response errorBody is null, so fromJson gets null and this logs null.
                // On an error response the body stream is consumed here and cannot be read again.
                Log.e(
                    javaClass.simpleName,
                    "login body: ${
                        Gson().fromJson(
                            response.errorBody()?.string(),
                            ErrorResponse::class.java
                        )
                    }"
                );
                // Only a 200 posts the body. Other 2xx codes show a toast and set errorMessage.
                // Non-2xx codes clear loading and set errorMessage.
                if (response.isSuccessful) {
                    if (response.code() == 200) {
                        // postValue hands the body to observers on a later main-loop pass, after
                        // loading has already been set to false.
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
     * postValue lets this be called safely from the Main branches as well as from the exception
     * handler.
     */
    private fun onError(message: String) {
        errorMessage.postValue(message)
        loading.postValue(false)
    }

    /**
     * Cancelling here stops an upload still in flight when the ViewModel is destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        job?.cancel()
    }
}
