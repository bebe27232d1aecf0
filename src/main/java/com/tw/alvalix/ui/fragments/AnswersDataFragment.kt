/*
 * Lists survey answers saved on the device and not yet sent, folding the many per-question rows of
 * one response into a single entry, and lets the user delete, email, edit or upload each entry.
 * onResume loads the rows through getOfflineSavedAnswers, which fills answerTableList, removes
 * repeats into sortedAnswerTableList with refreshList and hands that list to a new
 * SavedAnswerListAdapter. Row actions come back through onDataClick. The delete and upload dialogs
 * query the rows sharing the entry's survey and its location, building code or member id, act on
 * them, then reload the list. The progress dialog field is shared by showProgress and
 * hideProgress, and the token read in onCreateView is used by every upload.
 */
package com.tw.alvalix.ui.fragments

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.tw.alvalix.R
import com.tw.alvalix.data.models.AnswerTable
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
import com.tw.alvalix.databinding.BuildingsDataBinding
import com.tw.alvalix.factories.PostAnswersVMF
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.retrofit.RetrofitService
import com.tw.alvalix.ui.EditAnswer
import com.tw.alvalix.ui.EditMLSecQuestionScreen
import com.tw.alvalix.ui.LoginActivity
import com.tw.alvalix.ui.UploadImages
import com.tw.alvalix.ui.adapters.SavedAnswerListAdapter
import com.tw.alvalix.utils.ActionType
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.SessionManager
import com.tw.alvalix.utils.SurveyReach
import com.tw.alvalix.utils.observeOnce
import com.tw.alvalix.viewmodels.PostAnswersVM

/**
 * Receives row actions from SavedAnswerListAdapter through onDataClick, where the type argument
 * picks delete, email, edit or upload by the ActionType codes.
 */
class AnswersDataFragment : Fragment(), SavedAnswerListAdapter.OnItemClickListener {
    /**
     * Log tag used by every Log.e call in this fragment.
     */
    val TAG = AnswersDataFragment::class.java.simpleName
    /**
     * View binding set in onCreateView; because it is lateinit, reading it before then throws.
     */
    lateinit var binding: BuildingsDataBinding
    private val mAnswerDBVM: AnswerDBVM by viewModels()
    /**
     * A new adapter is built on every load in getOfflineSavedAnswers rather than updated in place.
     */
    private lateinit var mAdapter: SavedAnswerListAdapter
    /**
     * Read from SessionManager once, when the view is created, and sent as "Bearer <token>" with
     * each upload.
     */
    lateinit var token: String
    /**
     * Progress dialog most recently created by showProgress; each call replaces the reference, so
     * hideProgress can only close the latest one.
     */
    lateinit var dialog: Dialog
    /**
     * Every row returned by the last load, one per saved question answer.
     */
    var answerTableList: MutableList<AnswerTable> = mutableListOf()
    /**
     * Copy of answerTableList with the repeated rows of each response removed; this is the list
     * the adapter shows.
     */
    var sortedAnswerTableList: MutableList<AnswerTable> = mutableListOf()
    lateinit var sessionManager: SessionManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = BuildingsDataBinding.inflate(layoutInflater)
        // Kept in a field because logoutConformationAlert resets the stored session through it.
        sessionManager = SessionManager(requireActivity())
        // getToken returns a map, and toString on a missing "key_token" entry gives the text
        // "null", which would then be sent as the bearer value.
        this.token = sessionManager.getToken()["key_token"].toString()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume so the list matches the local database after other screens change
        // it, then closes any progress dialog still showing.
        getOfflineSavedAnswers()
        hideProgress()
    }
    private fun getOfflineSavedAnswers() {
        // Only rows whose saved flag equals Constants.FROM_LOCAL are fetched.
        var answersList = mAnswerDBVM.getAllAnswersBySaved(Constants.FROM_LOCAL)
        // The observer is tied to the host activity's lifecycle, not to this fragment's view.
        answersList.observeOnce(requireActivity()) {
            Log.e(TAG, "getOfflineSavedAnswers size: ${it.size}")
            println(Gson().toJson(it))
            if (it.isNotEmpty()) {
                binding.plantsListRecycler.visibility = View.VISIBLE
                binding.errorText.visibility = View.GONE
                // Both lists are cleared before refilling so a reload does not stack rows on top
                // of the previous load.
                answerTableList.clear()
                sortedAnswerTableList.clear()
                binding.plantsListRecycler.removeAllViews()
                answerTableList.addAll(it)
                sortedAnswerTableList.addAll(it)
                // refreshList reads the list it is given and removes repeats only from
                // sortedAnswerTableList; it runs first over the full list and then over the
                // already reduced one.
                refreshList(answerTableList)
                if (sortedAnswerTableList.isNotEmpty()) {
                    refreshList(sortedAnswerTableList)
                }
                Log.e(TAG, "getOfflineSavedAnswers answerTableList : ${Gson().toJson(answerTableList)}")

                mAdapter = SavedAnswerListAdapter()
                // The adapter gets the reduced list, so one entry stands for a whole response, and
                // this fragment is passed as its click listener.
                mAdapter.setAdapterData(sortedAnswerTableList as ArrayList<AnswerTable>, requireActivity(), this)
                binding.plantsListRecycler.adapter = mAdapter
            } else {
                // With no saved rows the recycler is hidden and the error text shown in its place.
                binding.plantsListRecycler.visibility = View.GONE
                binding.errorText.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The grouping key depends on the outer row's surveyReach: HH and BUILDING group by
     * buildingCode and surveyId, OPEN by latitude, longitude and surveyId, MEMBER by memberId and
     * surveyId. The inner loop walks the list from the start, so the first match met is the
     * earliest row of the group, which stays; later ones are removed. Example: rows A, B, C, all
     * BUILDING with code B1 and survey 5; with A as outer row, A counts 1, B counts 2 and is
     * removed, C counts 3 and is removed, leaving only A.
     */
    private fun refreshList(answerTableList: MutableList<AnswerTable>) {
        for (outerData in answerTableList) {
            // counts entries of the same survey group; every match after the first is dropped from sortedAnswerTableList
            var counter = 0
            for (innerData in answerTableList) {
                // Only the outer row's reach is tested, so an inner row of any reach with the same
                // buildingCode and surveyId joins the group.
                if (((outerData.surveyReach == SurveyReach.HH || outerData.surveyReach == SurveyReach.BUILDING)) &&
                    (outerData.buildingCode == innerData.buildingCode && (outerData.surveyId == innerData.surveyId))
                ) {
                    ++counter
                    if (counter > 1) {
                        // List.remove drops the first element equal to innerData by AnswerTable's
                        // equals; removing a row already gone changes nothing.
                        sortedAnswerTableList.remove(innerData)
                    }
                } else if (outerData.surveyReach == SurveyReach.OPEN &&
                    (outerData.latitude == innerData.latitude
                            && outerData.longitude == innerData.longitude
                            && outerData.surveyId == innerData.surveyId)
                ) {
                    ++counter
                    if (counter > 1) {
                        sortedAnswerTableList.remove(innerData)
                    }
                } else if (outerData.surveyReach == SurveyReach.MEMBER &&
                    (outerData.memberId == innerData.memberId
                            && (outerData.surveyId == innerData.surveyId))
                ) {
                    ++counter
                    if (counter > 1) {
                        sortedAnswerTableList.remove(innerData)
                    }
                }
            }
        }
    }

    override fun onDataClick(model: AnswerTable, pos: Int, type: Int) {
        val surveyID = model.surveyId.toString()
        Log.e(TAG, "onDataClick data : ${model}")
        Log.e(TAG, "onDataClick surveyId : ${surveyID}")

        // Any type value other than the four ActionType codes listed does nothing beyond the
        // logging above.
        when (type) {
            ActionType.DELETE_1 -> {
                deleteAlert(requireContext(), resources.getString(R.string.sure_to_delete_record), model)
            }
            ActionType.EMAIL_2 -> {
                sendEmail(model)
            }
            ActionType.EDIT_3 -> {
                Log.e(TAG, "onDataClick it.surveyId : ${model.surveyId}")
                // Passes every field the edit screen may need to find the response again, whatever
                // its survey reach; the survey id goes as a string under a literal key.
                val intent = Intent(requireActivity(), EditMLSecQuestionScreen::class.java)
                intent.putExtra(Constants.MEMBER_ID, model.memberId)
                intent.putExtra(Constants.BUILDING_ID, model.buildingId)
                intent.putExtra(Constants.SELECTED_BUILDING_CODE, model.buildingCode)
                intent.putExtra("SELECTED_SURVEY_ID", model.surveyId.toString())
                intent.putExtra(Constants.SELECTED_SURVEY_TARGET, model.surveyReach)
                intent.putExtra(Constants.MARKER_LATITUDE, model.latitude)
                intent.putExtra(Constants.MARKER_LONGITUDE, model.longitude)
                intent.putExtra("CLICKED_DT", model.clickedDt)
                startActivity(intent)
                // The host activity is finished after starting the edit screen, so Back from there
                // does not return to this list.
                requireActivity().finish()
            }
            ActionType.UPLOAD_4 -> {
                // Connectivity is checked before the confirmation dialog; offline, the user only
                // sees the no-internet alert and nothing is posted.
                if (Constants.isOnline(requireActivity())) {
                    uploadAlert(
                        context = requireContext(),
                        msg = resources.getString(R.string.sure_to_upload),
                        answer = model)
                } else {
                    Constants.showAlertForValidation(requireActivity(),
                        resources.getString(R.string.no_internet)
                    )
                }
            }
        }
    }

    /**
     * The answer is nullable; for null, answer?.id.toString() passes the text "null" as the id.
     */
    private fun startEditBuildingScreen(answer: AnswerTable?) {
        // opens the EditAnswer screen for the given answer
        val intent = Intent(requireActivity(), EditAnswer::class.java)
        intent.putExtra(Constants.ANSWER_ID, answer?.id.toString())
        requireActivity().startActivity(intent)
    }

    /**
     * Builds a mail with a fixed recipient and subject whose body holds the entry's question and
     * option values.
     */
    private fun sendEmail(buildingData: AnswerTable) {
        val email = Intent(Intent.ACTION_SEND)
        email.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@mail.example"))
        email.putExtra(Intent.EXTRA_SUBJECT, "Data Problem while uploading.")
        email.putExtra(
            Intent.EXTRA_TEXT,
            "Testing\n\n\n\n\n" + buildingData.question + "  " + buildingData.optionValues
        )
        //need this to prompts email client only
        email.type = "message/rfc822"
        // createChooser lets the user pick the mail app each time instead of a saved default.
        startActivity(Intent.createChooser(email, "Choose an Email client :"))
    }

    /**
     * On confirm, fetches the chosen response's rows by its survey reach, deletes them from the
     * answer table, deletes the matching submitted-survey records, then reloads the list.
     * Cancelling the dialog changes nothing, and a reach other than OPEN, BUILDING, HH or MEMBER
     * only closes it.
     */
    private fun deleteAlert(context: Context, msg: String, answer: AnswerTable) {
        val builder = AlertDialog.Builder(context)
        builder.setCancelable(true)
        builder.setTitle(context.resources.getString(R.string.app_name))
        builder.setMessage(msg)
        // The dialog is closed first so the progress dialog opened below shows on its own.
        builder.setPositiveButton(resources.getString(R.string._ok)) { dialog, which ->
            dialog?.dismiss()

            if (answer.surveyReach == SurveyReach.OPEN) {
                // viewModels here is scoped to this fragment, so it yields the same
                // SurveySubmittedDBVM as any other fragment-scoped request for that type.
                val mSurveySubmittedDBVM by viewModels<SurveySubmittedDBVM>()
                showProgress(requireActivity())

                val baselineAnswerTableList: MutableList<AnswerTable> = mutableListOf()
                // OPEN rows are looked up by survey, location and clickedDt, so two responses at
                // one spot with different timestamps are deleted separately, while the
                // submitted-survey delete below matches on survey and location only.
                var answerList = mAnswerDBVM.getAllQuestionBySurveyIdAndLatitudeLongitude(
                    answer.surveyId,
                    answer.latitude,
                    answer.longitude,
                    answer.clickedDt
                )
                // The fragment itself is the lifecycle owner here, whereas uploadAlert uses
                // viewLifecycleOwner.
                answerList.observeOnce(this) { value ->
                    Log.e(TAG, "Response surveyID : ${answer.surveyId}")
                    Log.e(TAG, "Response : ${Gson().toJson(value)}")
                    baselineAnswerTableList.clear()
                    baselineAnswerTableList.addAll(value)
                    mAnswerDBVM.deleteAnswer(baselineAnswerTableList)

                    mSurveySubmittedDBVM.deleteAllResponsesBySurveyIdAndLatitudeLongitude(answer.surveyId, answer.latitude, answer.longitude, answer.surveyReach)
                    // The spinner stays up for 500 ms after the delete calls are made; only then
                    // is it closed and the list reloaded.
                    Handler(Looper.getMainLooper()).postDelayed({
                        hideProgress()
                        getOfflineSavedAnswers()
                    }, 500)
                }
            }
            else  if (answer.surveyReach == SurveyReach.BUILDING) {
                val mSurveySubmittedDBVM by viewModels<SurveySubmittedDBVM>()
                showProgress(requireActivity())

                val baselineAnswerTableList: MutableList<AnswerTable> = mutableListOf()
                // BUILDING rows are found by survey and building code, but the submitted record is
                // deleted by building id.
                var answerList = mAnswerDBVM.getBaselineAllQuestionBySurveyIdAndBuildingCode(answer.surveyId, answer.buildingCode)
                answerList.observeOnce(this) { value ->
                    Log.e(TAG, "Response surveyID : ${answer.surveyId}")
                    Log.e(TAG, "Response : ${Gson().toJson(value)}")
                    baselineAnswerTableList.clear()
                    baselineAnswerTableList.addAll(value)
                    mAnswerDBVM.deleteAnswer(baselineAnswerTableList)

                    mSurveySubmittedDBVM.deleteAllResponsesBySurveyIdAndBuildingId(answer.surveyId, answer.buildingId, answer.surveyReach)
                    Handler(Looper.getMainLooper()).postDelayed({
                        hideProgress()
                        getOfflineSavedAnswers()
                    }, 500)
                }
            }
            else  if (answer.surveyReach == SurveyReach.HH) {
                val mSurveySubmittedDBVM by viewModels<SurveySubmittedDBVM>()
                showProgress(requireActivity())

                val baselineAnswerTableList: MutableList<AnswerTable> = mutableListOf()
                // HH rows are found by building code like BUILDING ones, while the submitted
                // record is deleted by hhCode.
                var answerList = mAnswerDBVM.getBaselineAllQuestionBySurveyIdAndBuildingCode(answer.surveyId, answer.buildingCode)
                answerList.observeOnce(this) { value ->
                    Log.e(TAG, "Response surveyID : ${answer.surveyId}")
                    Log.e(TAG, "Response : ${Gson().toJson(value)}")
                    baselineAnswerTableList.clear()
                    baselineAnswerTableList.addAll(value)
                    mAnswerDBVM.deleteAnswer(baselineAnswerTableList)

                    mSurveySubmittedDBVM.deleteAllResponsesBySurveyIdAndHHCODE(answer.surveyId, answer.hhCode, answer.surveyReach)
                    Handler(Looper.getMainLooper()).postDelayed({
                        hideProgress()
                        getOfflineSavedAnswers()
                    }, 500)
                }
            }
            else if (answer.surveyReach == SurveyReach.MEMBER) {
                val mSurveySubmittedDBVM by viewModels<SurveySubmittedDBVM>()
                showProgress(requireActivity())

                val baselineAnswerTableList: MutableList<AnswerTable> = mutableListOf()
                // MEMBER responses are matched by memberId in both the answer and the
                // submitted-survey tables.
                var answerList = mAnswerDBVM.getBaselineAllQuestionBySurveyIdAndMemberId(answer.surveyId, answer.memberId)
                answerList.observeOnce(this) { value ->
                    Log.e(TAG, "Response surveyID : ${answer.surveyId}")
                    Log.e(TAG, "Response : ${Gson().toJson(value)}")
                    baselineAnswerTableList.clear()
                    baselineAnswerTableList.addAll(value)
                    mAnswerDBVM.deleteAnswer(baselineAnswerTableList)

                    mSurveySubmittedDBVM.deleteAllResponsesBySurveyIdAndMemberId(answer.surveyId, answer.memberId, answer.surveyReach)
                    Handler(Looper.getMainLooper()).postDelayed({
                        hideProgress()
                        getOfflineSavedAnswers()
                    }, 500)
                }
            }
        }
        builder.create().show()
    }

    /**
     * On confirm, shows the spinner, gathers the response's rows by survey reach with the same
     * lookups as deleteAlert, turns them into JSON with Gson and posts them with the bearer token.
     * Local rows are deleted and the list reloaded only when the server reports success; in both
     * cases the server's message is shown in an alert.
     */
    private fun uploadAlert(context: Context, msg: String, answer: AnswerTable) {
        val builder = AlertDialog.Builder(context)
        builder.setCancelable(true)
        builder.setTitle(context.resources.getString(R.string.app_name))
        builder.setMessage(msg)
        builder.setPositiveButton(resources.getString(R.string._ok)) { dialog, which ->
            dialog?.dismiss()
            showProgress(requireActivity())

            if (answer.surveyReach == SurveyReach.OPEN) {
                // A new repository and factory are built on each upload, but ViewModelProvider
                // with the activity as owner returns any PostAnswersVM already stored for that
                // activity, and then the factory goes unused.
                val mainRepository = MainRepository(RetrofitService.getInstance())
                val postAnswersVMF =
                    PostAnswersVMF(context = requireContext(), mainRepository = mainRepository)
                val mPostAnswersVM = ViewModelProvider(
                    requireActivity(),
                    postAnswersVMF
                ).get(PostAnswersVM::class.java)

                val eachAnswerTableList: MutableList<AnswerTable> = mutableListOf()
                var answerList = mAnswerDBVM.getAllQuestionBySurveyIdAndLatitudeLongitude(
                    answer.surveyId,
                    answer.latitude,
                    answer.longitude,
                    answer.clickedDt
                )
                // The rows are held for 1000 ms after they arrive before being turned into JSON
                // and posted.
                answerList.observeOnce(viewLifecycleOwner) { value ->
                    Log.e(TAG, "Response surveyID : ${answer.surveyId}")
                    Log.e(TAG, "Response : ${Gson().toJson(value)}")
                    eachAnswerTableList.clear()
                    eachAnswerTableList.addAll(value)
                    Handler(Looper.getMainLooper()).postDelayed({
                        Log.e(TAG, "Response answerTableList : ${eachAnswerTableList.size}")
                        val jsonElements = Gson().toJson(eachAnswerTableList)
                        Log.e(TAG, "jsonString data: $jsonElements")
                        // The whole response goes as one JSON array of AnswerTable rows in a
                        // single request.
                        mPostAnswersVM.postAnswers("Bearer $token", jsonElements)

                        mPostAnswersVM.todoList.observeOnce(viewLifecycleOwner) { response ->
                            if (response.success) {
                                hideProgress()
                                // Deletes exactly the rows that were posted, held in
                                // eachAnswerTableList, not the result of a new query.
                                mAnswerDBVM.deleteAnswer(eachAnswerTableList)
                                Handler(Looper.getMainLooper()).postDelayed({
                                    getOfflineSavedAnswers()
                                }, 500)
                                Constants.showAlertForValidation(
                                    context = requireActivity(),
                                    msg = response.message
                                )
                            } else {
                                // On failure the rows stay in the local database, so the entry
                                // remains in the list and can be uploaded again.
                                hideProgress()
                                Constants.showAlertForValidation(
                                    context = requireActivity(),
                                    msg = response.message
                                )
                            }
                        }
                    }, 1000)
                }
            }
            else if (answer.surveyReach == SurveyReach.BUILDING) {
                val mainRepository = MainRepository(RetrofitService.getInstance())
                val postAnswersVMF =
                    PostAnswersVMF(context = requireContext(), mainRepository = mainRepository)
                val mPostAnswersVM = ViewModelProvider(
                    requireActivity(),
                    postAnswersVMF
                ).get(PostAnswersVM::class.java)

                val baselineAnswerTableList: MutableList<AnswerTable> = mutableListOf()
                // BUILDING uploads gather rows by survey and building code.
                var answerList = mAnswerDBVM.getBaselineAllQuestionBySurveyIdAndBuildingCode(answer.surveyId, answer.buildingCode)
                answerList.observeOnce(viewLifecycleOwner) { value ->
                    Log.e(TAG, "Response surveyID : ${answer.surveyId}")
                    Log.e(TAG, "Response : ${Gson().toJson(value)}")
                    baselineAnswerTableList.clear()
                    baselineAnswerTableList.addAll(value)
                    Handler(Looper.getMainLooper()).postDelayed({
                        Log.e(TAG, "Response answerTableList : ${baselineAnswerTableList.size}")
                        val jsonElements = Gson().toJson(baselineAnswerTableList)
                        Log.e(TAG, "jsonString data: $jsonElements")
                        mPostAnswersVM.postAnswers("Bearer $token", jsonElements)

                        mPostAnswersVM.todoList.observeOnce(viewLifecycleOwner) { response ->
                            if (response.success) {
                                hideProgress()
                                mAnswerDBVM.deleteAnswer(baselineAnswerTableList)
                                Handler(Looper.getMainLooper()).postDelayed({
                                    getOfflineSavedAnswers()
                                }, 500)
                                Constants.showAlertForValidation(
                                    context = requireActivity(),
                                    msg = response.message
                                )
                            } else {
                                hideProgress()
                                Constants.showAlertForValidation(
                                    context = requireActivity(),
                                    msg = response.message
                                )
                            }
                        }
                    }, 1000)
                }
            }
            else if (answer.surveyReach == SurveyReach.HH) {
                val mainRepository = MainRepository(RetrofitService.getInstance())
                val postAnswersVMF =
                    PostAnswersVMF(context = requireContext(), mainRepository = mainRepository)
                val mPostAnswersVM = ViewModelProvider(
                    requireActivity(),
                    postAnswersVMF
                ).get(PostAnswersVM::class.java)

                val baselineAnswerTableList: MutableList<AnswerTable> = mutableListOf()
                // HH uploads use the building-code lookup, the same as BUILDING.
                var answerList = mAnswerDBVM.getBaselineAllQuestionBySurveyIdAndBuildingCode(answer.surveyId, answer.buildingCode)
                answerList.observeOnce(viewLifecycleOwner) { value ->
                    Log.e(TAG, "Response surveyID : ${answer.surveyId}")
                    Log.e(TAG, "Response : ${Gson().toJson(value)}")
                    baselineAnswerTableList.clear()
                    baselineAnswerTableList.addAll(value)
                    Handler(Looper.getMainLooper()).postDelayed({
                        Log.e(TAG, "Response answerTableList : ${baselineAnswerTableList.size}")
                        val jsonElements = Gson().toJson(baselineAnswerTableList)
                        Log.e(TAG, "jsonString data: $jsonElements")
                        mPostAnswersVM.postAnswers("Bearer $token", jsonElements)

                        mPostAnswersVM.todoList.observeOnce(viewLifecycleOwner) { response ->
                            if (response.success) {
                                hideProgress()
                                mAnswerDBVM.deleteAnswer(baselineAnswerTableList)
                                Handler(Looper.getMainLooper()).postDelayed({
                                    getOfflineSavedAnswers()
                                }, 500)
                                Constants.showAlertForValidation(
                                    context = requireActivity(),
                                    msg = response.message
                                )
                            } else {
                                hideProgress()
                                Constants.showAlertForValidation(
                                    context = requireActivity(),
                                    msg = response.message
                                )
                            }
                        }
                    }, 1000)
                }
            }
            else if (answer.surveyReach == SurveyReach.MEMBER) {
                val mainRepository = MainRepository(RetrofitService.getInstance())
                val postAnswersVMF =
                    PostAnswersVMF(context = requireContext(), mainRepository = mainRepository)
                val mPostAnswersVM = ViewModelProvider(
                    requireActivity(),
                    postAnswersVMF
                ).get(PostAnswersVM::class.java)

                val baselineAnswerTableList: MutableList<AnswerTable> = mutableListOf()
                // MEMBER uploads gather rows by survey and member id.
                var answerList = mAnswerDBVM.getBaselineAllQuestionBySurveyIdAndMemberId(answer.surveyId, answer.memberId)
                answerList.observeOnce(viewLifecycleOwner) { value ->
                    Log.e(TAG, "Response surveyID : ${answer.surveyId}")
                    Log.e(TAG, "Response : ${Gson().toJson(value)}")
                    baselineAnswerTableList.clear()
                    baselineAnswerTableList.addAll(value)
                    Handler(Looper.getMainLooper()).postDelayed({
                        Log.e(TAG, "Response answerTableList : ${baselineAnswerTableList.size}")
                        val jsonElements = Gson().toJson(baselineAnswerTableList)
                        Log.e(TAG, "jsonString data: $jsonElements")
                        mPostAnswersVM.postAnswers("Bearer $token", jsonElements)

                        mPostAnswersVM.todoList.observeOnce(viewLifecycleOwner) { response ->
                            if (response.success) {
                                hideProgress()
                                mAnswerDBVM.deleteAnswer(baselineAnswerTableList)
                                Handler(Looper.getMainLooper()).postDelayed({
                                    getOfflineSavedAnswers()
                                }, 500)
                                Constants.showAlertForValidation(
                                    context = requireActivity(),
                                    msg = response.message
                                )
                            } else {
                                hideProgress()
                                Constants.showAlertForValidation(
                                    context = requireActivity(),
                                    msg = response.message
                                )
                            }
                        }
                    }, 1000)
                }
            }
        }
        builder.create().show()
    }

    /**
     * imagesList must be an ArrayList at runtime, or the cast throws ClassCastException; the
     * answer's id goes under "SELECTED_ANSWER".
     */
    private fun openUploadImagesScreen(answer: AnswerTable, imagesList: List<AnswerTable>) {
        val intent = Intent(requireContext(), UploadImages::class.java)
        intent.putExtra("SELECTED_ANSWER", answer.id)
        intent.putParcelableArrayListExtra("LIST", imagesList as ArrayList<AnswerTable>)
        startActivity(intent)
    }

    /**
     * Asks the user to confirm logout; setCancelable(false) blocks Back and outside taps, so one
     * of the two buttons has to be pressed.
     */
    fun logoutConformationAlert(context: Activity, message: String) {
        val builder: androidx.appcompat.app.AlertDialog.Builder = androidx.appcompat.app.AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.app_name))
        val drawable: Drawable? = ContextCompat.getDrawable(requireActivity(), R.mipmap.ic_launcher)
        builder.setIcon(drawable)
        builder.setMessage(message)
        builder.setCancelable(false)
        builder.setPositiveButton(
            resources.getString(R.string._ok), DialogInterface.OnClickListener { dialog, which ->
                val passbookDBVM by viewModels<PassbookDBVM>()
                passbookDBVM.deleteAllAnswers()
                mAnswerDBVM.deleteAllAnswers()
                val blockDBVM by viewModels<BlockDBVM>()
                blockDBVM.deleteAll()
                val buildingsDBVM by viewModels<BuildingsDBVM>()
                buildingsDBVM.deleteAll()
                val buildingTypeCountDBVM by viewModels<BuildingTypeCountDBVM>()
                buildingTypeCountDBVM.deleteAll()
                val buildingTypeDBVM by viewModels<BuildingTypeDBVM>()
                buildingTypeDBVM.deleteAll()
                val countryDBVM by viewModels<CountryDBVM>()
                countryDBVM.deleteAll()
                val disttDBVM by viewModels<DisttDBVM>()
                disttDBVM.deleteAll()
                val gpdbvm by viewModels<GPDBVM>()
                gpdbvm.deleteAll()
                val membersDBVM by viewModels<MembersDBVM>()
                membersDBVM.deleteAll()
                val questionDBVM by viewModels<QuestionDBVM>()
                questionDBVM.deleteAll()
                val stateDBVM by viewModels<StateDBVM>()
                stateDBVM.deleteAll()
                val surveyDBVM by viewModels<SurveyDBVM>()
                surveyDBVM.deleteAll()
                val villageDBVM by viewModels<VillageDBVM>()
                villageDBVM.deleteAll()
                // Token, user id, name and role are blanked and the PIN setup and login flags set
                // to false.
                sessionManager.setToken("")
                sessionManager.setUserId("")
                sessionManager.setName("")
                sessionManager.setRoleType("")
                sessionManager.setIsPinSetup(false)
                sessionManager.createLoginStatus(false)
                dialog.dismiss()
                // Navigation runs last, after all the wipe calls have been made.
                logoutNav(context)
            })
        builder.setNegativeButton(
            resources.getString(R.string._cancel),
            DialogInterface.OnClickListener { dialog, which ->
                dialog.dismiss()
            })
        builder.show()
    }

    private fun logoutNav(context: Activity) {
        val intent = Intent(context, LoginActivity::class.java)
        // NEW_TASK with CLEAR_TASK clears the task's existing activities, leaving the login screen
        // as the only one, so Back cannot return to the data screens.
        intent.apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK }
        context.startActivity(intent)
        context.finish()
    }

    /**
     * Creates a fresh untitled dialog with a transparent background holding progress_bar_layout
     * and stores it in the dialog field, replacing any earlier reference.
     */
    private fun showProgress(activity: Context) {
        dialog = Dialog(activity)
        // requestWindowFeature has to run before setContentView, or Android throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )
        dialog.setCanceledOnTouchOutside(false)
        // The user cannot close the spinner; only hideProgress dismisses it.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.progress_bar_layout)
        dialog.show()
    }

    private fun hideProgress() {
        // isInitialized guards the lateinit field, since onResume calls this before any dialog may
        // have been created.
        if (this::dialog.isInitialized && dialog.isShowing) {
            dialog.dismiss()
        }
    }
}
