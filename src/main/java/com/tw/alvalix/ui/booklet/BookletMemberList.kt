/*
 * Shows the locally stored passbook rows as a list and opens a transaction screen for the row the
 * user taps. On view creation it reads every row once from the passbook view model, waits 500 ms
 * and then either fills the RecyclerView with rows deduplicated by building and member or shows a
 * "no survey found" alert. A tap copies the row's fields into shared Constants and also passes
 * three of them as Intent extras. A separate confirm dialog clears every local table and the
 * session values, then restarts the app at the login screen in a new task.
 */
package com.tw.alvalix.ui.booklet

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.tw.alvalix.databinding.BookletMemberListBinding
import com.tw.alvalix.ui.BookletMap
import com.tw.alvalix.ui.LoginActivity
import com.tw.alvalix.ui.adapters.BookletListAdapter
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.SessionManager
import com.tw.alvalix.utils.observeOnce

class BookletMemberList : Fragment(), BookletListAdapter.OnItemClickListener {
    private val TAG = javaClass.simpleName
    lateinit var mbinding: BookletMemberListBinding

    lateinit var token: String
    private lateinit var mAdapter: BookletListAdapter

    /**
     * Fragment-scoped view model, created lazily on first access, so the fragment must be attached
     * when observerListeners touches it.
     */
    private val mPassbookDBVM: PassbookDBVM by viewModels()

    /**
     * Reused across loads: cleared as soon as data arrives and refilled after the delay, so it
     * always mirrors the latest emission.
     */
    private var passbookTableList: MutableList<PassbookTable> = ArrayList()

    lateinit var dialog: Dialog
    lateinit var sessionManagerr: SessionManager
    data class FilterData(val name: String)
    private var dialogShownOnce = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent; the fragment manager attaches the returned root itself.
        mbinding = BookletMemberListBinding.inflate(layoutInflater)
        // Must be set here because the logout dialog writes through it.
        sessionManagerr = SessionManager(requireActivity())
        observerListeners()


        mbinding.fabPlus.setOnClickListener {
            startActivity(Intent(requireActivity(), BookletMap::class.java))
        }

        return mbinding.root
    }





    private fun observerListeners() {
        // The activity, not the fragment view, is passed as lifecycle owner, so the callback
        // follows the activity's lifecycle; observeOnce decides how long the observer stays.
        mPassbookDBVM.getAllAnswers.observeOnce(requireActivity()) {
            // Serialises the whole list to JSON on every emission, which grows with the table
            // size.
            Log.e(TAG, "Response : ${Gson().toJson(it)}")
            passbookTableList.clear()
            // The list is cleared at once but only refilled 500 ms later, so for that half second
            // it is empty, and the block does nothing if the fragment is no longer attached.
            Handler(Looper.getMainLooper()).postDelayed({
                // The check guards requireActivity and resources below, which throw once the
                // fragment is detached.
                if (!isAdded) return@postDelayed
                passbookTableList.addAll(it)
                if (passbookTableList.isNotEmpty()) {
                    setCustomersResponse(passbookTableList)
                } else {
                    // Runs for an empty table, so the user sees an alert instead of a blank list.
                    Constants.showAlertForValidation(
                        requireActivity(),
                        this.resources.getString(R.string.no_survey_found)
                    )
                }
            }, 500)
        }
    }

    /**
     * Builds a new layout manager and adapter on each call rather than updating an existing one.
     */
    private fun setCustomersResponse(dataList: List<PassbookTable>) {
        Log.e(TAG, "setCustomersResponse data.size : ${dataList.size}")

        if (dataList.isNotEmpty()) {
            // Key by a composite key (buildingCode | memberId | buildingId); later entries win
            val uniqueData = dataList.associateBy { "${it.buildingCode}|${it.memberId}|${it.buildingId}" }

            // Setup RecyclerView
            mbinding.rvLegends.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
            mbinding.rvLegends.isNestedScrollingEnabled = false
            // Declares that content changes never resize the RecyclerView, letting it skip a
            // relayout on updates.
            mbinding.rvLegends.setHasFixedSize(true)

            // Set the Adapter
            mAdapter = BookletListAdapter()
            // Passing this fragment as listener routes row taps to onDataClick.
            mAdapter.setAdapterData(uniqueData, requireContext(), this)

            mbinding.rvLegends.adapter = mAdapter
        }
    }



    /**
     * memberId and question reach the next screen only through the global Constants, so those must
     * be written before startActivity; the other three fields go both ways.
     */
    override fun onDataClick(data: PassbookTable, pos: Int) {
        Constants.BOOKLET_TARGET = data.bookletReach
        Constants.BOOKLET_TARGET_CODE = data.buildingCode
        Constants.BOOKLET_TARGET_ID = data.buildingId
        Constants.BOOKLET_MEMBER_ID = data.memberId
        Constants.BOOKLET_QUESTION = data.question

        val intent = Intent(requireActivity(), TxnScreen::class.java)
        intent.putExtra("TARGET", data.bookletReach)
        intent.putExtra("TARGET_CODE", data.buildingCode)
        intent.putExtra("TARGET_ID", data.buildingId)
        startActivity(intent)
    }

    fun logoutConformationAlert(context: Activity, message: String) {
        val alertDialog = AlertDialog.Builder(context)
        alertDialog.setTitle(context.getString(R.string.app_name)) // set the title
        alertDialog.setIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
        alertDialog.setMessage(message) // set the message
        // Back and outside taps are ignored, so the user must pick OK or Cancel.
        alertDialog.setCancelable(false)
        alertDialog.setPositiveButton(
            this.resources.getString(R.string._ok)
        ) { dialog, which -> // do something when the OK button is clicked
            val answerDBVM: AnswerDBVM by viewModels()
            val blockDBVM: BlockDBVM by viewModels()
            val buildingsDBVM: BuildingsDBVM by viewModels()
            val buildingTypeCountDBVM: BuildingTypeCountDBVM by viewModels()
            val buildingTypeDBVM: BuildingTypeDBVM by viewModels()
            val countryDBVM: CountryDBVM by viewModels()
            val disttDBVM: DisttDBVM by viewModels()
            val gpDBVM: GPDBVM by viewModels()
            val membersDBVM: MembersDBVM by viewModels()
            val questionDBVM: QuestionDBVM by viewModels()
            val stateDBVM: StateDBVM by viewModels()
            val surveyDBVM: SurveyDBVM by viewModels()
            val villageDBVM: VillageDBVM by viewModels()
            val surveySubmittedDBVM: SurveySubmittedDBVM by viewModels()
            val passbookDBVM: PassbookDBVM by viewModels()

            // Every local table is cleared through its own view model before the session is reset,
            // so nothing from the previous user is left when login starts again.
            passbookDBVM.deleteAllAnswers()

            answerDBVM.deleteAllAnswers()
            blockDBVM.deleteAll()
            buildingsDBVM.deleteAll()
            buildingTypeCountDBVM.deleteAll()
            buildingTypeDBVM.deleteAll()
            countryDBVM.deleteAll()
            disttDBVM.deleteAll()
            gpDBVM.deleteAll()
            membersDBVM.deleteAll()
            questionDBVM.deleteAll()
            stateDBVM.deleteAll()
            surveyDBVM.deleteAll()
            villageDBVM.deleteAll()
            surveySubmittedDBVM.deleteAllSurveySubmitted()

            // Session strings are reset to empty and the flags below to false, which puts the app
            // back into its not-logged-in state.
            sessionManagerr.setToken("")
            sessionManagerr.setUserId("")
            sessionManagerr.setName("")
            sessionManagerr.setRoleType("")

            sessionManagerr.setIsPinSetup(false)
            sessionManagerr.setInitialDisclaimer(false)
            sessionManagerr.createLoginStatus(false)

            // Here dialog is the lambda's DialogInterface parameter, which shadows the lateinit
            // field of the same name.
            dialog.dismiss()
            logoutNav(context)
        }
        alertDialog.setNegativeButton(
            this.resources.getString(R.string._cancel)
        ) { dialog, which ->
            dialog.dismiss()
        }
        alertDialog.show()
    }

    /**
     * CLEAR_TASK together with NEW_TASK removes every activity in the current task before
     * LoginActivity starts, and finish closes the calling activity as well.
     */
    private fun logoutNav(context: Activity) {
        /*#############Navigate on login screen and clear all activities###########*/
        val intent = Intent(context, LoginActivity::class.java)
        // Closing all the Activities
        intent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
        context.finish()
    }


}
