/*
 * Shows a splash screen, then after a fixed delay opens the next screen based on the saved
 * session. onCreate builds the edge-to-edge layout and the SessionManager, then hands control to
 * navigate(). navigate() reads the login flag and the PIN-setup flag and posts one delayed jump to
 * the PIN, PIN-setup or login screen. The splash finishes itself when it leaves. onDestroy drops
 * the jump if it is still pending.
 */
package com.tw.alvalix.ui

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.util.Log
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.tw.alvalix.R
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.PrefConstants
import com.tw.alvalix.utils.SessionManager

class Splash : AppCompatActivity() {

    var imageView : ConstraintLayout? = null
    /**
     * The delay in milliseconds before leaving the splash, so 3500 means 3.5 seconds.
     */
    private val SPLASH_TIME_OUT = 3500
    /**
     * Bound to the main looper, so the posted navigation runs on the UI thread. Being a single
     * field lets onDestroy cancel everything it queued.
     */
    private val splashHandler = Handler(Looper.getMainLooper())
    lateinit var sessionManager: SessionManager
    var TAG = javaClass.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_splash)
        // Pads the root view by the system bar insets, so content drawn edge-to-edge is not hidden
        // under the status or navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.root)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        sessionManager = SessionManager(this)
        animation()
    }

    override fun onDestroy() {
        // Removes the pending delayed jump. Without it, a splash closed during the 3.5 s wait
        // would still start the next activity.
        splashHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
    
    private fun animation() {
        navigate()
    }

    private fun showDisclaimer(context: Activity, diTitle: String, diActions: String) {
        val colorCode = "<font color=#4B4B4B>"
        val message = "$colorCode$diActions</font>"
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        builder.setTitle(diTitle)
        builder.setIcon(ContextCompat.getDrawable(context, android.R.drawable.ic_secure))
        builder.setMessage(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY))
        builder.setCancelable(false)
        builder.setPositiveButton(resources.getString(R.string._allow)) { dialog: DialogInterface, i ->
            sessionManager.setInitialDisclaimer(true)
            Log.e(TAG, "disclaimer: ${sessionManager.getInitialDisclaimer()["key_disclaimer_read"]}")
            Constants.showAlertForValidation(this, "Thanks for allowing app..... and you can access application now")
            navigate()
            dialog.dismiss()
        }
        builder.setNegativeButton(resources.getString(R.string._deny)) { dialog: DialogInterface, i ->
            dialog.dismiss()
            finishAffinity()
        }
        builder.show()
    }

    /**
     * Both flags are read as nullable Booleans, so a missing key counts as neither true nor false.
     * For example, login true with PIN flag null fails the first two tests and falls to the login
     * screen. Only login true with PIN true reaches PinActivity, and only login true with PIN
     * false reaches PinSetupActivity.
     */
    private fun navigate() {
        val isLogin = sessionManager.getLoginStatus()[PrefConstants.ISLOGIN] as Boolean?
        val isPinSetup = sessionManager.getIsPinSetup()["key_pin_setup"] as Boolean?
        if (isLogin == true && isPinSetup == true) {
            splashHandler.postDelayed(
                {
                    startActivity(Intent(this, PinActivity::class.java))
                    // Finishing removes the splash from the back stack, so Back from the next
                    // screen does not return here.
                    finish()
                },
                SPLASH_TIME_OUT.toLong()
            )
        }else if (isLogin == true && isPinSetup == false) {
            splashHandler.postDelayed(
                {
                    startActivity(Intent(this, PinSetupActivity::class.java))
                    finish()
                },
                SPLASH_TIME_OUT.toLong()
            )
        }
        else {
            splashHandler.postDelayed(
                {
                    startActivity(Intent(this, LoginActivity::class.java))
                    finish()
                },
                SPLASH_TIME_OUT.toLong()
            )
        }
    }
}
