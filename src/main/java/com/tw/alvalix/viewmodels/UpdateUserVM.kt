package com.tw.alvalix.viewmodels

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.responses.users.UpdateUserResponse
import com.tw.alvalix.utils.Constants
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UpdateUserVM(context: Context,
                   private val mainRepository: MainRepository) : ViewModel() {
    val TAG: String = javaClass.simpleName
    /**
     * Holds the most recent update coroutine so a later call or onCleared can cancel it; null
     * until updateUser is first called.
     */
    var job: Job? = null
    val errorMessage = MutableLiveData<String>()
    private val context: Context
    val todoList = MutableLiveData<UpdateUserResponse>()
    /**
     * Catches anything thrown inside the launched coroutine, such as a network failure from the
     * repository call, and passes its message to onError, which also clears loading.
     */
    val exceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
        onError("Exception handled: ${throwable.localizedMessage}")
    }
    val loading = MutableLiveData<Boolean>()
    fun updateUser(token: String,
        id: Int,
        name: String,
        email: String,
        pass: String,
        cPass: String,
        phone: String,
        desig: String,
        addr: String,
        stateID: String,
        disttID: String,
        pin: String,
        eContact: String,
        status: String,
        empID: String,
        dept: String,
        mobile: String,
        deptt: String,
        role: ArrayList<String>) {
        // Runs in its own scope rather than viewModelScope, so onCleared cancels it through job.
        // Any exception thrown inside goes to exceptionHandler and then onError. Each call cancels
        // the previous one.
        job?.cancel()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response =
                mainRepository.updateUser(token, id,name,email,pass,cPass,phone,desig,addr,stateID,disttID,pin,eContact,status, empID, dept, mobile, deptt, role)
            // Hops to Main because loading.value uses setValue, which LiveData only allows on the
            // main thread, and because the alert dialog needs the UI thread.
            withContext(Dispatchers.Main) {
                Log.e(TAG, "updateUser code: ${response.code()}")
                Log.e(TAG, "updateUser message: ${response.message()}")
                Log.e(TAG, "updateUser raw: ${response.raw()}")
                Log.e(TAG, "updateUser headers: ${response.headers()}")
                Log.e(TAG, "updateUser isSuccessful: ${response.isSuccessful}")
                Log.e(TAG, "updateUser body: ${response.body()}")
                if (response.isSuccessful) {
                    // isSuccessful accepts any 2xx status, but only exactly 200 publishes the
                    // body; a 201 or 204, for example, falls to the else branch and shows the
                    // error alert.
                    if (response.code() == 200) {
                        todoList.postValue(response.body())
                        loading.value = false
                    } else {
                        loading.value = false
                        Constants.conformationFinishedAlert(
                            context,
                        "Error Code : " + response.code() + "\nmsg: " + response.message() +"\nURL:"+ response.raw().request.url.toString().replace(Constants.BASE_URL,""),
                        )
                        onError(
                            "Error : ${response.message()} "
                        )
                    }
                } else {
                    Constants.conformationFinishedAlert(
                        context,
                        "Error Code : " + response.code() + "\nmsg: " + response.message() + "\nURL:"+ response.raw().request.url.toString().replace(Constants.BASE_URL,""),
                    )
                    loading.value = false

                }
            }
        }
    }
    /**
     * Uses postValue so it can be called from any thread, including the IO thread where
     * exceptionHandler may run.
     */
    private fun onError(message: String) {
        errorMessage.postValue(message)
        loading.postValue(false)
    }

    override fun onCleared() {
        super.onCleared()
        job?.cancel()

    }

    init {
        // Keeps the constructor context for the alerts that updateUser shows from the main thread.
        this.context = context
    }

}
