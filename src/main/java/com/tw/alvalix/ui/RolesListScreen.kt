/*
 * Sets up the roles list screen: it applies the language stored in SessionManager, inflates the
 * layout with system bar insets handling, and opens AddRoleScreen from the plus button.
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
import com.tw.alvalix.databinding.RolesListScreenBinding
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.retrofit.RetrofitService
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.SessionManager

class RolesListScreen : AppCompatActivity() {
    lateinit var binding: RolesListScreenBinding
    val TAG: String = javaClass.simpleName
    lateinit var sessionManagerr: SessionManager
    lateinit var token: String
    lateinit var myUUID: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        sessionManagerr = SessionManager(this)


        // The language is read from the map returned by getSelectedLanguage under
        // "key_select_language", then logged and passed to Constants.setAppLocale. Both happen
        // before the binding is inflated.
        Log.e(TAG, "onCreate language : " + sessionManagerr.getSelectedLanguage()["key_select_language"].toString())
        Constants.setAppLocale(this, sessionManagerr.getSelectedLanguage()["key_select_language"].toString())

        binding = RolesListScreenBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(binding.root)
        // The root is padded by the system bar insets because enableEdgeToEdge draws the content
        // behind those bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        val retrofitService = RetrofitService.getInstance()
        val repository = MainRepository(retrofitService)

        binding.fabPlus.setOnClickListener {

            // The explicit this@RolesListScreen is needed because a bare this inside the listener
            // lambda would not refer to the activity.
            startActivity(Intent(this@RolesListScreen, AddRoleScreen::class.java))
        }
    }
}
