/*
 * Runs the sign-in screen. It checks that both input fields are filled, then sends the credentials
 * and the device's ANDROID_ID through LoginViewModel, showing a blocking progress dialog until the
 * observed response arrives. On success it stores the first user record's id, token, role and
 * profile image in SessionManager, then calls fetchServerLocations with "LOGIN". On failure it
 * shows an alert whose OK button relaunches this activity with the typed email and password as
 * extras, which onCreate puts back into the fields. The shared dialog field is created by
 * showProgress and dismissed by hideProgress, which onPause and onDestroy also call.
 */
package com.tw.alvalix.ui

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.Window
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import com.tw.alvalix.R
import com.tw.alvalix.databinding.ActivityLoginBinding
import com.tw.alvalix.factories.LoginVMFactory
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.retrofit.RetrofitService
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.SessionManager
import com.tw.alvalix.utils.observeOnce
import com.tw.alvalix.viewmodels.LoginViewModel

class LoginActivity : LocationFetch() {
    private lateinit var loginViewModel : LoginViewModel
    lateinit var mbinding: ActivityLoginBinding
    lateinit var dialog: Dialog
    private lateinit var sessionManager: SessionManager
    /**
     * The log tag comes from the runtime class name, so a subclass would log under its own name.
     */
    private val MyTAG = javaClass.simpleName
    lateinit var myUUID: String
    lateinit var mId: String
    lateinit var tokenOnLogin: String
      override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
          mbinding= ActivityLoginBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(mbinding.root)
        // Pads the root view by the system bar insets, because enableEdgeToEdge lets content draw
        // behind the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }


        // LoginVMFactory supplies the repository, and ViewModelProvider returns the same
        // LoginViewModel across configuration changes of this activity.
        val mainRepository = MainRepository(RetrofitService.getInstance())
        loginViewModel =ViewModelProvider(this, LoginVMFactory(this, mainRepository)).get(
            LoginViewModel::class.java)
          sessionManager= SessionManager(this)
          mbinding.toolbar.title=resources.getString(R.string._login)
          mbinding.bottomLayout.tvVersion.text="App Version: 2.4 v  (19)"
        // This ANDROID_ID is sent as the uuid of every login request and is shown when the version
        // text is tapped.
        myUUID = Settings.Secure.getString(
            contentResolver,
            Settings.Secure.ANDROID_ID
        )

        println("Android UDID:: $myUUID")

          // Only refreshTheScreen sets these extras, so on a normal launch email is null and both
          // fields stay empty; the password is restored only when an email is present.
          var email=intent.getStringExtra("EMAIL")
          var pass=intent.getStringExtra("PASS")
          if(email!=null){
              mbinding.etUserName.setText(email)
              mbinding.etPassword.setText(pass)
          }



        val activity=this
          // Tapping the version shows the device id and which server environment is in use
          mbinding.bottomLayout.tvVersion.setOnClickListener(View.OnClickListener {
              // Labels are chosen by substring match on BASE_URL in this order, so a URL
              // containing both "246" and "demo" is labelled T-DRAFT.
              if ((Constants.BASE_URL.contains("246") || Constants.BASE_URL.contains("upbmms"))){
                  Constants.showAlertForValidation(  activity, resources.getString(R.string.device_uuid)+" "+myUUID+
                          "\n\nBASE URL: T-DRAFT")
              } else if(Constants.BASE_URL.contains("demo")){
                  Constants.showAlertForValidation(  activity,
                      resources.getString(R.string.device_uuid)+" "+myUUID+ "\n\n"+"BASE URL: D-DRAFT")
              } else{
                  Constants.showAlertForValidation(  activity, resources.getString(R.string.device_uuid)+" "+myUUID+
                          "\n\nBASE URL: P-DRAFT")
              }
          })

          mbinding.btnLogin.setOnClickListener(View.OnClickListener {
              if(checkValidation()){
                  // The email is saved to the session before the request, so it stays stored even
                  // when the login then fails.
                  sessionManager.setEmail(mbinding.etUserName.text.toString())
                  loginAPI(mbinding.etUserName.text.toString(),mbinding.etPassword.text.toString(),
                      myUUID)
              }
        })

          mbinding.forgot.setOnClickListener(View.OnClickListener {
              startActivity(Intent(this, ForgotScreen::class.java).setFlags(
                  Intent.FLAG_ACTIVITY_CLEAR_TASK))

          })

          viewModelObservers()
    }
    private fun viewModelObservers() {
        val activity = this
        // Login counts as successful only when the response is non-null and success is true; when
        // success is null, neither branch runs.
        loginViewModel.todoList.observeOnce(this, androidx.lifecycle.Observer { response ->
                if (response != null && response.success == true) {
                    hideProgress()
                    sessionManager.createLoginStatus(true)
                    // Only data[0] is read, and because toString is called before the "" prefix is
                    // added, a null token or id becomes the text "null".
                    var token=""+response.data[0].token.toString()
                    Log.e(MyTAG, "setResponse userId: "+ response.data[0].id)
                    Log.e(MyTAG, "setResponse role: "+ response.data[0].roleName)
                    Log.e(MyTAG, "setResponse category: "+ response.data[0].name)
                    tokenOnLogin = ""+response.data[0].token.toString()
                    // Arguments are user id, token, role name and an empty fourth value.
                    sessionManager.createUserSession(""+response.data[0].id.toString()
                        ,token,
                        "" + response.data[0].roleName, "")
                    sessionManager.setProfieImg(response.data[0].profileImg)
                    sessionManager.setToken(""+response.data[0].token.toString())
                    // Runs only after the session and token have been written.
                    fetchServerLocations("LOGIN")
                } else if (response!!.success == false) {
                    hideProgress()
                    failureAlert(activity, response.message)
                }
        })
    }
    /**
     * Cancel is disabled, so the only way out is OK, which reloads the screen.
     */
    private fun failureAlert(ctx: Context, msg: String) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(ctx)
        builder.setCancelable(false)
        builder.setTitle(resources.getString(R.string.app_name))
        builder.setMessage(msg)

        builder.setPositiveButton(resources.getString(R.string._ok)) {
                dialog, which ->
            if (dialog != null) {
                dialog.dismiss()
                refreshTheScreen()
            }
        }
        val alertDialog: AlertDialog = builder.create()
        alertDialog.show()
    }
    /**
     * Relaunches this activity with the current field text as extras and no animation, which drops
     * the error markers and other view state.
     */
    private fun refreshTheScreen() {
        val intent = Intent(this, LoginActivity::class.java)
        // On API 34 and later, overrideActivityTransition is registered for open before
        // startActivity and for close before finish; older versions call overridePendingTransition
        // after each step instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            intent.putExtra("EMAIL", mbinding.etUserName.text.toString())
            intent.putExtra("PASS", mbinding.etPassword.text.toString())
            overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_OPEN,
                0, 0
            )
            startActivity(intent)
            overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_CLOSE,
                0, 0
            )
            finish()

        } else {
            intent.putExtra("EMAIL", mbinding.etUserName.text.toString())
            intent.putExtra("PASS", mbinding.etPassword.text.toString())
            startActivity(intent)
            overridePendingTransition(0, 0)
            finish()
            overridePendingTransition(0, 0)
        }

    }
    private fun loginAPI(email: String, pass: String, uuid: String) {
        Log.e(MyTAG, "loginAPI: "+email )
        Log.e(MyTAG, "loginAPI: "+uuid )
        // The progress dialog appears after the request starts; the observer's hideProgress
        // dismisses it.
        loginViewModel.login(Constants.ACCEPT, email, pass, uuid.toString())
        showProgress(this)
    }
    private fun checkValidation(): Boolean {
        // Only empty text is rejected, so whitespace passes; the username is checked first, so
        // with both fields empty only that field shows an error.
        if (mbinding.etUserName.text.toString().length == 0) {
            mbinding.etUserName.error=resources.getString(R.string.field_required)
            return false
        } else if (mbinding.etPassword.text.toString().length == 0) {
            mbinding.etPassword.error=resources.getString(R.string.field_required)
            return false
        }
        return true
    }
    private fun showProgress(activity: Context) {
        try {
            // Each call assigns a new Dialog to the shared field that hideProgress dismisses.
            dialog = Dialog(activity)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Color 0 gives a transparent background, so only progress_bar_layout's content shows;
            // cancel and outside taps are disabled so the user cannot close it.
            dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
            dialog.setContentView(R.layout.progress_bar_layout)
            dialog.show()
        } catch (e: Exception) {
            Log.e(this.javaClass.simpleName, "showProgress: " + e)
        }
    }
    private fun hideProgress() {
        // The isInitialized check is required because onPause and onDestroy call this even when no
        // login was attempted, and reading an unset lateinit throws.
        if(::dialog.isInitialized && dialog.isShowing)
            dialog.dismiss()
    }
    /**
     * Dismissing here keeps the dialog from outliving the window when the user leaves or
     * refreshTheScreen finishes this instance.
     */
    override fun onPause() {
        super.onPause()
        hideProgress()
    }
    override fun onDestroy() {
        super.onDestroy()
        hideProgress()
    }
}
