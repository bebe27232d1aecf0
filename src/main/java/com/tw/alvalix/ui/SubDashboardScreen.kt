/*
 * Shows a sub-dashboard as a two-column grid of items fetched from the server for the key passed
 * in the launching intent. onCreate applies the saved language, builds the ViewModel over a
 * MainRepository, inflates the layout and fills the header from session values. onResume reloads
 * the profile image and calls callApi. callApi shows a blocking progress dialog, requests data
 * with the stored bearer token and observes the ViewModel's LiveData. The observer hides the
 * dialog and either rebuilds the grid adapter or shows the server's message.
 */
package com.tw.alvalix.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.Window
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.tw.alvalix.R
import com.tw.alvalix.databinding.DashboardScreenBinding
import com.tw.alvalix.factories.GetSubDashboardVMF
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.responses.dashboard.DashboardData
import com.tw.alvalix.retrofit.RetrofitService
import com.tw.alvalix.ui.adapters.DashboardAdapter
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.SessionManager
import com.tw.alvalix.viewmodels.GetSubDashboardVM

class SubDashboardScreen : AppCompatActivity(), DashboardAdapter.OnItemClickListener {

    lateinit var mBinding: DashboardScreenBinding
    lateinit var sessionManagerr: SessionManager
    val TAG = javaClass.simpleName
    /**
     * Read from the session in onCreate, then sent by every callApi request as a "Bearer"
     * credential.
     */
    lateinit var token: String
    private lateinit var getSubDashboardVM: GetSubDashboardVM
    /**
     * Holds the single progress dialog that showProgress creates and hideProgress closes.
     */
    lateinit var dialog: Dialog
    lateinit var myUUID: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val myContext = this
        sessionManagerr = SessionManager(myContext)
        Log.e(TAG, "onCreate language : ${sessionManagerr.getSelectedLanguage()["key_select_language"]}")
        // Runs before the layout is inflated, so the language passed here is applied before any
        // view is built.
        Constants.setAppLocale(myContext, sessionManagerr.getSelectedLanguage()["key_select_language"].toString())
        val retrofitService: RetrofitService = RetrofitService.Companion.getInstance()
        val mainRepository: MainRepository = MainRepository(retrofitService)
        // Provided through ViewModelProvider scoped to this activity, so the same
        // GetSubDashboardVM survives configuration changes. Its LiveData stays shared across
        // resumes.
        getSubDashboardVM = ViewModelProvider(
            this,
            GetSubDashboardVMF(myContext, mainRepository)
        ).get(GetSubDashboardVM::class.java)
        mBinding = DashboardScreenBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(mBinding.root)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        sessionManagerr = SessionManager(myContext)
        Constants.applyLanguage(myContext, sessionManagerr.getSelectedLanguage()["key_select_language"].toString())
        token = sessionManagerr.getToken()["key_token"].toString()
        setAccountProfileImage()
        Log.e(TAG, "onCreate token loaded")
        // The 12-hour pattern shows hours, minutes and seconds with an AM/PM marker, for example
        // "03:07:09 PM".
        mBinding.idTCClock.setFormat12Hour("hh:mm:ss a")
        setSupportActionBar(mBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The _hi format gets "name, (account)" as its argument, and the email is appended after a
        // space outside the formatted part.
        mBinding.tvName.setText("" + String.format(resources.getString(R.string._hi),sessionManagerr.getName()["key_name"] +", (" + sessionManagerr.getAccountName()["key_account_name"]+")") +" " + sessionManagerr.getEmail()["key_email"])


        mBinding.bottomLayout.tvVersion.text = String.format(resources.getString(R.string.app_version),"2.4 v")
        // Shows the device id and which backend the base URL points to
        mBinding.bottomLayout.tvVersion.setOnClickListener {
            // ANDROID_ID is read on each tap rather than in onCreate.
            val m_androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)

            myUUID = m_androidId!!
            println("Android UDID:: $myUUID")

            // The label comes from the first matching substring test, so a URL containing both
            // "246" and "demo" shows T-DRAFT. A URL matching none of the tests shows P-DRAFT.
            if (Constants.BASE_URL.contains("246") || Constants.BASE_URL.contains("upbmms")) {
                Constants.showAlertForValidation(this, resources.getString(R.string.device_uuid) + " " + myUUID + "\n\nBASE URL: T-DRAFT")
            } else if(Constants.BASE_URL.contains("demo")){
                Constants.showAlertForValidation(this, resources.getString(R.string.device_uuid) + " " + myUUID + "\n\nBASE URL: D-DRAFT")

            }else{
                Constants.showAlertForValidation(this, resources.getString(R.string.device_uuid) + " " + myUUID + "\n\nBASE URL: P-DRAFT")

            }

        }
    }

    /**
     * Runs on every onResume, so the grid is re-fetched each time the screen returns to the
     * foreground.
     */
    private fun callApi() {
        showProgress(this)
        intent.getStringExtra("DATA_KEY")
        val data_value = intent.getStringExtra("DATA_VALUE")

        getSubDashboardVM.getSubDashboard("Bearer $token",data_value!!)
        // The hasObservers check stops repeated resumes from stacking duplicate observers. The
        // first observer stays attached for the activity's lifetime and handles every later
        // response.
        if (!getSubDashboardVM.todoList.hasObservers()) getSubDashboardVM.todoList.observe(this, Observer { response ->
            Log.e(TAG, "onCreate todoList : $response")
            // The dialog is hidden for every response, success or failure.
            hideProgress()
            if (response.success) {
                // A successful response with an empty list leaves the current grid as it is and
                // shows no message.
                if (response.data.isNotEmpty()) {
                    // The grid is rebuilt 200 ms after the response arrives, not at once.
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            resetMyAdapter(response.data)
                        },
                        200
                    )
                }
            } else {
                // On failure the server's own message text is shown in the validation alert.
                Constants.showAlertForValidation(this,response.message)
            }
        })


    }
    /**
     * Each call installs a new two-column GridLayoutManager and a new adapter over the given list,
     * replacing whatever was shown before.
     */
    private fun resetMyAdapter(customersData: List<DashboardData>) {
        mBinding.homeItemsGrid.layoutManager = GridLayoutManager(this, 2)
        val dashboardAdapter = DashboardAdapter(customersData, this)
        mBinding.homeItemsGrid.adapter = dashboardAdapter
        dashboardAdapter.notifyDataSetChanged()
    }

    override fun onItemClicked(position: Int, customer: DashboardData) {

    }
    /**
     * Glide loads the stored image address and falls back to the user_new drawable if loading
     * fails. A tap opens ViewUrlImage with the same address under "URL_IMG".
     */
    private fun setAccountProfileImage() {
        val profileImage = sessionManagerr.getProfieImg()["key_profile_img"].toString()
        Log.e(TAG, "onCreate profileImage : $profileImage")
        if (profileImage != null) {
            Glide.with(this)
                .load(profileImage)
                .error(R.drawable.user_new)
                .into(mBinding.ivPhoto)
        }
        mBinding.ivPhoto.setOnClickListener {

            val intent = Intent(this, ViewUrlImage::class.java)
            intent.putExtra("URL_IMG", profileImage)
            startActivity(intent)
        }
    }
    /**
     * Refreshes the photo and the data, so changes made on other screens show up here on return.
     */
    override fun onResume() {
        super.onResume()
        Log.e(TAG, "onResume called: ")
        setAccountProfileImage()
        callApi()
    }
    /**
     * Each call closes a dialog still showing, then makes a new non-cancellable one; it stays up
     * until a response arrives.
     */
    private fun showProgress(activity: Context) {
        if (::dialog.isInitialized && dialog.isShowing) {
            dialog.dismiss()
        }
        dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.progress_bar_layout)
        dialog.show()
    }

    /**
     * Needs dialog to be initialized. This holds because callApi always calls showProgress before
     * the observer can call this.
     */
    private fun hideProgress() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

}
