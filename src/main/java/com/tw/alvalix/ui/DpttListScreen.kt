/*
 * Activity that applies the session's saved language, lays out its content edge to edge with
 * padding for the system bars, and opens the add-role screen from its plus button.
 */
package com.tw.alvalix.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.tw.alvalix.R
import com.tw.alvalix.databinding.DpttListScreenBinding
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.retrofit.RetrofitService
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.SessionManager

class DpttListScreen : AppCompatActivity() {

    val TAG = javaClass.simpleName
    lateinit var binding: DpttListScreenBinding
    lateinit var token: String
    lateinit var myUUID: String
    lateinit var sessionManagerr: SessionManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sessionManagerr = SessionManager(this)
        Log.e(TAG, "onCreate language : ${sessionManagerr.getSelectedLanguage()["key_select_language"]}")
        // The locale must be set before the layout is inflated, or the inflated views would show
        // text in the old language.
        Constants.setAppLocale(this@DpttListScreen, "${sessionManagerr.getSelectedLanguage()["key_select_language"]}")
        binding = DpttListScreenBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(binding.root)
        // Edge-to-edge drawing lets content run under the status and navigation bars, so the root
        // is padded by their insets; the insets are returned unconsumed so child views still
        // receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }


        val retrofitService = RetrofitService.getInstance()
        val mainRepository = MainRepository(retrofitService)

        // Each tap starts a new add-role screen on top, leaving this screen on the back stack.
        binding.fabPlus.setOnClickListener {
            this.startActivity(Intent(this,AddRoleScreen::class.java))

        }

    }
}
