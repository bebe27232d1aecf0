package com.tw.alvalix.viewmodels

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.responses.gp.GPResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GPListVM ( val context: Context,private val mainRepository: MainRepository  ) : ViewModel() {
    var job: Job? = null
    val TAG = javaClass.simpleName

    val errorMessage = MutableLiveData<String>()
    val todoList = MutableLiveData<GPResponse>()
    /**
     * The handler can run on the IO thread where the failure happened, so onError has to use
     * postValue rather than set values directly.
     */
    val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        onError("Exception handled: ${throwable.localizedMessage}")
    }
    val loading = MutableLiveData<Boolean>()



    fun getGPList(token: String,locationType:String) {
        // Each call cancels the previous request and builds a new scope, so job holds the only
        // running request for onCleared.
        job?.cancel()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler + SupervisorJob()).launch {

            val response = mainRepository.getGPList(token,locationType)
            Log.e(TAG,"getProfile response: " + response)
            withContext(Dispatchers.Main) {
                Log.e(TAG," code: " + response.code())
                Log.e(TAG," message: " + response.message())
                Log.e(TAG," raw: " + response.raw())
                Log.e(TAG," url: " + response.raw().request.url)
                Log.e(TAG," headers: " + response.headers())
                Log.e(TAG," isSuccessful: " + response.isSuccessful)
                Log.e(TAG," body: " + response.body())

                if (response.isSuccessful) {
                    // isSuccessful covers codes 200 to 299, so a 204, for example, takes the else
                    // branch with a Toast and onError.
                    if(response.code()==200){
                        // Setting value directly is allowed here because this block runs on
                        // Dispatchers.Main.
                        todoList.value = response.body()
                        loading.value = false

                    }else{
                        loading.value = false
                        // For code 201 with message "Created", this builds "Error Code : 201\nmsg:
                        // Created".
                        val error = "Error Code : " + response.code()+ "\n"+ "msg: "+  response.message()
                        Toast.makeText(context,error,Toast.LENGTH_SHORT).show()
                        onError("Error : ${response.message()} ")
                    }
                } else {
                    // Non-2xx responses clear loading and report the error through errorMessage.
                    loading.value = false
                    onError("Error : ${response.message()} ")
                }
            }
        }
    }

    /**
     * Called both from the exception handler off the main thread and from main-thread branches;
     * postValue applies the values later on the main thread in either case.
     */
    private fun onError(message: String) {
        errorMessage.postValue(message)
        loading.postValue(false)
    }

    /**
     * Cancels the running request, if any, when the ViewModel is destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        job?.cancel()
    }
}
