package com.tw.alvalix.ui

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.tw.alvalix.R
import com.tw.alvalix.databinding.ResetPassScreenBinding
import com.tw.alvalix.factories.ResetPasswordVMF
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.retrofit.RetrofitService
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.MyContextWrapper
import com.tw.alvalix.utils.observeOnce
import com.tw.alvalix.viewmodels.ResetPasswordVM

class ResetPassScreen : AppCompatActivity() {

    lateinit var mBinding: ResetPassScreenBinding
    var TAG = javaClass.simpleName
    lateinit var dialog: Dialog
    private lateinit var resetPasswordVM: ResetPasswordVM
    var mobile = ""
    /**
     * The base context is passed through MyContextWrapper.wrap with "en" before the activity
     * attaches to it.
     */
    override fun attachBaseContext(newBase: Context?) {
        val context = MyContextWrapper.wrap(newBase!!, "en")
        super.attachBaseContext(context)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ResetPassScreenBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(mBinding.root)
        // Because enableEdgeToEdge lets content draw behind the system bars, the root view is
        // padded by the bar insets, and the insets are returned unconsumed so child views still
        // receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        val retrofitService = RetrofitService.getInstance()
        val repository = MainRepository(retrofitService)
        // The factory receives this activity and the repository, and ViewModelProvider returns the
        // same ResetPasswordVM for later lookups in this activity's scope.
        resetPasswordVM = ViewModelProvider(this, ResetPasswordVMF(this, repository)).get(ResetPasswordVM::class.java)

        // The number is kept in a field because both resetPassword and refreshTheScreen need it.
        mobile = intent.getStringExtra(Constants.MOBILE).toString()

        mBinding.include.title.setText(resources.getString(R.string._reset_pass))
        mBinding.include.ivHome.visibility = View.GONE
        mBinding.include.rightHeaderIcon.visibility = View.GONE

        mBinding.include.leftHeaderIcon.setOnClickListener {
            finish()
        }

        mBinding.btnSubmit.setOnClickListener {

            if (Constants.isOnline(this)) {
                if (validation()) {
                    showProgress(this)
                    resetPasswordVM.resetPassword(mobile, mBinding.etPass.text.toString(), mBinding.etCpass.text.toString())
                    // The observer is registered after the request starts, and it hides the
                    // progress dialog before choosing which alert to show.
                    resetPasswordVM.todoList.observeOnce(this, Observer {
                        hideProgress()
                        if (it.success) {
                            showSuccessAlert(this, it.message)
                        } else {
                            // On failure the text shown is the first password error from the
                            // response, or it.message when the response carries none.
                            showFailureAlert(this, it.data2?.password?.firstOrNull()?.toString() ?: it.message)
                        }
                    })
                }
            } else {
                Constants.showAlertForValidation(this, resources.getString(R.string.no_internet))
            }
        }
    }

    /**
     * Checks run in order and stop at the first failure, which sets an error on that field and
     * shows an alert: empty password, then empty confirmation, then mismatch. For example, "abc"
     * and "abd" pass the first two checks and fail the third, so the confirmation field is marked.
     */
    private fun validation(): Boolean {
        if (mBinding.etPass.text.toString().length == 0) {
            mBinding.etPass.error = resources.getString(R.string.field_required)
            Constants.showAlertForValidation(this, resources.getString(R.string.field_required))
            return false
        } else if (mBinding.etCpass.text.toString().length == 0) {
            mBinding.etCpass.error = resources.getString(R.string.field_required)
            Constants.showAlertForValidation(this, resources.getString(R.string.field_required))
            return false
        } else if (mBinding.etPass.text.toString() != mBinding.etCpass.text.toString()) {
            mBinding.etCpass.error = resources.getString(R.string.pass_not_match)
            Constants.showAlertForValidation(this, resources.getString(R.string.pass_not_match))
            return false
        }
        return true
    }



    private fun showSuccessAlert(mContext: Context, msg: String) {
        val dialog = AlertDialog.Builder(mContext)

        dialog.setCancelable(false)
        dialog.setTitle(mContext.getResources().getString(R.string.app_name))

        dialog.setMessage(msg)

        dialog.setPositiveButton(
            mContext.getResources().getString(R.string._ok),
            DialogInterface.OnClickListener { d: DialogInterface?, which: Int ->
                d?.dismiss()
                // NEW_TASK with CLEAR_TASK removes this screen and everything beneath it from the
                // task, so pressing back on the login screen does not return here.
                val i = Intent(this, LoginActivity::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(i)
                finish()
            }
        )
        dialog.create().show()
    }

    /**
     * Each call builds a new untitled, transparent, non-cancelable dialog and stores it in the
     * field that hideProgress reads.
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


    private fun hideProgress() {
        // The dialog is dismissed only while it is still showing.
        if (dialog.isShowing)
            dialog.dismiss()
    }

    private fun showFailureAlert(mContext: Context, msg: String) {
        val dialog = AlertDialog.Builder(mContext)

        dialog.setCancelable(false)
        dialog.setTitle(mContext.getResources().getString(R.string.app_name))

        dialog.setMessage(msg)

        dialog.setPositiveButton(
            mContext.getResources().getString(R.string._ok),
            DialogInterface.OnClickListener { d: DialogInterface?, which: Int ->
                d?.dismiss()
                refreshTheScreen()
            }
        )
        dialog.create().show()
    }
    /**
     * Relaunches this activity with the same mobile extra and then finishes the current instance,
     * so the entered password fields start empty again.
     */
    private fun refreshTheScreen() {
        val intent = Intent(this, ResetPassScreen::class.java)
        // On API 34 and above, the open transition is set to no animation through
        // overrideActivityTransition. Older versions call overridePendingTransition(0, 0) around
        // startActivity.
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
        finish()
    }
}
