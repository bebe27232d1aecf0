package com.tw.alvalix.viewmodels

import android.content.Context
import android.util.Log
import android.widget.Toast

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.responses.get_member.GetMemberResponse

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GetMemberVM(private val context: Context,
    private val mainRepository: MainRepository
) : ViewModel() {
    val TAG: String = javaClass.simpleName
    val errorMessage = MutableLiveData<String>()
    val todoList = MutableLiveData<GetMemberResponse>()


    /**
     * Turns exceptions from the launched coroutine, such as a failed repository call, into an
     * errorMessage value instead of a crash; cancelling an earlier job is not reported here.
     */
    val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        onError("Exception handled: ${throwable.localizedMessage}")
    }
    val loading = MutableLiveData<Boolean>()
    var job: Job? = null

    fun getMember(token: String,id: Int){
        // SupervisorJob gives this scope its own root job. Each call cancels the previous request
        // before overwriting job, so onCleared only needs to cancel the latest one.
        job?.cancel()
        job = CoroutineScope(Dispatchers.IO+exceptionHandler+ SupervisorJob()).launch {

            val response = mainRepository.getMember(token,id)
            Log.e(TAG, "getProfile response: "+response )
            // Main is needed because loading.value is assigned directly and a Toast is shown, and
            // both must happen on the main thread.
            withContext(Dispatchers.Main) {

                Log.e(TAG, " code: "+response.code() )
                Log.e(TAG, " message: "+response.message() )
                Log.e(TAG, " raw: "+response.raw() )
                Log.e(TAG, " url: "+response.raw().request.url)
                Log.e(TAG, " headers: "+response.headers() )
                Log.e(TAG, " isSuccessful: "+response.isSuccessful )
                Log.e(TAG, " body: "+response.body() )


                if (response.isSuccessful) {
                    // A successful status other than 200, for example 204, falls into the else
                    // branch and is shown as an error with a Toast.
                    if (response.code() == 200) {
                        todoList.postValue(response.body())
                        loading.value = false
                    }else{
                        loading.value = false
                        Toast.makeText(context,
                            "Error Code : " + response.code() +"\n" +
                                    "msg: " + response.message(),
                            Toast.LENGTH_SHORT).show()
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
     * Uses postValue rather than value so it can also be called from exceptionHandler, which may
     * run off the main thread.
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
