package com.tw.alvalix.viewmodels

import android.content.Context
import android.util.Log
import android.widget.Toast

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.responses.updatePhoto.UpdateMemberPhotoResp

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UpdateMemberPhotoVM (private val context: Context,
                           private val mainRepository: MainRepository
) : ViewModel() {
    /**
     * Overwritten on each call, so it refers only to the most recent launch.
     */
    var job: Job? = null
    /**
     * A SupervisorJob keeps one failed request from cancelling the parent, so later calls can
     * still launch.
     */
    private val uploads = SupervisorJob()
    /**
     * Taken from the runtime class, so a subclass logs under its own name.
     */
    val TAG  = javaClass.simpleName

    val errorMessage = MutableLiveData<String>()
    val todoList = MutableLiveData<UpdateMemberPhotoResp>()
    /**
     * Any exception thrown inside the launched block, such as a failing repository call, ends here
     * instead of crashing and reaches observers through onError.
     */
    val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        onError("Exception handled: ${throwable.localizedMessage}")
    }

    val loading=MutableLiveData<Boolean>()

    /**
     * All arguments go to the repository in the same order they are declared here.
     */
    fun updateMemberPhoto(token : String,
                          memberId: String,
                          photo: String,
                          q1: String,
                          q2: String,
                          q3: String,
                          q4: String,
                          q5: String,
                          q6: String,
                          params: Map<String, String>,
                          maritalStatus: String,
                          educationQualification: String,
                          monthlyIncome: String,
                          beneficiaryCategory: String,
                          incomeSource: String,
                          houseType: String,
                          houseOwnership: String,
                          landHoldingCap: String,
                          livelihoodOption: String,
                          sanitationStatus: String,
                          electricityConn: String,
                          updated_by : Int,
                          update_date : String ){

        // Every call launches under the shared uploads job, which is tied to the ViewModel. The handler turns
        // a thrown repository error into errorMessage, and job keeps only the latest launch.
        job = CoroutineScope(Dispatchers.IO + exceptionHandler + uploads).launch {
            val response = mainRepository.updateMemberPhoto(token , memberId, photo, q1, q2, q3, q4, q5, q6, params, maritalStatus, educationQualification, monthlyIncome, beneficiaryCategory, incomeSource, houseType, houseOwnership, landHoldingCap, livelihoodOption, sanitationStatus, electricityConn , updated_by, update_date )
            Log.e(TAG, "getProfile response: " + response)
            // setValue and Toast must run on the main thread, so the response is handled after
            // switching dispatchers.
            withContext(Dispatchers.Main) {
                Log.e(TAG, " code: ${response.code()}")
                Log.e(TAG, " message: ${response.message()}")
                Log.e(TAG, " raw: ${response.raw()}")
                Log.e(TAG, " url: ${response.raw().request.url}")
                Log.e(TAG, " headers: ${response.headers()}")
                Log.e(TAG, " isSuccessful: ${response.isSuccessful}")
                Log.e(TAG, " body: ${response.body()}")
                // The auth token is left out of the logged request
                val request =
                    mapOf("memberId" to memberId, "photo" to photo, "q1" to q1, "q2" to q2, "q3" to q3, "q4" to q4, "q5" to q5, "q6" to q6, "params" to params, "maritalStatus" to maritalStatus, "educationQualification" to educationQualification, "monthlyIncome" to monthlyIncome, "beneficiaryCategory" to beneficiaryCategory, "incomeSource" to incomeSource, "houseType" to houseType, "houseOwnership" to houseOwnership, "landHoldingCap" to landHoldingCap, "livelihoodOption" to livelihoodOption, "sanitationStatus" to sanitationStatus, "electricityConn" to electricityConn, "updated_by" to updated_by, "update_date" to update_date)

                // Gson writes params as a nested JSON object inside the request.
                val request_json_data: String = Gson().toJson(request)
                Log.e(TAG, "REQUEST JSON: $request_json_data")

                // isSuccessful covers every 2xx code, but only 200 delivers the body. For example,
                // a 201 or 204 shows a toast and sets an error.
                if (response.isSuccessful) {
                    if (response.code() == 200 ) {
                        // body() can be null when the response has no content, so observers may
                        // receive null.
                        todoList.postValue(response.body())
                        loading.value = false
                    } else  {
                        loading.value = false
                        Toast.makeText(context, "Error Code : " + response.code() + "\nmsg: " + response.message(), Toast.LENGTH_SHORT).show()
                        onError("Error : ${response.message()} ")
                    }
                }else{
                    // For a non-2xx code such as 404, only errorMessage is set and no toast is
                    // shown.
                    loading.value = false
                    onError("Error : ${response.message()} ")
                }
            }

        }
    }

    /**
     * postValue is used so this works from the IO thread in the exception handler as well as from
     * the main thread.
     */
    private fun onError(message: String) {
        errorMessage.postValue(message)
        loading.postValue(false)
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling uploads cancels every request launched by this ViewModel.
        job?.cancel()
        uploads.cancel()
    }

}
