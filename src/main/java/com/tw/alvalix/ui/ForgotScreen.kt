package com.tw.alvalix.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import com.tw.alvalix.R
import com.tw.alvalix.databinding.ForgotScreenBinding
import com.tw.alvalix.factories.ResetPassSendOtpVMF
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.retrofit.RetrofitService
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.SessionManager
import com.tw.alvalix.viewmodels.ResetPassSendOtpVM

class ForgotScreen : AppCompatActivity() {
    lateinit var mbinding: ForgotScreenBinding
    private lateinit var resetPassSendOtpVM: ResetPassSendOtpVM
    lateinit var dialog: Dialog
    lateinit var sessionManager: SessionManager
    val TAG: String = javaClass.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mbinding = ForgotScreenBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(mbinding.root)

        // Pads the root view by the system bar insets so that edge-to-edge content is not drawn
        // under the status or navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        val retrofitService = RetrofitService.getInstance()
        val mainRepository = MainRepository(retrofitService)

        resetPassSendOtpVM = ViewModelProvider(
            this,
            ResetPassSendOtpVMF(
                this,
                mainRepository
            )
        )[ResetPassSendOtpVM::class.java]
        mbinding.toolbar.title = "Forgot Password"

        mbinding.btnSubmit.setOnClickListener {
            // An empty field gets the first alert. Any input shorter than 10 characters, such as
            // "98765", gets the second. Ten or more characters pass.
            if (mbinding.etMobileNo.text.toString().length == 0) {
                Constants.showAlertForValidation(this, "Please enter mobile number")
            }else if(mbinding.etMobileNo.text.toString().length < 10){
                Constants.showAlertForValidation(this, "Please enter valid mobile number")
            }else{
                if (Constants.isOnline(this)) {
                    showProgress(this)

                    // Clears observers left by earlier taps, so each reply is handled by only one
                    // observer.
                    resetPassSendOtpVM.todoList.removeObservers(this)
                    // A new observer is handed the value LiveData already holds, so that value is
                    // kept here to be skipped by reference below.
                    val previous = resetPassSendOtpVM.todoList.value
                    resetPassSendOtpVM.resetPasswordSendOtp(
                        "mobile_verify", mbinding.etMobileNo.text.toString()
                    )
                    resetPassSendOtpVM.todoList.observe(this,{
                        if (it === previous) return@observe
                        if (it!=null && it.success==true){
                            hideProgress()
                            // The number travels under Constants.MOBILE, and this screen finishes
                            // so Back does not return to it.
                            val intent = Intent(this, OtpVerifyScreen::class.java).setFlags(
                                Intent.FLAG_ACTIVITY_CLEAR_TASK)

                            intent.putExtra(Constants.MOBILE, mbinding.etMobileNo.text.toString())
                            startActivity(intent)
                            finish()
                        }else{
                            // On a reply with success set to false, the dialog is closed and the
                            // server's message is shown.
                            if (!it.success){
                                hideProgress()
                                Constants.showAlertForValidation(this, it.message.toString())
                            }
                        }
                    })
                } else {
                    Constants.showAlertForValidation(this, this.resources.getString(R.string.no_internet))
                }
            }
        }
    }

    private fun showProgress(activity: Context) {

        // Each call builds a new dialog and replaces the field. It can't be cancelled by touch or
        // Back, so it stays up until a reply dismisses it.
        dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.progress_bar_layout)
        dialog.show()
    }

    /**
     * Must follow showProgress, because reading the lateinit dialog before it is set throws.
     */
    internal fun hideProgress() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }
}
