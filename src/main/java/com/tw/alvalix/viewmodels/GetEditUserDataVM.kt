package com.tw.alvalix.viewmodels

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.responses.users.GetEditUserDataResponse
import com.tw.alvalix.utils.Constants
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GetEditUserDataVM(
    private val context: Context,
    private val mainRepository: MainRepository
) : ViewModel() {

    val TAG: String = this.javaClass.simpleName
    var job: Job? = null
    val errorMessage = MutableLiveData<String>()
    val todoList = MutableLiveData<GetEditUserDataResponse>()
    val loading = MutableLiveData<Boolean>()
    fun getEditUserData(token: String, id: Int) {
        // Cancelling first means only the latest call can update the LiveData, and onCleared
        // cancels the same job when the ViewModel is destroyed.
        job?.cancel()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {

             val getEditUserDataResponse= mainRepository.getEditUserData(token,id)
            withContext(Dispatchers.Main) {
                Log.e(TAG, "getEditUserData code: "+ getEditUserDataResponse.code() )
                Log.e(TAG, "getEditUserData message: "+ getEditUserDataResponse.message() )
                Log.e(TAG, "getEditUserData raw: "+ getEditUserDataResponse.raw() )
                Log.e(TAG, "getEditUserData headers: "+ getEditUserDataResponse.headers() )
                Log.e(TAG, "getEditUserData isSuccessful: "+ getEditUserDataResponse.isSuccessful )
                Log.e(TAG, "getEditUserData body: "+ getEditUserDataResponse.body().toString() )
                if (getEditUserDataResponse.isSuccessful) {
                    // isSuccessful already limits codes to 200 through 299, so this check sends
                    // 201 to 299 to the error branch.
                    if ( getEditUserDataResponse.code()==200 ) {
                        todoList.postValue( getEditUserDataResponse.body())
                        loading.value = false
                    } else {
                        loading.value = false
                        // BASE_URL is removed from the request URL, so a URL of BASE_URL followed
                        // by a/b is shown as URL:a/b under the code and message lines.
                        Constants.conformationFinishedAlert(context, "Error Code : " + getEditUserDataResponse.code() + "" + "\n" + "msg: " +  getEditUserDataResponse.message() + "\n" +"URL:"+getEditUserDataResponse.raw().request.url.toString().replace(Constants.BASE_URL,""))
                        onError("Error : ${ getEditUserDataResponse.message()} ")
                    }
                } else {
                    // Unlike the branch above, a failed code does not call onError, so
                    // errorMessage is left unchanged.
                    Constants.conformationFinishedAlert(context, "Error Code : " + getEditUserDataResponse.code() + "" + "\n" + "msg: " +  getEditUserDataResponse.message() + "\n" +"URL:"+getEditUserDataResponse.raw().request.url.toString().replace(Constants.BASE_URL,""))
                    loading.value = false
                }
            }
        }
    }

    val exceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
        onError("Exception handled: ${throwable.localizedMessage}")
    }

    /**
     * Uses postValue because it is called both from the main thread and from exceptionHandler,
     * which may run off it.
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
