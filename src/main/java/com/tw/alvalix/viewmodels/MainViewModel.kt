/*
 * Sends offline survey counts and the app version to the server through the repository, each
 * request launched in viewModelScope so it is cancelled when the ViewModel is cleared. Raw
 * Retrofit responses are exposed through LiveData. sendOfflineData reports failures through
 * loading and errorMessage, while updateAppVersion only prints them.
 */
package com.tw.alvalix.viewmodels

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.responses.AppUpdateResponse

import retrofit2.Response

import kotlinx.coroutines.launch

class MainViewModel(
    private val repository: MainRepository
) : ViewModel() {

    /**
     * Holds the whole Response, so observers must check isSuccessful themselves; a non-2xx reply
     * is posted here, not to errorMessage.
     */
    val offlineDataResponse = MutableLiveData<Response<Any>>()
    val loading = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String>()
    val updateResponse = MutableLiveData<Response<AppUpdateResponse>>()


    fun sendOfflineData(token: String, userId: Int, buildings: Int, members: Int, surveys: Int) {
        Log.d("API_DEBUG", "sendOfflineData called")
        // Assigning value rather than posting means sendOfflineData must be called on the main
        // thread.
        loading.value = true
        viewModelScope.launch {
            try {
                Log.d("API_DEBUG", "Before repository call")
                val response = repository.sendOfflineData(token, userId, buildings, members, surveys)
                Log.d("API_SUCCESS", "${response.body()}")
                offlineDataResponse.postValue(response)
                loading.postValue(false)
            } catch (e: Exception) {
                loading.postValue(false)
                errorMessage.postValue(e.message)
                Log.e("API_ERROR", e.toString())
            }
        }
    }

    // Reports the app version for the user and posts the server response
    fun updateAppVersion(username: String, version: String) {
        viewModelScope.launch {
            try {
                val response = repository.updateAppVersion(username, version)
                updateResponse.postValue(response)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
