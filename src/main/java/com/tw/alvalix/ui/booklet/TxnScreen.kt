/*
 * Shows a two-tab pager of transaction fragments, stores booklet data emitted by
 * BookletSubmitListVM into the local passbook tables, and uploads the stored passbook rows for the
 * current booklet target through UploadBookletVM. onCreate builds both network view models on one
 * MainRepository, reads the bearer token from SessionManager, then wires the header buttons, the
 * pager, the menu and the list observer. initViews copies the booklet target values from
 * Constants, and the upload button later uses them to query the passbook rows. The header also
 * offers a logout that clears the local tables and session values, then restarts at LoginActivity.
 */
package com.tw.alvalix.ui.booklet

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.Window
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.tw.alvalix.R
import com.tw.alvalix.data.models.PassbookTable
import com.tw.alvalix.data.viewmodel.AnswerDBVM
import com.tw.alvalix.data.viewmodel.BlockDBVM
import com.tw.alvalix.data.viewmodel.BuildingTypeCountDBVM
import com.tw.alvalix.data.viewmodel.BuildingTypeDBVM
import com.tw.alvalix.data.viewmodel.BuildingsDBVM
import com.tw.alvalix.data.viewmodel.CountryDBVM
import com.tw.alvalix.data.viewmodel.DisttDBVM
import com.tw.alvalix.data.viewmodel.GPDBVM
import com.tw.alvalix.data.viewmodel.MembersDBVM
import com.tw.alvalix.data.viewmodel.PassbookDBVM
import com.tw.alvalix.data.viewmodel.QuestionDBVM
import com.tw.alvalix.data.viewmodel.StateDBVM
import com.tw.alvalix.data.viewmodel.SurveyDBVM
import com.tw.alvalix.data.viewmodel.SurveySubmittedDBVM
import com.tw.alvalix.data.viewmodel.VillageDBVM
import com.tw.alvalix.databinding.TxnScreenBinding
import com.tw.alvalix.factories.BookletSubmitListVMF
import com.tw.alvalix.factories.UploadBookletVMF
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.responses.survey.QuestionData
import com.tw.alvalix.retrofit.RetrofitService
import com.tw.alvalix.ui.LoginActivity
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.SessionManager
import com.tw.alvalix.utils.observeOnce
import com.tw.alvalix.utils.showError
import com.tw.alvalix.viewmodels.BookletSubmitListVM
import com.tw.alvalix.viewmodels.UploadBookletVM

class TxnScreen : AppCompatActivity() {

    lateinit var binding: TxnScreenBinding
    lateinit var sessionManager: SessionManager
    /**
     * Read once in onCreate and prefixed with "Bearer " for each upload, so a token changed in the
     * session afterwards is not seen here.
     */
    lateinit var token: String
    private lateinit var uploadBookletVM: UploadBookletVM

    internal lateinit var bookletSubmitListVM: BookletSubmitListVM
    /**
     * Activity-scoped, so the upload query, the logout delete and the delegate in observeList all
     * reach the same PassbookDBVM instance.
     */
    val mPassbookDBVM: PassbookDBVM by viewModels()
    /**
     * Refilled on each upload tap. It is cleared first, so rows from an earlier tap do not pile
     * up.
     */
    internal var familyTableList = mutableListOf<PassbookTable>()
    lateinit var question: String
    val TAG = javaClass.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TxnScreenBinding.inflate(layoutInflater)
        // The same repository instance is handed to both view-model factories.
        val mainRepository=MainRepository(RetrofitService.getInstance())
        bookletSubmitListVM = ViewModelProvider(
            this,
            BookletSubmitListVMF(this,mainRepository)
        )[BookletSubmitListVM::class.java]

        uploadBookletVM = ViewModelProvider(
            this,
            UploadBookletVMF(this,mainRepository)
        )[UploadBookletVM::class.java]

        setContentView(binding.root)
        sessionManager= SessionManager(this)
        token = sessionManager.getToken()["key_token"].toString()

        binding.include.title.text="Transaction Screen"

        // initViews must run before any click, because it fills the lateinit target fields that
        // the upload query reads. tabNames is already initialised here because property
        // initialisers run when the activity is constructed.
        initViews()
        setupViewPager(tabNames)
        setupMenus()
        observeList()
    }
    var questionListdata = mutableListOf<QuestionData>()

    /**
     * Converts the booklet list from bookletSubmitListVM into PassbookTable rows and stores them
     * through PassbookDBVM (BookletResponseHandler).
     */
    private fun observeList() {
        // Passed as an unresolved Lazy delegate, so the handler gets PassbookDBVM only when it
        // reads the value.
        val passbookDBVMDelegate = viewModels<PassbookDBVM>()
        val tableList= mutableListOf<PassbookTable>()
        bookletSubmitListVM.todoList.observe(this){
            // A null or empty data list only shows the no-data message, and nothing is stored.
            if (it.data.isNullOrEmpty()){
                showError(this, resources.getString(R.string.no_data_found))
            }
            else{
                // Each downloaded item becomes one PassbookTable row, stored through PassbookDBVM.
                BookletResponseHandler(tableList, this, passbookDBVMDelegate).invoke(it)
            }
        }
    }


    private fun setupMenus() {
        addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                // Clearing the menu leaves the toolbar with no option items, and
                // onMenuItemSelected returns false so no selection is consumed.
                menu.clear()
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean = false
        })
    }

    var memberIDFromIntent = 0
    lateinit var targetFromIntent: String
    lateinit var targetCodeFromIntent: String
    var targetIDFromIntent = 0
    var bookletIDFromIntent = ""


    private fun initViews() {
        // Despite the field names, these values come from shared Constants fields and not from the
        // launching Intent, so they hold whatever was last stored there.
        memberIDFromIntent = Constants.BOOKLET_MEMBER_ID
        targetFromIntent = Constants.BOOKLET_TARGET
        targetCodeFromIntent = Constants.BOOKLET_TARGET_CODE
        targetIDFromIntent = Constants.BOOKLET_TARGET_ID
        question = Constants.BOOKLET_QUESTION
        bookletIDFromIntent = Constants.SELECTED_BOOKLET_ID

        Log.e(TAG, "getIntentData: targetFromIntent $targetFromIntent")
        Log.e(TAG, "getIntentData: targetCodeFromIntent $targetCodeFromIntent")
        Log.e(TAG, "getIntentData: targetIDFromIntent $targetIDFromIntent")
        Log.e(TAG, "getIntentData: memberIDFromIntent $memberIDFromIntent")
        Log.e(TAG, "getIntentData: question $question")
        Log.e(TAG, "getIntentData: bookletIDFromIntent $bookletIDFromIntent")

        binding.include.rightHeaderIcon.setOnClickListener {
            logoutConformationAlert(this,resources.getString(R.string.logout_confirmation))
        }

        binding.include.ivUpload.setOnClickListener {
            // toInt throws NumberFormatException if the stored booklet id is not a whole number.
            // The query filters by booklet id, target, target code, target id and member id.
            mPassbookDBVM.getAllByTargetTargeCodeTargetId(
                bookletIDFromIntent.toInt(),
                targetFromIntent,
                targetCodeFromIntent,
                targetIDFromIntent,
                memberIDFromIntent
            ).observeOnce(this) {
                Log.e(TAG, "Response : "+Gson().toJson(it))
                familyTableList.clear()
                familyTableList.addAll(it)
                // The confirmation is posted to the main looper 300 ms after the rows arrive. It
                // reads familyTableList as filled just above.
                Handler(Looper.getMainLooper()).postDelayed({
                    uploadAlert(resources.getString(R.string.sure_to_upload),familyTableList)
                },300)
            }
        }

        binding.include.leftHeaderIcon.setOnClickListener {
            finish()
        }
    }

    /**
     * The rows are copied and serialised to JSON while the dialog is built, so changes to
     * familyTableList after this point do not change what OK sends.
     */
    private fun uploadAlert(
        msg: String,
        data: MutableList<PassbookTable>
    ) {

            val builder = AlertDialog.Builder(this)
            builder.setCancelable(true)
            builder.setTitle(resources.getString(R.string.app_name))
            builder.setMessage(msg)

            val dataSets = mutableListOf<PassbookTable>()

            dataSets.addAll(data)

            val jsonString = Gson().toJson(dataSets)
            Log.e(TAG, "uploadAlert jsonString : $jsonString")

            builder.setPositiveButton(resources.getString(R.string._ok)) { di, i ->
                di?.dismiss()
                showProgress(this)
                // Removing earlier observers first stops repeated OK taps from stacking observers
                // that would each react to one response.
                uploadBookletVM.todoList.removeObservers(this)
                val previousResponse = uploadBookletVM.todoList.value
                uploadBookletVM.uploadBookletAnswers("Bearer "+token, jsonString)
                // An earlier upload's response, still held by the LiveData, is skipped.
                uploadBookletVM.todoList.observe(this,{
                    // LiveData hands its current value straight to a new observer. The reference
                    // check drops that replay, while a new response object passes even if its
                    // contents match the old one.
                    if (it === previousResponse) return@observe
                    // dialog was assigned by showProgress just before the upload call, so the
                    // lateinit is initialised here.
                    hideProgress()
                    // SELECTED_SURVEY_TYPE is set to "Transaction" each time an upload response
                    // arrives.
                    Constants.SELECTED_SURVEY_TYPE="Transaction"
                    // The response message is shown through showError whether or not the upload
                    // succeeded.
                    showError(this,it.message.toString())
                })
            }

            builder.create().show()

    }

    private fun setupViewPager(tabNamesList: List<String>) {
        binding.viewpager.adapter = ViewPagerAdapter(supportFragmentManager, lifecycle)
        // The tab label is taken by position, so tabNamesList needs at least getItemCount entries,
        // which is two.
        TabLayoutMediator(binding.tabLayout, binding.viewpager) { tab, position ->
            tab.text = tabNamesList[position]
        }.attach()

        // Swiping between pages is turned off. Pages still change through the tabs attached by the
        // mediator.
        binding.viewpager.isUserInputEnabled = false
    }

    class ViewPagerAdapter(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle
    ) :
        FragmentStateAdapter(fragmentManager, lifecycle) {

        override fun createFragment(position: Int): Fragment {

            // Position 0 gives MonthlyTxns and position 1 gives MonthlyTxnsNew. With an item count
            // of 2, the else branch is only a fallback to MonthlyTxns.
            when (position) {
                0 -> {
                    return MonthlyTxns()
                }
                1 -> {
                    return MonthlyTxnsNew()
                }

                else -> {
                    return MonthlyTxns()
                }
            }
        }

        override fun getItemCount(): Int = 2
    }

    /**
     * The order must match the adapter positions: PRODUCTS maps to MonthlyTxns and HISTORY maps to
     * MonthlyTxnsNew.
     */
    private val tabNames = listOf("PRODUCTS", "HISTORY")

    /**
     * The dialog cannot be cancelled by back or by tapping outside, so only OK or Cancel closes
     * it. OK clears local data and the session before navigating.
     */
    fun logoutConformationAlert(context: Activity, message: String) {
        val builder = androidx.appcompat.app.AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.app_name))
        builder.setIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
        builder.setMessage(message)
        builder.setCancelable(false)
        builder.setPositiveButton(resources.getString(R.string._ok), DialogInterface.OnClickListener { dialog, which ->
            mPassbookDBVM.deleteAllAnswers()
            // Each viewModels call makes a delegate and resolves it at once with value, which
            // returns the activity-scoped instance for that class.
            viewModels<AnswerDBVM>().value.deleteAllAnswers()
            viewModels<BlockDBVM>().value.deleteAll()
            viewModels<BuildingsDBVM>().value.deleteAll()
            viewModels<BuildingTypeCountDBVM>().value.deleteAll()
            viewModels<BuildingTypeDBVM>().value.deleteAll()
            viewModels<CountryDBVM>().value.deleteAll()
            viewModels<DisttDBVM>().value.deleteAll()
            viewModels<GPDBVM>().value.deleteAll()
            viewModels<MembersDBVM>().value.deleteAll()
            viewModels<QuestionDBVM>().value.deleteAll()
            viewModels<StateDBVM>().value.deleteAll()
            viewModels<SurveyDBVM>().value.deleteAll()
            viewModels<VillageDBVM>().value.deleteAll()
            viewModels<SurveySubmittedDBVM>().value.deleteAllSurveySubmitted()
            // The token, user fields, PIN flag, disclaimer flag and login status are reset to
            // empty or false.
            sessionManager.setToken("")
            sessionManager.setUserId("")
            sessionManager.setName("")
            sessionManager.setRoleType("")
            sessionManager.setIsPinSetup(false)
            sessionManager.setInitialDisclaimer(false)
            sessionManager.createLoginStatus(false)

            dialog.dismiss()
            logoutNav(context)
        })
        builder.setNegativeButton(
            resources.getString(R.string._cancel),
            DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
            })
        builder.show()
    }

    private fun logoutNav(context: Activity) {
        val intent = Intent(context, LoginActivity::class.java)
        // NEW_TASK with CLEAR_TASK removes this task's activities, so Back from the login screen
        // cannot return here, and finish also closes the calling activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(intent)
        context.finish()

    }

    /**
     * Assigned only by showProgress. Calling hideProgress before any showProgress throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dialog: Dialog
    /**
     * Builds a dialog with no title, a transparent background and the progress layout. Touch
     * outside and back cannot dismiss it, so only hideProgress closes it.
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
        // Checking isShowing means a second hideProgress call on a dismissed dialog does nothing.
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }
}
