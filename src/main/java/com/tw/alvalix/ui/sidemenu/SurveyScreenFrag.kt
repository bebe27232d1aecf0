/*
 * Lists the surveys kept in the local database and, when one is tapped, records it in shared
 * Constants fields and opens the screen that fits its target and its GIS and existing-building
 * flags. observerListeners watches mSurveyDBVM.getAllSurvey, turns each SurveyTable row into a
 * SurveyData and passes the list to setCustomersResponse, which builds a new adapter.
 * downloadSurveys deletes the stored surveys and, one second later, fetches surveys with their
 * questions through the activity-scoped SurveyListVM, then writes both back through the two
 * database view models. Those are the rows that getAllSurvey supplies to the list.
 */
package com.tw.alvalix.ui.sidemenu

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.tw.alvalix.R
import com.tw.alvalix.data.models.QuestionTable
import com.tw.alvalix.data.models.SurveyTable
import com.tw.alvalix.data.viewmodel.QuestionDBVM
import com.tw.alvalix.data.viewmodel.SurveyDBVM
import com.tw.alvalix.databinding.SurveyScreenBinding
import com.tw.alvalix.factories.SurveyListVMF
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.responses.survey.QuestionData
import com.tw.alvalix.responses.survey.SurveyData
import com.tw.alvalix.retrofit.RetrofitService
import com.tw.alvalix.ui.NonGisScreen
import com.tw.alvalix.ui.OpenSurveyScreenMap
import com.tw.alvalix.ui.TabScreen
import com.tw.alvalix.ui.adapters.SurveyListAdapter
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.DateUtill
import com.tw.alvalix.utils.SessionManager
import com.tw.alvalix.utils.SurveyReach
import com.tw.alvalix.viewmodels.SurveyListVM
import java.util.Locale

/**
 * The adapter calls back into onDataClick through the OnItemClickListener interface this fragment
 * implements, because setCustomersResponse passes the fragment itself as the listener.
 */
class SurveyScreenFrag : Fragment(), SurveyListAdapter.OnItemClickListener {
    val TAG = javaClass.simpleName
    lateinit var mbinding: SurveyScreenBinding
    private var nextButton: AppCompatButton? = null
    lateinit var sessionManagerr: SessionManager
    lateinit var token: String
    /**
     * Assigned only inside showProgress, so hideProgress must not run before showProgress has run
     * at least once.
     */
    lateinit var dialog: Dialog
    /**
     * Taken from the activity's ViewModelProvider in onCreateView, so other fragments of the same
     * activity get this same instance, and it outlives this fragment's view.
     */
    private lateinit var surveyListVM: SurveyListVM
    private lateinit var selectedSurvey: SurveyData
    /**
     * These two use viewModels(), so they are scoped to this fragment, unlike surveyListVM.
     */
    internal val mSurveyDBVM: SurveyDBVM by viewModels()
    internal val mQuestionDBVM: QuestionDBVM by viewModels()
    private lateinit var mAdapter: SurveyListAdapter
    /**
     * Rebuilt from scratch on each database emission. The same instance is handed to the adapter
     * and read by filterList.
     */
    private val surveyListdata: MutableList<SurveyData> = ArrayList()
    private val surveyTableList: MutableList<SurveyTable> = ArrayList()


    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and does not attach the view to
        // container, so the returned root is what the fragment manager adds.
        mbinding = SurveyScreenBinding.inflate(layoutInflater)
        sessionManagerr = SessionManager(requireActivity())
        // Read once per view creation. downloadSurveys reads the session again instead of using
        // this field.
        token = sessionManagerr.getToken()["key_token"].toString()
        val apiService = RetrofitService.getInstance()
        val mainRepository = MainRepository(apiService)

        surveyListVM = ViewModelProvider(requireActivity(),
                SurveyListVMF(requireActivity(), mainRepository)
        ).get(SurveyListVM::class.java)

        mbinding.toolbar.visibility= View.GONE
        // Also called from onResume, so observerListeners clears old observers before adding its
        // own.
        observerListeners()
        return mbinding.root
    }

    private fun observerListeners() {
        // Without this removal, each onResume would add another observer and every emission would
        // rebuild the adapter once per observer. Re-observing also delivers the current table
        // contents again.
        mSurveyDBVM.getAllSurvey.removeObservers(viewLifecycleOwner)
        mSurveyDBVM.getAllSurvey.observe(viewLifecycleOwner) {
            Log.e(TAG, "Response : ${Gson().toJson(it)}")
            // Clearing both lists first makes each emission replace the shown list instead of
            // appending to it.
            surveyTableList.clear()
            surveyListdata.clear()
            surveyTableList.addAll(it)
            for (surveyTable in surveyTableList) {
                // Arguments go by position. The three after surveyMode and the final one are fixed
                // values (0, "", "", false) and are not read from the row.
                val surveyData = SurveyData(surveyTable.id,surveyTable.name,surveyTable.orgCode,surveyTable.surveyCode,surveyTable.surveyType,surveyTable.surveyPlatform,surveyTable.surveyGIS,surveyTable.surveyExistingBuilding,surveyTable.surveyStatus,surveyTable.surveyStartDt,surveyTable.surveyEndDt,surveyTable.surveyQuestType,surveyTable.surveyTotalQuestion,surveyTable.surveyMode,0,"","",surveyTable.targetDts,surveyTable.state,surveyTable.district,surveyTable.block,surveyTable.gp,surveyTable.village,surveyTable.buildingType,surveyTable.surveyTarget,surveyTable.isPublish,surveyTable.surveyDatesOnwards,surveyTable.onlySurveyDates,surveyTable.restrictionOn,surveyTable.beneficiaryCategory,false)
                surveyListdata.add(surveyData)
            }

            // For an empty table only the error text is shown, and setCustomersResponse is not
            // called.
            if (surveyListdata.isNotEmpty()) {
                setCustomersResponse(surveyListdata)
            } else {
                mbinding.errorText.visibility = View.VISIBLE
            }

        }
    }

    /**
     * Every call replaces the layout manager and adapter, so the list shown is always built from
     * the data passed in here.
     */
    private fun setCustomersResponse(dataList: List<SurveyData>) {
        Log.e(TAG, "setCustomersResponse data.size : ${dataList.size}")
        if (dataList.isNotEmpty()) {
            mbinding.errorText.visibility = View.GONE
            mbinding.plantsListRecycler.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
            // Nested scrolling is turned off so the list does not take part in a scrolling
            // parent's nested scrolling. setHasFixedSize tells RecyclerView that changes to the
            // item set do not change its own size.
            mbinding.plantsListRecycler.isNestedScrollingEnabled = false
            mbinding.plantsListRecycler.setHasFixedSize(true)
            mAdapter = SurveyListAdapter()
            // The cast succeeds because surveyListdata is created as an ArrayList. The fragment
            // passes its own list object, not a new one.
            mAdapter.setAdapterData(surveyListdata as ArrayList<SurveyData>, requireActivity(), this)
            mbinding.plantsListRecycler.adapter = mAdapter
        }

    }

    override fun onResume() {
        super.onResume()
        // Re-attaches the database observer each time the fragment resumes, for example after
        // coming back from a screen opened by onDataClick.
        observerListeners()
    }

    /**
     * Picks a destination from surveyTarget plus the two "Yes"/"No" flags. The flag comparisons
     * are case-sensitive, so any other flag value, such as "yes" or "", falls through to the final
     * alert.
     */
    override fun onDataClick(modelData: SurveyData, pos: Int) {
        selectedSurvey = modelData
        Log.e(TAG, "onDataClick survey :${Gson().toJson(modelData)}")
        Log.e(TAG, "onDataClick surveyId : ${modelData.id}")
        // These shared fields are written before any branch, so they change even when the click
        // ends in an alert or opens nothing.
        Constants.SELECTED_SURVEY_ID = selectedSurvey.id.toString()
        Constants.SELECTED_SURVEY_TARGET = selectedSurvey.surveyTarget
        Constants.SELECTED_SURVEY_NAME = selectedSurvey.surveyName
        Constants.SELECTED_SURVEY_TYPE = selectedSurvey.surveyType

        // An OPEN survey with both flags "Yes" is not supported here and only shows the
        // contact-admin message.
        if (modelData.surveyTarget==SurveyReach.OPEN && modelData.surveyTypeGis == "Yes" && modelData.surveyTypeExistingBuilding == "Yes") {
            Constants.showAlertForValidation(
                requireActivity(),
                resources.getString(R.string.contact_admin_survey_validation)
            )
        } else if ((modelData.surveyTarget==SurveyReach.BUILDING || modelData.surveyTarget==SurveyReach.HH || modelData.surveyTarget==SurveyReach.MEMBER) && modelData.surveyTypeGis == "No" && modelData.surveyTypeExistingBuilding == "Yes") {
            // For example, target HH with GIS "No" and existing building "Yes" opens NonGisScreen.
            val intent = Intent(requireActivity(), NonGisScreen::class.java)
            // NonGisScreen and OpenSurveyScreenMap receive the id in its own type, while TabScreen
            // receives it as a String. Each receiving screen must read the extra with the matching
            // type.
            intent.putExtra(Constants.SELECTED_SURVEY_ID, modelData.id)
            intent.putExtra(Constants.SURVEY_TARGET, modelData.surveyTarget)
            startActivity(intent)
        } else if (modelData.surveyTarget==SurveyReach.OPEN && modelData.surveyTypeGis == "Yes" && modelData.surveyTypeExistingBuilding == "No") {
            val intent = Intent(requireActivity(), OpenSurveyScreenMap::class.java)
            intent.putExtra(Constants.SELECTED_SURVEY_ID, modelData.id)
            intent.putExtra(Constants.SURVEY_TARGET, modelData.surveyTarget)
            startActivity(intent)
        } else if ((modelData.surveyTarget==SurveyReach.BUILDING || modelData.surveyTarget==SurveyReach.HH || modelData.surveyTarget==SurveyReach.MEMBER) && modelData.surveyTypeGis == "Yes" && modelData.surveyTypeExistingBuilding == "Yes") {
            // BUILDING, HH or MEMBER with both flags "Yes" opens TabScreen.
            val intent = Intent(requireActivity(), TabScreen::class.java)
            intent.putExtra(Constants.SELECTED_SURVEY_ID, modelData.id.toString())
            intent.putExtra(Constants.SURVEY_TARGET, modelData.surveyTarget)
            startActivity(intent)
        } else if ((modelData.surveyTarget==SurveyReach.OPEN || modelData.surveyTarget==SurveyReach.BUILDING || modelData.surveyTarget==SurveyReach.HH || modelData.surveyTarget==SurveyReach.MEMBER) && modelData.surveyTypeGis == "No" && modelData.surveyTypeExistingBuilding == "No") {
            // no screen is opened for this combination
        }
        else{
            // Covers every remaining combination, including an unrecognised target or any flag
            // value other than "Yes"/"No".
            Constants.showAlertForValidation(requireActivity(), resources.getString(R.string.contact_admin_survey_validation))
        }
    }

    /**
     * Every call creates a new Dialog and overwrites the field, so hideProgress can only dismiss
     * the most recently created one. The dialog has no title and a transparent background, and
     * neither touching outside nor the back button closes it.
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

    /**
     * The isShowing check lets this be called more than once without dismissing a dialog that is
     * already gone.
     */
    fun hideProgress() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    /**
     * Offline, only the snackbar is shown and the stored data is left alone. Online, the survey
     * table is emptied at once, but the question table is not cleared in this method before new
     * questions are inserted.
     */
    private fun downloadSurveys() {
        if (Constants.isOnline(requireActivity())) {
            val surveyList: MutableList<SurveyData> = ArrayList()
            val questionListdata: MutableList<QuestionData> = ArrayList()
            val query = sessionManagerr.getToken()["key_token"]
            surveyList.clear()
            questionListdata.clear()
            mSurveyDBVM.deleteAll()

            // The request, the progress dialog and the observer setup all run on the main thread
            // one second (1000 ms) after this call.
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed(object : Runnable {
                override fun run() {
                    showProgress(requireActivity())
                    Log.d("STATE", "Loading...")
                    val token = "Bearer " + query

                    surveyListVM.getSurveyList(token)
                    surveyListVM.todoList.observe(this@SurveyScreenFrag) { state ->
                        Log.d("STATE", "Success: ${state.data}")
                        // The progress dialog is dismissed on every emission, whether or not it
                        // carries surveys.
                        hideProgress()
                        // With zero surveys nothing is written. Because the table was already
                        // emptied above, the database observer then shows the error text.
                        if (state.data.size>0){
                            surveyList.clear()
                            questionListdata.clear()
                        for (surveyItem in state.data) {
                            surveyList.add(surveyItem.surveyData)
                        }


                        // Flattens the questions of every survey into one list, so questions are
                        // written together after the surveys, not per survey.
                        for (surveyItem in state.data) {
                            for (question in surveyItem.questionData) {
                                questionListdata.add(question)
                            }
                        }

                        if (surveyList.size>0) {
                            val list: MutableList<SurveyTable> = ArrayList()
                            for (surveyData in surveyList) {

                                // Null strings become "" through orEmpty. A missing or empty
                                // createdAt or updatedAt is replaced by DateUtill's current date,
                                // so the row always holds some timestamp.
                                val surveyTable = SurveyTable(
                                    surveyData.id,
                                    surveyData.surveyName.orEmpty(),
                                    surveyData.organizationCode.orEmpty(),
                                    surveyData.surveyCode.orEmpty(),
                                    surveyData.surveyType.orEmpty(),
                                    surveyData.surveyPlatform.orEmpty(),
                                    surveyData.surveyTypeGis.orEmpty(),
                                    surveyData.surveyTypeExistingBuilding.orEmpty(),
                                    surveyData.surveyStatus.orEmpty(),
                                    surveyData.surveyPeriodStart.orEmpty(),
                                    surveyData.surveyPeriodEnd.orEmpty(),
                                    surveyData.surveyQuestionTypes.orEmpty(),
                                    surveyData.noOfQuestionsInSurvey.orEmpty(),
                                    surveyData.surveyMode.orEmpty(),
                                    surveyData.state.orEmpty(),
                                    surveyData.district.orEmpty(),
                                    surveyData.block.orEmpty(),
                                    surveyData.gp.orEmpty(),
                                    surveyData.village.orEmpty(),
                                    surveyData.buildingType.orEmpty(),
                                    surveyData.surveyTarget.orEmpty(),
                                    surveyData.isPublish,
                                    if (surveyData.createdAt.isNullOrEmpty()) DateUtill.getCurrentDate().toString() else surveyData.createdAt,
                                    if (surveyData.updatedAt.isNullOrEmpty()) DateUtill.getCurrentDate().toString() else surveyData.updatedAt,
                                    surveyData.surveyTargetedDts.orEmpty(),
                                    surveyData.surveyDateOnwards.orEmpty(),
                                    surveyData.onlySurveyDate.orEmpty(),
                                    surveyData.restrictionOn.orEmpty(),
                                    surveyData.beneficiaryCategory.orEmpty(),
                                    false

                                )
                                Log.e(TAG, "survey : ${surveyTable.name}")
                                list.add(surveyTable)
                            }

                            if (list.size > 0) {
                                // Surveys are inserted before questions. Neither insert happens
                                // when its list is empty.
                                mSurveyDBVM.insertData(list)

                            }
                            if (questionListdata.size>0) {
                                val listQues: MutableList<QuestionTable> = ArrayList()
                                for (questionData in questionListdata) {
                                    // Every question is marked Constants.FROM_SERVER. Two string
                                    // positions are fixed to "", a null mobilePos is stored as
                                    // "0", and the last two flags are false.
                                    val questionTable = QuestionTable(
                                        questionData.id,
                                        questionData.surveyId,
                                        questionData.question.orEmpty(),
                                        questionData.questionType.orEmpty(),
                                        questionData.hint.orEmpty(),
                                        questionData.isRequired.orEmpty(),
                                        questionData.optionValue.orEmpty(),
                                        "",
                                        questionData.dependencyQuestion.orEmpty(),
                                        questionData.pqid,
                                        questionData.hasDepended,
                                        questionData.selectedOption.orEmpty(),
                                        questionData.questionFor.orEmpty(),
                                        questionData.helperText.orEmpty(),
                                        Constants.FROM_SERVER,
                                        if (questionData.createdAt.isNullOrEmpty()) DateUtill.getCurrentDate().toString() else questionData.createdAt,
                                        if (questionData.updatedAt.isNullOrEmpty()) DateUtill.getCurrentDate().toString() else questionData.updatedAt,
                                        questionData.url.orEmpty(),
                                        "",
                                        questionData.questionSectionId,
                                        questionData.sectionName.orEmpty(),
                                        questionData.position,
                                        questionData.sectionPosition,
                                        questionData.ansId,
                                        questionData.mobilePos ?: "0", false, false
                                    )
                                    listQues.add(questionTable)
                                    Log.e(TAG, "survey question : ${questionTable.question}")
                                }

                                if (listQues.size > 0) {
                                    mQuestionDBVM.insertData(listQues)
                                }
                            }
                        } }

                    }
                }
            }, 1000)
        } else {
            // The long-duration snackbar gets white text on a dark grey background. Its "Action"
            // button has a null listener.
            val snackbar: Snackbar = Snackbar
                .make(mbinding.root, resources.getString(R.string.no_internet), Snackbar.LENGTH_LONG)
                .setAction("Action", null)
            snackbar.setActionTextColor(Color.WHITE)
            val snackbarView: View = snackbar.view
            snackbarView.setBackgroundColor(Color.DKGRAY)
            val textView: TextView =
                snackbarView.findViewById(com.google.android.material.R.id.snackbar_text)
            textView.setTextColor(Color.WHITE)
            snackbar.show()
        }
    }

    /**
     * Each survey is added at most once, matching first on name, then type, then mode. The text is
     * lowercased with Locale.ROOT so results do not depend on the device language. For example,
     * "hh" matches a survey of type "HH". An empty text matches every survey, because every string
     * contains "".
     */
    private fun filterList(text: String) {
        val filteredList = ArrayList<SurveyData>()
        mAdapter.updateList(filteredList)
        for (item in surveyListdata) {
            if (item.surveyName.lowercase(Locale.ROOT).contains(text.lowercase(Locale.ROOT))) {
                filteredList.add(item)
            }else
                if (item.surveyType.lowercase(Locale.ROOT).contains(text.lowercase(Locale.ROOT))) {
                    filteredList.add(item)
                }
                else
                if (item.surveyMode.lowercase(Locale.ROOT).contains(text.lowercase(Locale.ROOT))) {
                    filteredList.add(item)
                }

        }
    }
}
