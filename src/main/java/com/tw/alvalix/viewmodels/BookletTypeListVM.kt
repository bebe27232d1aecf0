package com.tw.alvalix.viewmodels

import android.content.Context
import android.util.Log
import android.widget.Toast

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.responses.booklet.BookletTypes

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BookletTypeListVM(
    private val context: Context,
    private val mainRepository: MainRepository

): ViewModel() {

    var job: Job? = null
    val TAG = javaClass.simpleName
    val errorMessage = MutableLiveData<String>()
    val todoList = MutableLiveData<BookletTypes>()

    /**
     * Keyed as a CoroutineExceptionHandler context element so it joins the launch context with +.
     * It can run off the main thread, which is why it routes through onError's postValue.
     */
    val exceptionHandler: CoroutineExceptionHandler = object : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            onError("Exception handled: ${exception.localizedMessage}")
        }
    }
    val loading = MutableLiveData<Boolean>()
    fun getAllBooklet(token :String)
    {
        // A fresh scope is created per call; the previous job is cancelled and the new one kept for
        // onCleared.
        // Exceptions from getAllBooklet reach exceptionHandler, which reports them through
        // errorMessage.
        job?.cancel()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler+SupervisorJob()).launch {
            val response = mainRepository.getAllBooklet(token)

            Log.e(TAG, "getProfile response: $response")

            // Switching to Main is needed because setting loading.value and showing a Toast
            // require the main thread.
            withContext(Dispatchers.Main){
                Log.e(TAG, " code: ${response.code()}")
                Log.e(TAG, " message: ${response.message()}")
                Log.e(TAG, " raw: ${response.raw()}")
                Log.e(TAG, " url: ${response.raw().request.url}")

                Log.e(TAG, " headers: ${response.headers()}")
                Log.e(TAG, " isSuccessful: ${response.isSuccessful}")
                Log.e(TAG, " body: ${response.body()}")

                if (response.isSuccessful){
                    if (response.code() == 200)
                    {
                        todoList.postValue(response.body())
                        loading.value = false
                    }
                    else{
                        todoList.postValue(response.body())
                        loading.value = false
                        Toast.makeText(context,"Error Code : ${response.code()}\nmsg: ${response.message()}", Toast.LENGTH_SHORT).show()
                        onError("Error : ${response.message()} ")
                    }
                }else{
                    // Non-2xx codes clear loading and set errorMessage.
                    loading.value = false
                    onError("Error : ${response.message()} ")
                }
            }
        }
    }
    /**
     * postValue lets this be called from exceptionHandler's thread as well as from the main-thread
     * branches.
     */
    private fun onError(message: String) {
        errorMessage.postValue(message)
        loading.postValue(false)
    }
    override fun onCleared() {
        super.onCleared()
        job?.cancel()
    }
}
