/*
 * Lets the user enter and confirm a PIN, then stores it through SessionManager and opens
 * HomeScreen. onCreate applies the saved language, inflates the binding and wires two click
 * handlers. The submit handler saves anything only after validation() passes.
 */
package com.tw.alvalix.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.tw.alvalix.R
import com.tw.alvalix.databinding.ActivityPinSetupBinding
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.MyContextWrapper
import com.tw.alvalix.utils.SessionManager

class PinSetupActivity : AppCompatActivity() {
    var TAG: String? = javaClass.simpleName
    lateinit var mBinding: ActivityPinSetupBinding
    lateinit var sessionManager: SessionManager
    lateinit var myUUID: String

    /**
     * Wraps the base context with the "en" locale before anything else runs; the !! throws if the
     * framework passes null.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(MyContextWrapper.wrap(newBase!!, "en"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sessionManager=SessionManager(this)

        Log.e(TAG,"onCreate language : "+sessionManager.getSelectedLanguage().get(
            "key_select_language"))

        // This runs after super.onCreate and before inflation, so any locale change it makes is in
        // place when the layout is inflated.
        Constants.setAppLocale(this,
            sessionManager.getSelectedLanguage().get("key_select_language").toString())
        this.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

        mBinding = ActivityPinSetupBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(mBinding.root)
        // Pads the root by the system bar insets, since enableEdgeToEdge lets content draw behind
        // those bars; returning insets leaves them unconsumed for children.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(
                left = systemBars.left,
                top = systemBars.top,
                right = systemBars.right,
                bottom = systemBars.bottom
            )
            insets
        }

        sessionManager=SessionManager(this)
        // A leading newline is added to the stored name, so it sits on its own line inside the _hi
        // format string.
        mBinding.tvUser.text = String.format(
            resources.getString(R.string._hi),
            "\n"+sessionManager.getName().get("key_name")
        )

        Log.e(TAG,"onCreate: ")

        mBinding.toolbar.title=resources.getString(R.string.pin_setup)
        mBinding.bottomLayout.tvVersion.text =
            String.format(resources.getString(R.string.app_version), "2.4 v")
        // ANDROID_ID is read when the version label is tapped and shown in an alert.
        mBinding.bottomLayout.tvVersion.setOnClickListener(View.OnClickListener {
            myUUID=Settings.Secure.getString(this.getContentResolver(),
                Settings.Secure.ANDROID_ID)
            println("Android UDID:: " + myUUID)
            Constants.showAlertForValidation(this,
                resources.getString(R.string.device_uuid) + myUUID)
        })

        mBinding.btnSubmit.setOnClickListener(View.OnClickListener {
            if (validation()) {
                sessionManager.setPin(mBinding.pinview.value)
                sessionManager.setIsPinSetup(true)

                Log.e(TAG,"onCreate PIN: saved")

                // The flags clear the current task, so HomeScreen becomes its only activity and
                // Back cannot return here.
                startActivity(
                    Intent(this, HomeScreen::class.java)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                )
                finish()
            }
        })




    }

    /**
     * Checks run in order: PIN empty, confirm empty, then mismatch; the first failure shows one
     * alert and returns false. For example, "1234" against "1243" fails only on the mismatch.
     */
    private fun validation(): Boolean {
        if (mBinding.pinview.value.length==0) {
            Constants.showAlertForValidation(this, resources.getString(R.string.field_required))
            return false
        }
        if (mBinding.cpinview.value.length==0) {
            Constants.showAlertForValidation(this, resources.getString(R.string.field_required))
            return false
        }
        if (mBinding.pinview.value!=mBinding.cpinview.value) {
            Constants.showAlertForValidation(this, resources.getString(R.string._mismatch_pin))
            return false
        }
        return true
    }

}
