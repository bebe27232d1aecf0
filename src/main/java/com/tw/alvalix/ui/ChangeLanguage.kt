/*
 * Sets the stored locale before anything is inflated, then fills a recycler view with a fixed list
 * of four languages. A tap on a row only opens a confirmation dialog, and nothing changes until OK
 * is pressed. OK writes the code to the session, applies it at once and restarts the task at the
 * home screen. Cancel only closes the dialog, and the dialog cannot be dismissed any other way.
 */
package com.tw.alvalix.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.tw.alvalix.R
import com.tw.alvalix.databinding.ChangeLanguageBinding
import com.tw.alvalix.ui.adapters.LanguageAdapter
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.SessionManager

/**
 * Lists the languages the app can show. Picking one, once confirmed, stores it in the session and
 * reopens the home screen, which applies the stored language.
 */
class ChangeLanguage : AppCompatActivity() {
    val TAG = javaClass.simpleName
    lateinit var mBinding: ChangeLanguageBinding
    lateinit var sessionManager: SessionManager

    /**
     * A language row: the name shown and the locale code stored under key_select_language.
     */
    data class LanguageData(val name: String, val code: String)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sessionManager = SessionManager(this)
        /**
         * The locale is set before inflation so the layout and the header strings read below come
         * out in the stored language; a missing entry reaches setAppLocale as the text "null".
         */
        Constants.setAppLocale(this, sessionManager.getSelectedLanguage()["key_select_language"].toString())
        mBinding = ChangeLanguageBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(mBinding.root)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        mBinding.include.title.text = resources.getString(R.string.language)
        mBinding.include.ivHome.visibility = View.GONE
        mBinding.include.rightHeaderIcon.visibility = View.GONE
        /**
         * The left header icon acts as back: it only closes this screen.
         */
        mBinding.include.leftHeaderIcon.setOnClickListener {
            finish()
        }

        /**
         * Names come from resources, so they appear in the current language; the codes are what
         * gets stored and passed to setAppLocale.
         */
        val languageList = listOf(
            LanguageData(resources.getString(R.string.english), "en"),
            LanguageData(resources.getString(R.string.hindi), "hi"),
            LanguageData(resources.getString(R.string.tamil), "ta"),
            LanguageData(resources.getString(R.string.telgu), "te")
        )
        mBinding.recyclerView.setHasFixedSize(true)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        val mAdapter = LanguageAdapter(languageList)
        mBinding.recyclerView.adapter = mAdapter
        /**
         * The handler only asks for confirmation; the choice takes effect solely through the OK
         * button below.
         */
        mAdapter.onItemClick = { language ->
            languageChangeAlert(language)
        }
    }

    private fun languageChangeAlert(language: LanguageData) {
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        builder.setTitle(resources.getString(R.string.app_name))
        builder.setMessage(resources.getString(R.string.language_change_alert))
        builder.setPositiveButton(resources.getString(R.string._ok)) { dialog, which ->
            dialog.dismiss()
            // The session must be written before HomeScreen starts, since that screen applies the
            // stored language rather than the locale set here.
            sessionManager.setSelectedLanguage(language.code)
            Constants.setAppLocale(this, language.code)
            // Home is opened afresh, so every screen from here on reads the new language.
            val intent = Intent(this, HomeScreen::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            // CLEAR_TASK with NEW_TASK starts the home screen in a fresh task, and finish() also
            // closes this screen right away.
            finish()
        }
        builder.setNegativeButton(resources.getString(R.string._cancel)) { dialog, which ->
            dialog.dismiss()
        }
        builder.show()
    }
}
