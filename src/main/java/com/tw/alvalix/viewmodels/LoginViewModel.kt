package com.tw.alvalix.viewmodels

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.responses.login.LoginResp
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginViewModel(
    private val context: Context,
    private val mainRepository: MainRepository
) : ViewModel() {

    val todoList = MutableLiveData<LoginResp>()
    val errorMessage = MutableLiveData<String>()
    val loading = MutableLiveData<Boolean>()
    /**
     * Runs for any exception thrown inside the launched coroutine, such as a network failure in
     * mainRepository.login, and reports "Exception handled: <message>".
     */
    val exceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
        onError("Exception handled: ${throwable.localizedMessage}")
    }
    var job: Job? = null

    fun login(accept: String, email: String, pass: String, uuid: String) {
        // Each call cancels the previous login, so onCleared cancels the only one still running.
        job?.cancel()
        job =
            CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
                val response = mainRepository.login(accept, email, pass, uuid)
                withContext(Dispatchers.Main) {
                    Log.e(javaClass.simpleName, "login code: ${response.code()}")
                    // A 2xx other than 200 shows a toast and an error; any non-2xx posts an
                    // error.
                    if (response.isSuccessful) {
                        if (response.code() == 200) {
                            todoList.postValue(response.body())
                            loading.value = false
                        } else {
                            loading.value = false
                            // For example, a 201 "Created" shows a short toast reading "Error Code
                            // : 201" and "msg: Created", then posts "Error : Created " to
                            // errorMessage.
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
     * Posts instead of setting, because the exception handler can call it off the main thread.
     */
    private fun onError(message: String) {
        errorMessage.postValue(message)
        loading.postValue(false)
    }

    /**
     * Cancels an unfinished login when the ViewModel is destroyed, since its scope is not tied to
     * the ViewModel's lifecycle.
     */
    override fun onCleared() {
        super.onCleared()
        job?.cancel()
    }
}
