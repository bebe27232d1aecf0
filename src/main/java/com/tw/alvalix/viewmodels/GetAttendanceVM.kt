package com.tw.alvalix.viewmodels

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.responses.common.ErrorResponse
import com.tw.alvalix.responses.get_attendance.GetAttendanceResp
import com.tw.alvalix.responses.get_range_attendance.GetRangeAttendanceResp
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Keeps the given Context so that toasts can be built for successful non-200 responses.
 */
class GetAttendanceVM (private val context: Context, private val mainRepository: MainRepository): ViewModel() {

    val TAG = javaClass.simpleName

    val errorMessage = MutableLiveData<String>()
    var job: Job? = null

    val todoList  = MutableLiveData<GetAttendanceResp>()
    val todoList2  = MutableLiveData<GetRangeAttendanceResp>()
    /**
     * Catches exceptions thrown by any coroutine in scope, such as a failed repository call, and
     * turns them into an errorMessage value prefixed with "Exception handled:".
     */
    val exceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
        onError("Exception handled: ${throwable.localizedMessage}")
    }
    val loading = MutableLiveData<Boolean>()
    /**
     * SupervisorJob lets one failed launch end without cancelling the scope, so later calls to
     * either method can still start.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO + exceptionHandler)
    //$$$$$$$$$$$$$$rangeData$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$
    fun getRangeAttendance(authToken: String, fromdate: String, toDate: String) {
        // Both methods launch in the shared scope, which onCleared cancels; job holds the most
        // recent launch from either method.
        job = scope.launch {
            val response = mainRepository.getRangeAttendance(authToken, fromdate, toDate)
            // Moves to the main thread because setting loading.value and showing a Toast must
            // happen there.
            withContext(Dispatchers.Main) {
                Log.e(TAG, "login code: " + response.code())
                Log.e(TAG, "login message: " + response.message())
                Log.e(TAG, "login raw: " + response.raw())
                Log.e(TAG, "login headers: " + response.headers())
                Log.e(TAG, "login isSuccessful: " + response.isSuccessful)
                Log.e(TAG, "login body: " + response.body())
                // The parsed ErrorResponse is only logged and never drives the branch below. With
                // no error body, the string passed is null and Gson returns null.
                val errorResponse: ErrorResponse? =
                    Gson().fromJson(response.errorBody()?.string(), ErrorResponse::class.java)
                Log.e(TAG, "login body: " + errorResponse)
                if (response.isSuccessful) {
                    // Splits 200 from the other 2xx codes. For example, a 204 counts as successful
                    // but takes the else branch, which shows a toast with the code and message and
                    // then posts an error.
                    if (response.code() == 200) {
                        // postValue queues the result while loading is set at once, so observers
                        // may see loading become false before the new data arrives.
                        todoList2.postValue(response.body())
                        loading.value = false
                    } else {
                        loading.value = false
                        Toast.makeText(
                            context,
                            "Error Code : ${response.code()}" + "\nmsg: " + "${response.message()}",
                            Toast.LENGTH_SHORT
                        ).show()
                        onError("Error : ${response.message()} ")
                    }
                } else {
                    // Non-2xx responses clear the loading flag and set errorMessage.
                    loading.value = false
                    onError("Error : ${response.message()} ")
                }
            }
        }
    }

    //$$$$$$$$$$$$$oneDayData$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$
    fun getAttendance(authToken: String) {
        job = scope.launch {
            val response = mainRepository.getAttendance(authToken)
            withContext(Dispatchers.Main) {
                Log.e(TAG, "attendance code: " + response.code())
                Log.e(TAG, "attendance message: " + response.message())
                Log.e(TAG, "attendance raw: " + response.raw())
                Log.e(TAG, "attendance headers: " + response.headers())
                Log.e(TAG, "attendance isSuccessful: " + response.isSuccessful)
                Log.e(TAG, "attendance body: " + response.body())
                val errorResponse: ErrorResponse? =
                    Gson().fromJson(response.errorBody()?.string(), ErrorResponse::class.java)
                Log.e(TAG, "attendance body: " + errorResponse)
                if (response.isSuccessful) {
                    if (response.code() == 200) {
                        todoList.postValue(response.body())
                        loading.value = false
                    } else {
                        loading.value = false
                        Toast.makeText(
                            context,
                            "Error Code : ${response.code()}" + "\nmsg: " + "${response.message()}",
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
     * Uses postValue for both fields, so it also works when the exception handler calls it off the
     * main thread. After a direct loading.value = false, it posts the same false value again.
     */
    private fun onError(message: String) {
        errorMessage.postValue(message)
        loading.postValue(false)
    }

    /**
     * Cancels every request still running from either method.
     */
    override fun onCleared() {
        super.onCleared()
        // Cancels the most recent launch first. scope.cancel then cancels any earlier launch whose
        // reference job no longer holds.
        job?.cancel()
        scope.cancel()
    }



}
