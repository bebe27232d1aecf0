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
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GetSubDashboardVM (private val context: Context,
                        private val mainRepository: MainRepository
                        ) : ViewModel() {

    val TAG: String = javaClass.simpleName
    val errorMessage = MutableLiveData<String>()
    val todoList = MutableLiveData<DashboardResponse>()


    val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        onError("Exception handled: ${throwable.localizedMessage}")
    }
    val loading = MutableLiveData<Boolean>()
    var job: Job? = null
    /**
     * SupervisorJob keeps one failed request from cancelling the whole scope, so later
     * getSubDashboard calls can still launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO + exceptionHandler)

    fun getSubDashboard(
        token: String,
        data: String
    ){
        // Each call replaces job; onCleared cancels every request through the shared scope.
        job = scope.launch {

            val response = mainRepository.getSubDashboard(token,data)

            withContext(Dispatchers.Main) {

                Log.e(TAG, "getDashboard code: "+response.code() )
                Log.e(TAG, "getDashboard message: "+response.message() )
                Log.e(TAG, "getDashboard raw: "+response.raw() )
                Log.e(TAG, "getDashboard headers: "+response.headers() )
                Log.e(TAG, "getDashboard isSuccessful: "+response.isSuccessful )
                Log.e(TAG, "getDashboard body: "+response.body() )


                if (response.isSuccessful) {
                    if (response.code() == 200) {
                        todoList.postValue(response.body())
                        loading.value = false
                    }else{
                        loading.value = false
                        Constants.conformationFinishedAlert(context,
                            "Error Code : " + response.code() +"\n" +
                                    "msg: " + response.message() +"\n" +
                                    "URL:"+response.raw().request.url.toString().replace(Constants.BASE_URL,"")
                        )
                        onError("Error : ${response.message()} ")
                    }
                } else {
                    Constants.conformationFinishedAlert(context,
                        "Error Code : " + response.code() +"\n" +
                                "msg: " + response.message() +"\n" +
                                "URL:"+response.raw().request.url.toString().replace(Constants.BASE_URL,"")
                    )
                    loading.value = false
                }
            }
        }
    }

    /**
     * postValue makes this usable from exceptionHandler, which runs on the thread where the
     * coroutine failed.
     */
    private fun onError(message: String) {
        errorMessage.postValue(message)
        loading.postValue(false)
    }


    override fun onCleared() {
        super.onCleared()
        // job is always a child of scope, so the scope.cancel() below would also stop it.
        job?.cancel()
        scope.cancel()
    }

}
