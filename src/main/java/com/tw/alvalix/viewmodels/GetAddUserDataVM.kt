package com.tw.alvalix.viewmodels

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.responses.users.GetAddUserResponse
import com.tw.alvalix.utils.Constants
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GetAddUserDataVM( val context: Context,private val mainRepository: MainRepository  ) : ViewModel() {
    var job: Job? = null
    val TAG = javaClass.simpleName

    val errorMessage = MutableLiveData<String>()
    val todoList = MutableLiveData<GetAddUserResponse>()
    val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        onError("Exception handled: ${throwable.localizedMessage}")
    }
    val loading = MutableLiveData<Boolean>()



    fun getAddUserData(token: String) {
        // There is no SupervisorJob here; the launched coroutine is the root job of its scope, so
        // exceptionHandler still receives repository failures. Each call cancels the previous one.
        job?.cancel()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler ).launch {

            val response = mainRepository.getAddUserData(token)
            withContext(Dispatchers.Main) {
                Log.e(TAG,"getAddUserData code: " + response.code())
                Log.e(TAG,"getAddUserData message: " + response.message())
                Log.e(TAG,"getAddUserData raw: " + response.raw())
                Log.e(TAG,"getAddUserData headers: " + response.headers())
                Log.e(TAG,"getAddUserData isSuccessful: " + response.isSuccessful)
                Log.e(TAG,"getAddUserData body: " + response.body())

                if (response.isSuccessful) {
                    if(response.code()==200){
                        todoList.postValue(response.body())
                        loading.value = false

                    }else{
                        loading.value = false

                        // Constants.BASE_URL is removed from the request URL, so only the rest of
                        // the path and query appears. A 204 "No Content" gives "Error Code :
                        // 204\nmsg: No Content\nURL:" followed by that path.
                        val error = "Error Code : " + response.code()+ "\n"+ "msg: "+  response.message()+
                                "\n" + "URL:"+ response.raw().request.url.toString().replace(Constants.BASE_URL, "")
                       Constants.conformationFinishedAlert(context,error)

                        onError("Error : ${response.message()} ")
                    }
                } else {
                    // This non-2xx path shows the same dialog text but does not call onError, so
                    // errorMessage keeps its previous value in this case.
                    val error = "Error Code : " + response.code()+ "\n"+ "msg: "+  response.message()+
                            "\n" + "URL:"+ response.raw().request.url.toString().replace(Constants.BASE_URL, "")
                    Constants.conformationFinishedAlert(context,error)

                    loading.value = false
                }
            }
        }
    }

    /**
     * Reached from exceptionHandler, which may run on the IO thread, and from the 2xx-but-not-200
     * branch. postValue works from either thread.
     */
    private fun onError(message: String) {
        errorMessage.postValue(message)
       loading.postValue(false)}

    /**
     * Cancels the request still running, if any, so it stops when the ViewModel is destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        job?.cancel()
    }
}
