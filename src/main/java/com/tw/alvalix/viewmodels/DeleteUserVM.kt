package com.tw.alvalix.viewmodels

import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.responses.users.PostUserResponse
import com.tw.alvalix.utils.Constants

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.AbstractCoroutineContextElement

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeleteUserVM constructor(
    private val context: Context,
    private val mainRepository: MainRepository
) : ViewModel() {
    val TAG: String = this.javaClass.simpleName
    var job: Job? = null
    val errorMessage = MutableLiveData<String>()
    val todoList = MutableLiveData<PostUserResponse>()

    fun deleteUser(
        token: String,
        id: Int
    ) {
        // Each call launches in the shared scope and replaces job; onCleared cancels every delete.
        // Repository exceptions go to exceptionHandler.
        job = scope.launch {
            val response = mainRepository.deleteUser(
                token,
                id
            )

            withContext(Dispatchers.Main) {
                Log.e(TAG, "deleteUser code: ${response.code()}")
                Log.e(TAG, "deleteUser message: ${response.message()}")
                Log.e(TAG, "deleteUser raw: ${response.raw()}")
                Log.e(TAG, "deleteUser headers: ${response.headers()}")
                Log.e(TAG, "deleteUser isSuccessful: ${response.isSuccessful}")
                Log.e(TAG, "deleteUser body: ${response.body()}")

                if (response.isSuccessful) {
                    // Only 200 counts as success; a 204 reply, though isSuccessful, shows the
                    // alert and posts errorMessage.
                    if (response.code() == 200) {
                        todoList.postValue(response.body())
                        loading.value = false
                    } else {
                        loading.value = false
                        // Removing Constants.BASE_URL from the full request URL leaves only the
                        // endpoint part in the alert.
                        Constants.conformationFinishedAlert(
                            context,
                            "Error Code : " + response.code() + "\n" + "msg: " + response.message() + "\n" +
                                    "URL:" + response.raw().request.url.toString().replace(
                                Constants.BASE_URL, ""
                            )
                        )
                        onError("Error : ${response.message()} ")
                    }
                } else {
                    // This path does not call onError, so errorMessage observers get nothing and
                    // only the dialog appears.
                    Constants.conformationFinishedAlert(
                        context,
                        "Error Code : " + response.code() + "\n" + "msg: " + response.message() + "\n" +
                                "URL:" + response.raw().request.url.toString().replace(
                            Constants.BASE_URL, ""
                        )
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

    val exceptionHandler: CoroutineExceptionHandler =
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                onError("Exception handled: ${exception.localizedMessage}")
            }
        }
    val loading = MutableLiveData<Boolean>()
    /**
     * Built from exceptionHandler, so it must stay declared after that property. SupervisorJob
     * keeps one failed delete from cancelling the scope for later calls.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO + exceptionHandler)

    override fun onCleared() {
        super.onCleared()
        job?.cancel()
        scope.cancel()
    }
}
