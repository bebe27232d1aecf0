package com.tw.alvalix.viewmodels

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.responses.dashboard.DashboardResponse
import com.tw.alvalix.utils.Constants
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GetDashboardVM(
    private val context: Context,
    private val mainRepository: MainRepository
) : ViewModel() {

    val TAG: String = this.javaClass.simpleName
    var job: Job? = null
    val errorMessage = MutableLiveData<String>()
    val todoList = MutableLiveData<DashboardResponse>()
    /**
     * This class only ever writes false here, once each request finishes; nothing in it sets true.
     */
    val loading = MutableLiveData<Boolean>()
    fun getDashboard(token: String) {
        // Runs in its own scope on the IO dispatcher; the Job is kept so onCleared can cancel the
        // request. Each call cancels the previous one.
        job?.cancel()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {

             val getDashboardResponse= mainRepository.getDashboard(token)
            // The switch to Main is needed because loading is written with .value, which must run
            // on the main thread.
            withContext(Dispatchers.Main) {
                Log.e(TAG, "getDashboard code: "+ getDashboardResponse.code() )
                Log.e(TAG, "getDashboard message: "+ getDashboardResponse.message() )
                Log.e(TAG, "getDashboard raw: "+ getDashboardResponse.raw() )
                Log.e(TAG, "getDashboard headers: "+ getDashboardResponse.headers() )
                Log.e(TAG, "getDashboard isSuccessful: "+ getDashboardResponse.isSuccessful )
                Log.e(TAG, "getDashboard body: "+ getDashboardResponse.body().toString() )
                if (getDashboardResponse.isSuccessful) {
                    // A successful code other than 200, such as 204, takes the else branch below
                    // and is handled as an error.
                    if ( getDashboardResponse.code()==200 ) {
                        todoList.postValue( getDashboardResponse.body())
                        loading.value = false
                    } else {
                        loading.value = false
                        // For code 404, message Not Found and a URL of BASE_URL followed by a/b,
                        // the alert reads Error Code : 404, msg: Not Found and URL:a/b on three
                        // lines.
                        Constants.conformationFinishedAlert(context, "Error Code : " + getDashboardResponse.code() + "" + "\n" + "msg: " +  getDashboardResponse.message() + "\n" +"URL:"+getDashboardResponse.raw().request.url.toString().replace(Constants.BASE_URL,""))
                        onError("Error : ${ getDashboardResponse.message()} ")
                    }
                } else {
                    // A failed code shows only the alert, so errorMessage keeps its previous
                    // value.
                    Constants.conformationFinishedAlert(context, "Error Code : " + getDashboardResponse.code() + "" + "\n" + "msg: " +  getDashboardResponse.message() + "\n" +"URL:"+getDashboardResponse.raw().request.url.toString().replace(Constants.BASE_URL,""))
                    loading.value = false
                }
            }
        }
    }

    /**
     * This may run off the main thread, which is why onError posts its values instead of setting
     * them.
     */
    val exceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
        onError("Exception handled: ${throwable.localizedMessage}")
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
