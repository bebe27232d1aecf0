/*
 * Activity for the designation list screen that applies the stored language, shows its layout edge
 * to edge and opens AddDesigScreen from the plus button. The locale is set from SessionManager
 * before the binding is inflated, and the root view R.id.main is padded by the system bar insets.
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
import com.tw.alvalix.databinding.DesigListScreenBinding
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.retrofit.RetrofitService
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.SessionManager

class DesigListScreen: AppCompatActivity() {
    lateinit var binding: DesigListScreenBinding
    val TAG= javaClass.simpleName
    lateinit var sessionManagerr: SessionManager
    lateinit var token: String
    lateinit var myUUID: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sessionManagerr = SessionManager(this)
        Log.e(TAG, "onCreate language : " + sessionManagerr.getSelectedLanguage().get("key_select_language").toString())
        // The language comes from the key_select_language entry of the session and is applied
        // before the layout is inflated below.
        Constants.setAppLocale(this, sessionManagerr.getSelectedLanguage().get("key_select_language").toString())
        binding= DesigListScreenBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        val retrofitService = RetrofitService.getInstance()
        val mainRepository = MainRepository(retrofitService)
        // Each tap starts a new AddDesigScreen on top of this screen, and this activity stays in
        // the back stack.
        binding.fabPlus.setOnClickListener {
            startActivity(Intent(this, AddDesigScreen::class.java))
        }
    }
}
