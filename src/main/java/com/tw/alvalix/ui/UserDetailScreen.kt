/*
 * Screen that loads one user's details. onCreate applies the saved language, inflates the layout
 * with system-bar padding, builds the view model over a Retrofit-backed repository and reads the
 * saved token. onResume requests the details for the intent's user id and shows an alert when the
 * reply is not successful.
 */
package com.tw.alvalix.ui

import android.app.Dialog
import android.os.Bundle
import android.util.Log

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider

import com.tw.alvalix.R
import com.tw.alvalix.databinding.UserDetailsScreenBinding
import com.tw.alvalix.factories.UserDetailsVMF
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.responses.users.UserDetailResponse
import com.tw.alvalix.retrofit.RetrofitService
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.SessionManager
import com.tw.alvalix.viewmodels.UserDetailsVM

class UserDetailScreen : AppCompatActivity() {
    lateinit var binding :UserDetailsScreenBinding
    private lateinit var userDetailsVM: UserDetailsVM
    lateinit var token : String
    lateinit var sessionManagerr: SessionManager
    val TAG = this.javaClass.simpleName
    private var dialog: Dialog? = null
  lateinit var myUUID: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        sessionManagerr = SessionManager(this)
        Log.e(TAG, "onCreate language : " + sessionManagerr.getSelectedLanguage()
            .get("key_select_language"))
        // The locale is set before the layout is inflated, so inflated strings use the chosen
        // language.
        Constants.setAppLocale(
            this, sessionManagerr.getSelectedLanguage().get(
                "key_select_language"
            ).toString()
        )

        binding = UserDetailsScreenBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(binding.root)
        // Edge-to-edge drawing lets content sit under the system bars, so the root view is padded
        // by their insets.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        val retrofitService = RetrofitService.getInstance()
        val mainRepository = MainRepository(retrofitService)
        userDetailsVM = ViewModelProvider(this, UserDetailsVMF(this, mainRepository)).get(
            UserDetailsVM::class.java)

        token   = sessionManagerr.getToken().get("key_token").toString()



    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the details are fetched again whenever the screen returns to
        // the front; the id extra must hold an integer string.
        userDetailsVM.userDetails("Bearer $token",intent.getStringExtra("id").toString().toInt())

        val todoList = userDetailsVM.todoList
        // Clears this owner's earlier observers first, so repeated resumes don't stack duplicate
        // alert callbacks.
        todoList.removeObservers(this)
        todoList.observe(this) { response: UserDetailResponse ->
            if (response.success != true) {
                Constants.showAlertForValidation(this,response.message.toString())
            }
        }
    }

}
