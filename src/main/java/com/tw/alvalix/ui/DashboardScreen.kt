/*
 * Activity that greets the signed-in user, shows their profile photo and a clock, and fills a
 * two-column grid of dashboard entries fetched from the server. onCreate applies the stored
 * language, builds the ViewModel over MainRepository and RetrofitService, and reads the token from
 * SessionManager. Each onResume calls callApi, which shows a blocking progress dialog, requests
 * the dashboard with that token and rebuilds the grid from the observed response. Because the
 * lifecycle always runs onCreate before onResume, the token is set before callApi uses it. Tapping
 * a grid entry opens SubDashboardScreen with that entry's action key and value.
 */
package com.tw.alvalix.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.Window
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.tw.alvalix.R
import com.tw.alvalix.databinding.DashboardScreenBinding
import com.tw.alvalix.factories.GetDashboardVMF
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.responses.dashboard.DashboardData
import com.tw.alvalix.retrofit.RetrofitService
import com.tw.alvalix.ui.adapters.DashboardAdapter
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.SessionManager
import com.tw.alvalix.viewmodels.GetDashboardVM

class DashboardScreen:AppCompatActivity(), DashboardAdapter.OnItemClickListener{
    val TAG= javaClass.simpleName
    private lateinit var getDashboardVM: GetDashboardVM
    lateinit var mBinding: DashboardScreenBinding
    lateinit var dialog: Dialog
    /**
     * Filled from the session in onCreate and sent by callApi as "Bearer <token>".
     */
    lateinit var token: String
    lateinit var myUUID: String
    lateinit var sessionManagerr: SessionManager
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sessionManagerr = SessionManager(this)
        Log.e(TAG, "onCreate language : " + sessionManagerr.getSelectedLanguage().get("key_select_language").toString())
        // The stored language is applied here, before the layout is inflated further down.
        Constants.setAppLocale(this, sessionManagerr.getSelectedLanguage().get("key_select_language").toString())
        val retrofitService = RetrofitService.getInstance()
        val mainRepository = MainRepository(retrofitService)
        // With this activity as owner, ViewModelProvider returns the same ViewModel instance
        // across configuration changes instead of creating a new one.
        getDashboardVM = ViewModelProvider(
            this,
            GetDashboardVMF(this, mainRepository)
        ).get(GetDashboardVM::class.java)

        mBinding= DashboardScreenBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(mBinding.root)
        // Because enableEdgeToEdge lets content draw behind the system bars, the root view
        // R.id.main is padded by their insets.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }


        sessionManagerr = SessionManager(this)
        Constants.applyLanguage(this,sessionManagerr.getSelectedLanguage()["key_select_language"].toString())
        token = sessionManagerr.getToken()["key_token"].toString()
        setAccountProfileImage()
        Log.e(TAG, "onCreate token loaded")
        // Shows 12-hour time with seconds and an AM/PM marker, for example 03:07:09 PM.
        mBinding.idTCClock.setFormat12Hour("hh:mm:ss a");
        setSupportActionBar(mBinding.toolbar)
        val actionBar: ActionBar? = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
        val res: Resources = getResources()
        val name: String = String.format(res.getString(R.string._hi), "${sessionManagerr.getName()["key_name"]}, (${sessionManagerr.getAccountName()["key_account_name"]})")
            mBinding.tvName.setText("$name ${sessionManagerr.getEmail()["key_email"].toString()}")
          mBinding.bottomLayout.tvVersion.text=String.format(res.getString(R.string.app_version), "2.4 v")
          // Shows the device id together with the server the build points at
          mBinding.bottomLayout.tvVersion.setOnClickListener{
              // ANDROID_ID is read again on every tap, and the !! throws if it comes back null.
              myUUID = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)!!
              println("Android UDID:: $myUUID")
              // The label comes from substring checks in this order, so a URL that passes this
              // first check shows T-DRAFT even if it also contains "demo". Otherwise "demo" gives
              // D-DRAFT, and any other URL gives P-DRAFT.
              if(Constants.BASE_URL.contains("246") || Constants.BASE_URL.contains("upbmms")){
                  Constants.showAlertForValidation(this, resources.getString(R.string.device_uuid) + " " + myUUID + "\n\nBASE URL: T-DRAFT")
              }else{
                  if(Constants.BASE_URL.contains("demo")){
                      Constants.showAlertForValidation(this, resources.getString(R.string.device_uuid) + " " + myUUID + "\n\nBASE URL: D-DRAFT")
                  }else{
                      Constants.showAlertForValidation(this, resources.getString(R.string.device_uuid) + " " + myUUID + "\n\nBASE URL: P-DRAFT")
                  }
              }
          }
    }

    /**
     * Runs on every onResume, so the grid is fetched again each time the screen returns to the
     * foreground.
     */
    private fun callApi(){
        Log.e(TAG, "callApi: ", )
        showProgress(this)
        // The request starts before the observer is attached. LiveData still hands the latest
        // value to an observer once it becomes active, so a response that has already arrived is
        // delivered.
        getDashboardVM.getDashboard("Bearer $token")
        // The hasObservers check keeps a single observer across repeated resumes. Without it, each
        // resume would add another observer, and one response would run this block several times.
        if (!getDashboardVM.todoList.hasObservers()) getDashboardVM.todoList.observe(this) {
            Log.e(TAG, "onCreate todoList : $it")
            hideProgress()
            // A success with an empty list leaves the current grid as it is. A failure shows the
            // server message in an alert instead.
            if (it.success) {
                if (it.data.isNotEmpty()) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        resetMyAdapter(it.data)
                    }, 200)
                }
            } else {
                Constants.showAlertForValidation(this, it.message)
            }
        }
    }

    /**
     * A new GridLayoutManager with 2 columns and a new adapter replace the old ones on every
     * response, with this activity registered as the click listener.
     */
    private fun resetMyAdapter(data: List<DashboardData>) {
        mBinding.homeItemsGrid.layoutManager = GridLayoutManager(this, 2)
        val homeGridAdapter = DashboardAdapter(data, this)
        mBinding.homeItemsGrid.adapter = homeGridAdapter
        homeGridAdapter.notifyDataSetChanged()
    }

    /**
     * Called from both onCreate and onResume, so the photo and its click target are refreshed from
     * the session each time. Glide shows user_new if loading fails.
     */
    private fun setAccountProfileImage() {
        val profileImage = sessionManagerr.getProfieImg()["key_profile_img"].toString()
        Log.e(TAG, "onCreate profileImage : $profileImage")
        if (profileImage != null) {
            Glide.with(this).load(profileImage)
                .error(
                    R.drawable.user_new
                ).into(mBinding.ivPhoto)
        }

        mBinding.ivPhoto.setOnClickListener {
            val intent = Intent(this, ViewUrlImage::class.java)
            intent.putExtra("URL_IMG",profileImage)
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        Log.e(TAG, "onResume called: ", )
        setAccountProfileImage()
        callApi()
    }

    /**
     * Only actionKey and actionValue are passed on, under the extras DATA_KEY and DATA_VALUE.
     */
    override fun onItemClicked(position: Int, data: DashboardData) {
        val intent= Intent(this, SubDashboardScreen::class.java)
        intent.putExtra("DATA_KEY", data.actionKey)
        intent.putExtra("DATA_VALUE", data.actionValue)
        startActivity(intent)
    }

    /**
     * An already showing dialog is dismissed before a new one is created, so repeated resumes do
     * not stack dialogs. The new dialog cannot be cancelled by back or an outside touch.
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
     * Precondition: showProgress must have run first, because reading an uninitialised lateinit
     * dialog throws. callApi always calls showProgress before it observes.
     */
    private fun hideProgress() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }
}
