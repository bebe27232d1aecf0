package com.tw.alvalix.viewmodels

import android.content.Context
import android.util.Log
import android.widget.Toast

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.responses.add_member_exist_building.AddMemberExistBuildResponse
import com.tw.alvalix.utils.Constants

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The context is used from the main thread to show the alert and Toasts for failed responses.
 */
class AddMemberExistBuildVM(private val context: Context, private val mainRepository: MainRepository) :
    ViewModel() {

    val TAG: String = javaClass.simpleName

    /**
     * Holds either "Error : <message>" from a non-200 response or "Exception handled: <message>"
     * from a thrown exception.
     */
    val errorMessage = MutableLiveData<String>()
    /**
     * Both the add and update calls post their 200 body here, so an observer cannot tell which
     * call produced a value.
     */
    val todoList = MutableLiveData<AddMemberExistBuildResponse>()
    /**
     * Each call overwrites this with its newest coroutine, so onCleared cancels only the most
     * recent launch.
     */
    var job: Job? = null


    /**
     * Catches anything thrown inside the launched coroutines, such as a failing repository call.
     * Because onError uses postValue, the handler can run on any thread.
     */
    val exceptionHandler: CoroutineExceptionHandler = object : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            onError("Exception handled: ${exception.localizedMessage}")
        }
    }
    val loading = MutableLiveData<Boolean>()

    // add members to an existing building
    fun postMemberExistingBuilding( authToken:String,members:String) {
        // The coroutine runs in a fresh CoroutineScope rather than one owned by the ViewModel, so
        // its only link to the ViewModel's lifecycle is the job cancelled in onCleared.
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response =mainRepository.postMemberExistingBuilding(authToken,members)
            // The switch to Main is needed because Toast, the alert and the loading.value setter
            // must run on the main thread.
            withContext(Dispatchers.Main) {
                Log.e(TAG, "login code: " + response.code())
                Log.e(TAG, "login message: " + response.message())
                Log.e(TAG, "login raw: " + response.raw())
                Log.e(TAG, "login headers: " + response.headers())
                Log.e(TAG, "login isSuccessful: " + response.isSuccessful())
                Log.e(TAG, "login body: " + response.body().toString())
                // isSuccessful covers codes 200–299, so a 201 or 204 passes this check but fails
                // the next one and is reported as an error.
                if (response.isSuccessful) {
                    if (response.code() == 200) {
                        // postValue delivers later while loading.value is set at once, so
                        // observers may see loading false before the body arrives.
                        todoList.postValue(response.body())
                        loading.value = false
                    } else {
                        loading.value = false
                        // The URL is shown with Constants.BASE_URL removed, matched
                        // case-sensitively, so only the path after the base remains. If the
                        // request URL does not start with that exact base, the full URL is shown.
                        Constants.conformationFinishedAlert(
                            context,
                            "Error Code : " + response.code() + "\nmsg: " + response.message()
                                    + "\nURL:"+ response.raw().request
                                .url
                                .toString()
                                .replace(
                                    Constants.BASE_URL,
                                    "",
                                    false
                                )
                        )
                        Toast.makeText(
                            context,
                            "Error Code : " + response.code() + "\n" + "msg: " + response.message(),
                            Toast.LENGTH_SHORT
                        ).show()
                        // onError posts loading false again after it was set directly above.
                        onError("Error : ${response.message()} ")
                    }
                } else {
                    // A non-2xx response shows the alert and Toast, clears loading and sets
                    // errorMessage.
                    Constants.conformationFinishedAlert(
                        context, "Error Code : " + response.code() +
                                "\nmsg: " + response.message() +
                                "\nURL:"+ response.raw().request
                            .url
                            .toString()
                            .replace(
                                Constants.BASE_URL,
                                "",
                                false
                            )
                    )
                    Toast.makeText(
                        context,
                        "Error Code : " + response.code() + "\n" + "msg: " + response.message(),
                        Toast.LENGTH_SHORT
                    ).show()
                    // Unlike the 2xx branch, loading is cleared only after the alert and Toast are
                    // shown.
                    loading.value = false
                    onError("Error : ${response.message()} ")
                }
            }
        }
    }


    // update members of an existing building
    fun UpdateMemberExistingBuilding( authToken:String,members:String) {
        // Follows the same flow as postMemberExistingBuilding but calls the repository's update
        // method, and writes to the same LiveData fields.
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response =mainRepository.updateMemberExistingBuilding(authToken,members)
            withContext(Dispatchers.Main) {
                Log.e(TAG, "login code: " + response.code())
                Log.e(TAG, "login message: " + response.message())
                Log.e(TAG, "login raw: " + response.raw())
                Log.e(TAG, "login headers: " + response.headers())
                Log.e(TAG, "login isSuccessful: " + response.isSuccessful())
                Log.e(TAG, "login body: " + response.body().toString())
                if (response.isSuccessful) {
                    if (response.code() == 200) {
                        todoList.postValue(response.body())
                        loading.value = false
                    } else {

                        loading.value = false

                        Constants.conformationFinishedAlert(
                            context,
                            "Error Code : " + response.code() + "\nmsg: " + response.message()
                            + "\nURL:"+ response.raw().request
                                .url
                                .toString()
                                .replace(Constants.BASE_URL, "", false)
                        )
                        Toast.makeText(
                            context,
                            "Error Code : " + response.code() + "\n" + "msg: " + response.message(),
                            Toast.LENGTH_SHORT
                        ).show()
                        onError("Error : ${response.message()} ")
                    }
                } else {

                    // As in the add path, a non-2xx response sets errorMessage.
                    Constants.conformationFinishedAlert(
                        context,
                        "Error Code : " + response.code() +

                                "\nmsg: " + response.message() +
                                "\nURL:"+response.raw().request.url.toString()
                            .replace(Constants.BASE_URL, "", false)
                    )
                    Toast.makeText(
                        context,
                        "Error Code : " + response.code() + "\n" + "msg: " + response.message(),
                        Toast.LENGTH_SHORT
                    ).show()
                    loading.value = false
                    onError("Error : ${response.message()} ")
                }
            }
        }
    }




    /**
     * Uses postValue for both fields so it can be called from exceptionHandler's thread as well as
     * from Main.
     */
    private fun onError(message: String?) {
        errorMessage.postValue(message)
        loading.postValue(false)
    }

    override fun onCleared() {
        super.onCleared()
        // This cancels only the latest stored job; if no call was made, job is null and nothing
        // happens.
        job?.cancel()
    }
}
