/*
 * Activity screen that inflates its layout through view binding, pads the root view by the system
 * bar insets, and on save requires a role name, showing a validation alert when the field is
 * empty.
 */
package com.tw.alvalix.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.tw.alvalix.R
import com.tw.alvalix.databinding.AddRoleScreenBinding
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.retrofit.RetrofitService
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.SessionManager

class AddRoleScreen : AppCompatActivity() {
    var TAG: String? = javaClass.simpleName
    lateinit var binding: AddRoleScreenBinding
    lateinit var sessionManager: SessionManager
    lateinit var token:String
    /**
     * Stays 0 until setSurveyID is called.
     */
    private var surveyID=0

    fun getSurveyID(): Int {
        return surveyID
    }

    fun setSurveyID(surveyID: Int) {
        this.surveyID = surveyID
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AddRoleScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Padding the root by the system bar insets keeps content clear of the status and
        // navigation bars; the insets are returned unconsumed so child views still get them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        val retrofitService = RetrofitService.getInstance()
        val mainRepository = MainRepository(retrofitService)

        sessionManager = SessionManager(this@AddRoleScreen)

        binding.btnSave.setOnClickListener {
            when {
                // The text is not trimmed, so only a truly empty field triggers the alert; a name
                // of just spaces passes.
                binding.etName.text.toString().isEmpty() -> {
                    Constants.showAlertForValidation(context = this@AddRoleScreen, msg = "Please enter role name.")
                }

            }
        }
    }
}
