package com.tw.alvalix.viewmodels

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.responses.LocationResponse
import com.tw.alvalix.utils.Constants
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LocationsVM(
    val context: Context,
    private val mainRepository: MainRepository
) : ViewModel() {

    /**
     * Set only when the code is exactly 200; it is posted, so observers see it on a later
     * main-thread pass.
     */
    val todoList = MutableLiveData<LocationResponse>()
    val errorMessage = MutableLiveData<String>()
    val loading = MutableLiveData<Boolean>()
    /**
     * Runs for anything thrown inside the launched coroutine, such as a failure in
     * mainRepository.getLocations on an IO thread, and turns it into "Exception handled:
     * <message>".
     */
    private val exceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
        onError("Exception handled: ${throwable.localizedMessage}")
    }
    var job: Job? = null

    fun getLocations(id: String) {
        // Each call cancels the previous request before replacing job, so onCleared cancels the
        // only one still running.
        job?.cancel()
        job =
            CoroutineScope(Dispatchers.IO + exceptionHandler + SupervisorJob()).launch {
                val response = mainRepository.getLocations(id)
                // LiveData setValue is only allowed on the main thread, so the branches below
                // switch to Main before writing loading.value.
                withContext(Dispatchers.Main) {
                    Log.e(javaClass.simpleName, "locationsssssss: ${response.code()}")
                    Log.e(javaClass.simpleName, "login code: ${response.code()}")
                    Log.e(javaClass.simpleName, "login message: ${response.message()}")
                    Log.e(javaClass.simpleName, "login raw: ${response.raw()}")
                    Log.e(javaClass.simpleName, "login headers: ${response.headers()}")
                    Log.e(javaClass.simpleName, "login isSuccessful: ${response.isSuccessful}")
                    Log.e(javaClass.simpleName, "login body: ${response.body()}")
                    // isSuccessful covers any 2xx, so a 204 goes to the alert branch; non-2xx
                    // responses clear loading and post an error message.
                    if (response.isSuccessful) {
                        if (response.code() == 200) {
                            todoList.postValue(response.body())
                            loading.value = false
                        } else {
                            loading.value = false
                            Constants.apply {
                                // For example, a 204 with message "No Content" shows "Error Code :
                                // 204" and "msg: No Content" in an alert, then posts "Error : No
                                // Content " to errorMessage.
                                showAlertForValidation(context, "Error Code : ${response.code()}\nmsg: ${response.message()}")
                            }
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
     * Uses postValue so both the exception handler's thread and the Main block can call it; after
     * loading.value = false, the posted false arrives again later with no visible change.
     */
    private fun onError(message: String) {
        errorMessage.postValue(message)
        loading.postValue(false)
    }

    /**
     * Stops an unfinished request when the ViewModel is destroyed, since job runs in its own scope
     * rather than one tied to this ViewModel.
     */
    override fun onCleared() {
        super.onCleared()
        job?.cancel()
    }
}
