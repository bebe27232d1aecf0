/*
 * Loads the user list for a token from MainRepository and exposes the body, an error text and a
 * loading flag as LiveData. getUsersList launches each request in one scope owned by the view
 * model, makes the network call on IO and moves to the main thread to log the response and branch
 * on its status, showing a dialog through conformationFinishedAlert for any non-200 result.
 * Exceptions from the coroutine go through exceptionHandler to onError, and onCleared cancels both
 * the last job and the scope.
 */
package com.tw.alvalix.viewmodels

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.responses.users.UsersListResponse
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.Constants.conformationFinishedAlert
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GetUsersListVM(private val context: Context, private val mainRepository: MainRepository) :
    ViewModel() {

    val TAG = this::class.java.simpleName
    val errorMessage = MutableLiveData<String>()
    val todoList = MutableLiveData<UsersListResponse>()
    var job: Job? = null
    val exceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
        onError("Exception handled: ${throwable.localizedMessage}")
    }
    /**
     * SupervisorJob keeps one failed request from cancelling the scope, so later getUsersList
     * calls can still launch in it; the handler is part of the scope's context, so every child
     * coroutine uses it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO + exceptionHandler)

    val loading = MutableLiveData<Boolean>()

    fun getUsersList(token: String) {
        // Each call launches in the shared scope and replaces job; onCleared cancels every
        // request.
        job = scope.launch {
            val response = mainRepository.getUsersList(token)
            withContext(Dispatchers.Main) {
                Log.e(TAG, "getUsersList code: ${response.code()}")
                Log.e(TAG, "getUsersList message: ${response.message()}")
                Log.e(TAG, "getUsersList raw: ${response.raw()}")
                Log.e(TAG, "getUsersList headers: ${response.headers()}")
                Log.e(TAG, "getUsersList isSuccessful: ${response.isSuccessful}")
                Log.e(TAG, "getUsersList body: ${response.body()}")
                if (response.isSuccessful) {
                    if (response.code() == 200) {
                        todoList.postValue(response.body())
                        loading.value = false
                    } else {
                        loading.value = false
                        // The dialog text removes Constants.BASE_URL from the request URL, so only
                        // the part after the base, such as the endpoint path, is shown.
                        conformationFinishedAlert(context,
                            "Error Code : ${response.code()}\nmsg: ${response.message()}\nURL:${
                                response.raw().request.url.toString().replace(
                                    Constants.BASE_URL, ""
                                )
                            }"
                        )
                        onError("Error : ${response.message()} ")
                    }
                } else {
                    // Unlike the 2xx branch, this branch shows the dialog and clears loading
                    // without calling onError, so errorMessage keeps its previous value.
                    conformationFinishedAlert(context,
                        "Error Code : ${response.code()}\nmsg: ${response.message()}\nURL:${
                            response.raw().request.url.toString().replace(
                                Constants.BASE_URL, ""
                            )
                        }"
                    )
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
        scope.cancel()
    }
}
