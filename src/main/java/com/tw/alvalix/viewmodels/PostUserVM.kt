package com.tw.alvalix.viewmodels

import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.responses.users.PostUserResponse
import com.tw.alvalix.utils.Constants

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PostUserVM (
    private val context: Context,
    private val mainRepository: MainRepository
) : ViewModel() {

    val TAG = javaClass.simpleName

    val errorMessage = MutableLiveData<String>()
    /**
     * Holds the parsed body of a successful post and is set only when the status code is exactly
     * 200.
     */
    val todoList = MutableLiveData<PostUserResponse>()

    var job: Job? = null
    /**
     * Called for exceptions that escape the launched coroutine, off the main thread, which is why
     * onError uses postValue; the CancellationException from job?.cancel() is not passed here.
     */
    val exceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
        onError("Exception handled: ${throwable.localizedMessage}")
    }

    val loading = MutableLiveData<Boolean>()

    fun postUser(token: String,name: String,email: String,pass: String,cPass: String,phone: String,desig: String,addr: String,
                 stateID: String,disttID: String,pin: String,eContact: String,status: String,empID: String,dept: String,
                 mobile: String,deptt: String,role: ArrayList<String>) {

        // Runs on IO, so any exception thrown by the repository call reaches exceptionHandler and
        // is reported through onError. Each call cancels the previous one.
        job?.cancel()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepository.postUser(
                token,name,email,pass,cPass,phone,desig,addr,
                stateID,disttID,pin,eContact,status,empID,dept,
                mobile,deptt,role)
            withContext(Dispatchers.Main) {
                Log.e(TAG, "getAddUserData code: ${response.code()}")
                Log.e(TAG, "getAddUserData message: ${response.message()}")
                Log.e(TAG, "getAddUserData raw: ${response.raw()}")
                Log.e(TAG, "getAddUserData headers: ${response.headers()}")
                Log.e(TAG, "getAddUserData isSuccessful: ${response.isSuccessful}")
                Log.e(TAG, "getAddUserData body: ${response.body()}")
                if (response.isSuccessful) {
                    if(response.code()==200){
                        todoList.postValue(response.body())
                        // setValue is allowed here because this block runs on Dispatchers.Main.
                        loading.value = false
                    }else{
                        loading.value = false
                        // The alert shows the code, the message and the request URL with
                        // Constants.BASE_URL removed, so a request to BASE_URL followed by a path
                        // shows only that path.
                        Constants.conformationFinishedAlert(context,
                            "Error Code : ${response.code()}\nmsg: ${response.message()}\nURL:${response.raw().request.url.toString().replace(Constants.BASE_URL,"")}")
                        onError("Error : ${response.message()} ")
                    }
                } else {
                    // Non-2xx responses show the same alert and clear loading but leave
                    // errorMessage unchanged.
                    Constants.conformationFinishedAlert(context,
                        "Error Code : ${response.code()}\nmsg: ${response.message()}\nURL:${response.raw().request.url.toString().replace(Constants.BASE_URL,"")}")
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
