package com.tw.alvalix.viewmodels

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.responses.users.UserDetailResponse
import com.tw.alvalix.utils.Constants
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserDetailsVM(private val context: Context, private val mainRepository: MainRepository) : ViewModel() {
    val TAG = javaClass.simpleName
    var job: Job? = null
    val errorMessage = MutableLiveData<String>()
    val todoList = MutableLiveData<UserDetailResponse>()
    /**
     * Turns any exception from the launched call into an errorMessage post and a cleared loading
     * flag; it may run off the main thread.
     */
    val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        onError("Exception handled: ${throwable.localizedMessage}")
    }
    val loading = MutableLiveData<Boolean>()

    fun userDetails(token: String, id: Int) {
        // This uses its own scope. Each call cancels the previous launch, so onCleared cancels the
        // only one still running.
        job?.cancel()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepository.userDetails(token, id)
            // The main thread is needed both for loading.value and for showing the alert with
            // context.
            withContext(Dispatchers.Main) {
                Log.e(TAG, "userDetails code: ${response.code()}")
                Log.e(TAG, "userDetails message: ${response.message()}")
                Log.e(TAG, "userDetails raw: ${response.raw()}")
                Log.e(TAG, "userDetails headers: ${response.headers()}")
                Log.e(TAG, "userDetails isSuccessful: ${response.isSuccessful}")
                Log.e(TAG, "userDetails body: ${response.body()}")
                if (response.isSuccessful) {
                    // Only 200 is treated as success; another 2xx such as 204 shows the alert with
                    // "Error Code : 204".
                    if (response.code() == 200) {
                        todoList.postValue(response.body())
                        loading.value = false
                    } else {
                        loading.value = false
                        // Removes Constants.BASE_URL from the full request URL so the alert shows
                        // only the endpoint part; for example, BASE_URL followed by users/5
                        // becomes users/5.
                        val url = response.raw().request.url.toString().replace(Constants.BASE_URL, "")
                        val msg = "Error Code : ${response.code()}" + "\n" + "msg: ${response.message()}"+"\n"+"URL:"+url
                        Constants.conformationFinishedAlert(context,msg)
                        onError("Error : ${response.message()} ")
                    }
                } else {
                    // Unlike the non-200 success branch, this path does not call onError, so
                    // errorMessage is left unchanged and only the alert and loading report the
                    // failure.
                    val url = response.raw().request.url.toString().replace(Constants.BASE_URL, "")
                    val msg = "Error Code : ${response.code()}" + "\n" + "msg: ${response.message()}"+"\n"+"URL:"+url
                    Constants.conformationFinishedAlert(context,msg)
                    loading.value = false

                }
            }
        }
    }

    private fun onError(message: String) {
        errorMessage.postValue(message)
        loading.postValue(false)
    }

    override fun onCleared() {
        super.onCleared()
        job?.cancel()
    }
}
