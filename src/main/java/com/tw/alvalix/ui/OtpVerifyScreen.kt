/*
 * Lets a user enter a one-time code for a password reset on a mobile number and submits it for
 * verification. onCreate builds the view and view model and wires the submit button, which checks
 * connectivity and the code's length, shows a blocking progress dialog and asks the view model to
 * verify. The result reaches ResetPassOtpResponseHandler through the view model's LiveData, and
 * that handler calls back into hideProgress, showFailureAlert and mobile. A failure alert
 * relaunches this screen with the same number.
 */
package com.tw.alvalix.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import com.tw.alvalix.R
import com.tw.alvalix.factories.ResetPassVerifyOtpVMF
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.retrofit.RetrofitService
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.MyContextWrapper
import com.tw.alvalix.utils.Pinview
import com.tw.alvalix.utils.SessionManager
import com.tw.alvalix.viewmodels.ResetPassVerifyOtpVM

class OtpVerifyScreen : AppCompatActivity() {
	var TAG = javaClass.simpleName
	/**
	 * Number taken from the launching intent; it is forwarded to the reset screen and to
	 * relaunches of this screen.
	 */
	var mobile: String = ""
	/**
	 * Assigned only in showProgress, and hideProgress reads it, so a progress dialog must have
	 * been shown before any response is handled.
	 */
	lateinit var dialog: Dialog
	lateinit var sessionManager: SessionManager
	lateinit var mBinding: com.tw.alvalix.databinding.OtpVerifyScreenBinding
	override fun attachBaseContext(newBase: Context) {

		// Hands the base context to MyContextWrapper with the language tag "en" before the
		// activity attaches to it.
		super.attachBaseContext(MyContextWrapper.wrap(newBase, "en"))
	}
	private lateinit var resetPassVerifyOtpVM: ResetPassVerifyOtpVM
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		mBinding = com.tw.alvalix.databinding.OtpVerifyScreenBinding.inflate(layoutInflater)
		enableEdgeToEdge()
		setContentView(mBinding.getRoot())
		// Pads the root view by the system bar insets, because edge-to-edge drawing otherwise
		// places content under the bars.
		ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
			val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
			v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
			insets
		}
		sessionManager = SessionManager(this)
		// The view model is scoped to this activity and built by its factory around a repository
		// over the shared Retrofit service.
		resetPassVerifyOtpVM =
			ViewModelProvider(this, ResetPassVerifyOtpVMF(this, MainRepository(
				RetrofitService.getInstance()))).get(ResetPassVerifyOtpVM::class.java)
		// If the extra is missing, toString() yields the text "null" instead of failing.
		mobile = intent.getStringExtra(Constants.MOBILE).toString()
		mBinding.include.title.setText(resources.getString(R.string.verify_otp))
		mBinding.include.leftHeaderIcon.visibility = View.INVISIBLE
		mBinding.include.ivHome.visibility = View.GONE
		mBinding.include.rightHeaderIcon.visibility = View.VISIBLE
		mBinding.bottomLayout.tvVersion.text =
			String.format(resources.getString(R.string.app_version), "2.4 v")

		mBinding.btnSubmit.setOnClickListener {

			// No check or request runs while offline; the user only sees the no-internet alert.
			if (Constants.isOnline(this@OtpVerifyScreen)) {
				if (validation()) {
					// An empty code or a shorter one, such as 3 digits, blocks submission and
					// turns the code red-marked; 4 or more digits go through.
					if (mBinding.pinview.value == "") {
						Constants.showAlertForValidation(
							this@OtpVerifyScreen,
							"Please enter OTP."
						)
						mBinding.pinview.setTextColor(
							ContextCompat.getColor(
								this@OtpVerifyScreen,
								R.color.absent
							)
						)
					} else if (mBinding.pinview.value.length < 4) {
						Constants.showAlertForValidation(
							this@OtpVerifyScreen,
							"Please enter valid OTP."
						)
						mBinding.pinview.setTextColor(
							ContextCompat.getColor(
								this@OtpVerifyScreen,
								R.color.absent
							)
						)
					} else {
						// The dialog is shown before the request, and the response handler
						// dismisses it.
						showProgress(this@OtpVerifyScreen)
						resetPassVerifyOtpVM.resetPasswordOtpVerify(
							"otp_verify",
							mobile,
							mBinding.pinview.value
						)
						// The handler runs for each response the view model's LiveData emits while
						// this activity is active.
						resetPassVerifyOtpVM.todoList.observe(this@OtpVerifyScreen, ResetPassOtpResponseHandler(this@OtpVerifyScreen))
					}
				}
			} else {
				Constants.showAlertForValidation(
					this@OtpVerifyScreen,
					resources.getString(R.string.no_internet)
				)
			}
		}
	}

	/**
	 * Resets the code colour to grey and installs a listener that turns it green once a code is
	 * entered; it returns true in every case, so the length checks decide submission.
	 */
	private fun validation(): Boolean {

		mBinding.pinview.setTextColor(
			ContextCompat.getColor(
				this@OtpVerifyScreen, R.color.mediumdarkGray
			)
		)
		mBinding.pinview.setTextColor(
			ContextCompat.getColor(
				this@OtpVerifyScreen, R.color.mediumdarkGray
			)
		)
		mBinding.pinview.setPinViewEventListener(object : Pinview.PinViewEventListener {
			override fun onDataEntered(pinview: Pinview, fromUser: Boolean) {
				Log.e(TAG, "PIN entered")
				mBinding.pinview.setTextColor(
					ContextCompat.getColor(
						this@OtpVerifyScreen, R.color.green
					)
				)

			}
		})

		return true
	}

	/**
	 * The alert cannot be cancelled, so only OK closes it, and pressing OK relaunches this screen.
	 */
	fun showFailureAlert(context: Context, msg: String?) {

		val builder = android.app.AlertDialog.Builder(context)

		builder.setCancelable(false)
		builder.setTitle(context.resources.getString(R.string.app_name))
		builder.setMessage(msg)
		builder.setPositiveButton(context.resources.getString(R.string._ok)) { dialog, which ->
			dialog?.dismiss()
			refreshTheScreen()
		}
		val alert = builder.create()
		alert.show()
	}

	private fun refreshTheScreen() {
		// Relaunches with the same number and no transition animation: API 34 and up use
		// overrideActivityTransition, older versions use overridePendingTransition.
		val intent = Intent(this, OtpVerifyScreen::class.java)
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
			overrideActivityTransition(OVERRIDE_TRANSITION_OPEN, 0, 0)
			intent.putExtra(Constants.MOBILE, mobile)
			startActivity(intent)
			overrideActivityTransition(OVERRIDE_TRANSITION_OPEN, 0, 0)
		} else {
			intent.putExtra(Constants.MOBILE, mobile)
			overridePendingTransition(0, 0)
			startActivity(intent)
			overridePendingTransition(0, 0)
		}
	}

	/**
	 * Creates a fresh modal dialog on each call over a transparent window; neither back nor
	 * outside touches close it.
	 */
	private fun showProgress(activity: Context) {
		dialog = Dialog(activity)
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
		dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
		dialog.setCanceledOnTouchOutside(false)
		dialog.setCancelable(false)
		dialog.setContentView(R.layout.progress_bar_layout)
		dialog.show()
	}

	fun hideProgress() {
		// Dismisses only a showing dialog, so a second call does nothing.
		if (dialog.isShowing)
			dialog.dismiss()
	}

}
