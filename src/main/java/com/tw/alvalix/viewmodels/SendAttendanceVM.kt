package com.tw.alvalix.viewmodels

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.responses.common.ErrorResponse
import com.tw.alvalix.responses.send_attendance.SendAttendanceResp
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SendAttendanceVM(val context: Context, private val mainRepository: MainRepository) : ViewModel() {
    val TAG = javaClass.simpleName
    val errorMessage = MutableLiveData<String>()
    val todoList = MutableLiveData<SendAttendanceResp>()
    var job: Job? = null
    /**
     * Turns an exception from the repository call, or from the Gson parse below, into an
     * errorMessage; the coroutineContext argument is not read.
     */
    val exceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
        onError("Exception handled: ${throwable.localizedMessage}")
    }
    /**
     * Only ever set to false in this class.
     */
    val loading = MutableLiveData<Boolean>()

    fun sendAttendance(authToken:String,
                       lati:String,
                       longi:String,
                       attendance_Status:String,
                       work_from:String,
                       uuid:String) {
        // Uses its own scope, not viewModelScope, so onCleared cancels only the job stored here.
        // Each call cancels the previous one.
        job?.cancel()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler + SupervisorJob()).launch {
            val response = mainRepository.sendAttendance(
                authToken,
                lati,
                longi,
                attendance_Status,
                work_from,
                uuid
            )
            // post on main Thread
            withContext(Dispatchers.Main) {
                Log.e(TAG, " code: ${response.code()}");
                Log.e(TAG, " message: ${response.message()}");
                Log.e(TAG, " raw: ${response.raw()}");
                Log.e(TAG, " url: ${response.raw().request.url}");
                Log.e(TAG, " method: ${response.raw().request.method}");
                Log.e(TAG, " headers: ${response.headers()}");
                Log.e(TAG, " isSuccessful: ${response.isSuccessful}");
                Log.e(TAG, " body: ${response.body()}");
                // On success errorBody() is null, so Gson gets null and the log shows null; on
                // failure string() consumes the body stream, which nothing below reads again.
                Log.e(TAG, " body: ${Gson().fromJson(response.errorBody()?.string(),ErrorResponse::class.java)}");
                if (response.isSuccessful) {
                    // A 2xx code other than 200, for example 201, lands in the else branch and is
                    // reported as an error.
                    if (response.code() == 200) {
                        response.body().let { todoList.postValue(it) }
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
                    // Non-2xx responses clear loading and post an error message.
                    loading.value = false
                    onError("Error : ${response.message()} ")
                }
            }
        }
    }

    /**
     * Uses postValue so it is safe to call from the IO thread, where exceptionHandler runs.
     */
    private fun onError(message: String) {
        errorMessage.postValue(message)
        loading.postValue(false)
    }

    /**
     * Cancels the running request, if any, so that it never posts to this ViewModel's LiveData
     * after clearing.
     */
    override fun onCleared() {
        super.onCleared()
        job?.cancel()
    }
}
