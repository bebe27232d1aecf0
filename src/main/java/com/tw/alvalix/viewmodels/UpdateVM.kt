/*
 * Asks the backend whether a given app version has an update, using viewModelScope so the request
 * is cancelled when the ViewModel is cleared. checkUpdate sets loading to true at once. The
 * coroutine then posts the body to updateResponse on success, or posts a message to errorMessage
 * on any other response or exception. loading is posted false in finally.
 */
package com.tw.alvalix.viewmodels

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.responses.UpdateResponse
import kotlinx.coroutines.launch

class UpdateVM(private val repository: MainRepository) : ViewModel() {

    companion object {
        private const val TAG = "UPDATE_API"
    }

    val updateResponse = MutableLiveData<UpdateResponse>()
    val errorMessage = MutableLiveData<String>()
    val loading = MutableLiveData<Boolean>()

    fun checkUpdate(app: String, version: String) {
        Log.e(TAG, "checkUpdate() called")
        Log.e(TAG, "Request \u2192 app=$app , version=$version")

        // Uses value rather than postValue, so checkUpdate must be called on the main thread.
        loading.value = true

        viewModelScope.launch {
            try {
                Log.e(TAG, "Calling repository.checkAppUpdate()")

                val response = repository.checkAppUpdate(app, version)

                Log.e(TAG, "HTTP code = ${response.code()}")
                Log.e(TAG, "HTTP success = ${response.isSuccessful}")

                // A successful status with no body counts as failure; a 204, for example, posts
                // "Update API failed: 204".
                if (response.isSuccessful && response.body() != null) {

                    Log.e(TAG, "Update API SUCCESS")
                    Log.e(TAG, "Response body = ${response.body()}")

                    updateResponse.postValue(response.body())

                } else {

                    // The error body is read only for the log; the posted message carries just the
                    // status code.
                    val errorBody = response.errorBody()?.string()

                    Log.e(TAG, "Update API FAILED")
                    Log.e(TAG, "Error body = $errorBody")

                    errorMessage.postValue("Update API failed: ${response.code()}")

                }

            } catch (e: Exception) {

                Log.e(TAG, "Exception while calling update API", e)

                // If the exception has no message, localizedMessage is null and observers receive
                // null.
                errorMessage.postValue(e.localizedMessage)

            } finally {

                // Runs after success, failure or exception, so loading always returns to false
                // once the call ends.
                loading.postValue(false)

                Log.e(TAG, "checkUpdate() finished")

            }
        }
    }
}
