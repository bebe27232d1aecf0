/*
 * Shows the passbook questions of the sector named by the shared BuildingDetails3 values and saves
 * the answers as passbook rows for one building and, when given, one member. observerListeners
 * loads the survey, sector, building, member and question rows through LiveData into fields, and
 * setResponse shows the de-duplicated question list. Submit and Save read those fields. For each
 * question they look up any passbook row of the current month and year, build a merged row, and
 * insert the whole batch once the last row is built. Camera and signature questions go through a
 * permission check, then capture, and write a Base64 answer back through resetData.
 */
package com.tw.alvalix.ui.booklet

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.drawToBitmap
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.DexterError
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.tw.alvalix.R
import com.tw.alvalix.data.models.BuildingsTable
import com.tw.alvalix.data.models.MembersTable
import com.tw.alvalix.data.models.PassbookTable
import com.tw.alvalix.data.models.QuestionTable
import com.tw.alvalix.data.models.SectorTable
import com.tw.alvalix.data.models.SurveyTable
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
import com.tw.alvalix.data.viewmodel.SectorDBVM
import com.tw.alvalix.data.viewmodel.StateDBVM
import com.tw.alvalix.data.viewmodel.SurveyDBVM
import com.tw.alvalix.data.viewmodel.SurveySubmittedDBVM
import com.tw.alvalix.data.viewmodel.VillageDBVM
import com.tw.alvalix.databinding.QuestionScreenFragmentBinding
import com.tw.alvalix.responses.survey.QuestionData
import com.tw.alvalix.ui.BuildingDetails3.Companion.BUILDING_ID
import com.tw.alvalix.ui.BuildingDetails3.Companion.MEMBER_ID
import com.tw.alvalix.ui.BuildingDetails3.Companion.SELECTED_SECTOR_ID
import com.tw.alvalix.ui.BuildingDetails3.Companion.SELECTED_SURVEY_TARGET
import com.tw.alvalix.ui.BuildingDetails3.Companion.TITLE
import com.tw.alvalix.ui.HomeScreen
import com.tw.alvalix.ui.LoginActivity
import com.tw.alvalix.ui.adapters.QuestionListAdapter
import com.tw.alvalix.ui.dialogFragments.DependencyQuestionScreen
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.DateUtill
import com.tw.alvalix.utils.PathUtil
import com.tw.alvalix.utils.QuestionTypes
import com.tw.alvalix.utils.SessionManager
import com.tw.alvalix.utils.SignatureView
import com.tw.alvalix.utils.Utill
import com.tw.alvalix.utils.observeOnce
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Acts as the listener for QuestionListAdapter. Clicks come back through onDataClick, and
 * dependency checks through showDependedQuestions.
 */
class PgQuestionFrag : Fragment(), QuestionListAdapter.OnItemClickListener {
    /**
     * Tag used by every Log call in this class.
     */
    var TAG = javaClass.simpleName
    /**
     * Replaced by a new adapter on each setResponse call.
     */
    private lateinit var mAdapter: QuestionListAdapter
    lateinit var sessionManager: SessionManager
    lateinit var btnSubmit: Button
    lateinit var btnSave: Button
    /**
     * Assigned in onCreateView before any other view access. Every later binding access depends on
     * that.
     */
    lateinit var binding:QuestionScreenFragmentBinding
    /**
     * Progress dialog set by showProgress and dismissed by hideProgress. In the shown code,
     * hideProgress runs only inside the insert runnables, which follow a showProgress call.
     */
    lateinit var dialog: Dialog


    /**
     * Copied from TITLE when the view is created and forwarded to DependencyQuestionScreen.
     */
    private var title: String = ""

    /**
     * All six view models are scoped to this fragment through viewModels(), so they are created on
     * first use and shared for the fragment's lifetime.
     */
    private val mMembersDBVM: MembersDBVM by viewModels()
    private val mBuildingsDBVM: BuildingsDBVM by viewModels()
    private val mQuestionDBVM: QuestionDBVM by viewModels()
    private val mPassbookDBVM: PassbookDBVM by viewModels()
    private val mSurveyDBVM: SurveyDBVM by viewModels()
    private val mSectorDBVM: SectorDBVM by viewModels()

    /**
     * Questions on screen and their current answers. setResponse hands this same list object to
     * the adapter, and Submit, Save and validation read it.
     */
    private val questionListdata: MutableList<QuestionData> = ArrayList()
    /**
     * Raw question rows from the latest delivery of the question lookup, before they are converted
     * and de-duplicated.
     */
    private val questionTableList: MutableList<QuestionTable> = ArrayList()

    var dialogShownOnce = false
    /**
     * Set in onResume from the session, so they hold values before the user can tap Submit or
     * Save, which write them into every passbook row.
     */
    lateinit var currentLatitude: String
    lateinit var currentLongitude: String
    lateinit var token: String
    /**
     * Written by both the building observer (head of household) and the member observer (member
     * name). The one that delivers later decides the value.
     */
    private var memberName: String = ""
    /**
     * These stay null until their observers deliver. The row builders in Submit and Save
     * dereference buildingTable and sectorTable with !!.
     */
    private var buildingTable: BuildingsTable? = null
    private var membersTable: MembersTable? = null
    private var sectorTable: SectorTable? = null
    private var surveyTable: SurveyTable? = null
    /**
     * Member row id used as the target id in the passbook lookup. It stays 0 when no member id was
     * given.
     */
    private var memberID: Int = 0

    /**
     * Parsed from MEMBER_ID and BUILDING_ID in observerListeners. A value of 0 skips the matching
     * lookup.
     */
    private var memberIdFromIntent = 0
    private var buildingIdFromIntent = 0



    /**
     * Builds the view, starts the data lookups and wires Submit and Save. Both buttons run the
     * same lookup-then-batch flow and differ only in the three flags at the end of each row.
     */
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = QuestionScreenFragmentBinding.inflate(layoutInflater)
        sessionManager = SessionManager(requireActivity())
        // The buttons are found through findViewById on the binding root, not through binding
        // properties.
        btnSubmit = binding.root.findViewById(R.id.btnSubmitAnswers)
        btnSave  = binding.root.findViewById(R.id.btnSaveAnswers)

        title = TITLE
        Log.e(TAG, "onCreate Constants.TITLE : $TITLE")
        Log.e(TAG, "onCreate Constants.SELECTED_SECTOR_ID : $SELECTED_SECTOR_ID")
        Log.e(TAG, "onCreate Constants.SELECTED_SURVEY_TARGET : $SELECTED_SURVEY_TARGET")

        // Loading happens only when a sector id is set. Otherwise no lookup runs, the fields stay
        // null and the question list stays empty.
        if(SELECTED_SECTOR_ID.isNotEmpty()) {
            observerListeners()
        }

        // Submit writes rows whose last three flags are false.
        btnSubmit.setOnClickListener {
            Log.e(TAG, "onCreate questionListdata : ${questionListdata.size}")
            Log.e(TAG, "onCreate buildingTable : $buildingTable")
            Log.e(TAG, "onCreate membersTable : $membersTable")

            val newQuestions: MutableList<PassbookTable> = ArrayList()
            newQuestions.clear()
            // The first space-separated token of the current date text is split on '-'. Part 1 is
            // taken as the month and part 0 as the year. Both select the existing passbook rows to
            // merge with.
            val monthNumber = DateUtill.getCurrentDate().toString().split(" ")[0].split("-")[1]
            val yearNumber = DateUtill.getCurrentDate().toString().split(" ")[0].split("-")[0]

            // validation stops at the first required question with an empty answer and shows an
            // alert. In that case nothing is looked up or written.
            if (validation(questionListdata)) {
                // The progress dialog stays up until insertRows runs after the last lookup has
                // answered.
                showProgress(requireActivity())
                // insertRows and each buildRow are declared before the lambdas that call them and
                // assigned afterwards. This works only because the lookups deliver after those
                // assignments.
                lateinit var insertRows: Runnable
                // One lookup per question. sectorTable and buildingTable must already be delivered
                // by observerListeners, because the row builder dereferences both with !!.
                for (questionData in questionListdata) {
                    // Held per question, so each question's observer and builder share their own
                    // match and never see another question's match.
                    var bookFound: PassbookTable? = null
                    lateinit var buildRow: Runnable
                    // The lookup matches on target "member", the member code (empty when no
                    // member), the member row id, month, year and question text. Rows are
                    // therefore matched by question wording, not by question id.
                    val questionPassbook = mPassbookDBVM.getAllByTargetTargeCodeTargetIdMonthYearItemName(
                            "member",
                            membersTable?.memberId ?: "",
                            memberID,
                            monthNumber,
                            yearNumber,
                            questionData.question
                    )
                    // Tied to the view lifecycle. A null result leaves bookFound null, which gives
                    // id 0 and the plain new answer.
                    questionPassbook.observeOnce(viewLifecycleOwner) { passbookRows ->
                        if (passbookRows != null) {
                            // Only the first matching row is merged. With several matches, the
                            // others are ignored.
                            bookFound = passbookRows.getOrNull(0)
                        }
                        buildRow.run()
                    }
                    // Each row is built by the observer above once its lookup has answered, and
                    // the last row built runs the insert below, so all rows are added before it.
                    buildRow = Runnable {

                        //"Submitted Data when Tap from Submit Button"
                        val newModel = PassbookTable(
                                if (bookFound != null) bookFound!!.id else 0,
                                if (bookFound != null) bookFound!!.id else 0,
                                sectorTable!!.id,
                                memberName,
                                membersTable?.gender ?: "",
                                membersTable?.dob ?: "",
                                buildingTable!!.id,
                                membersTable?.id ?: 0,
                                buildingTable!!.id,
                                sectorTable!!.target,
                                buildingTable!!.buildingCode,
                                buildingTable!!.hhCode,
                                "",
                                0,
                                "",
                                sectorTable!!.status,
                                sectorTable!!.surveyStartDt,
                                sectorTable!!.surveyEndDt,
                                buildingTable!!.state,
                                buildingTable!!.stateName,
                                buildingTable!!.district,
                                buildingTable!!.districtName,
                                buildingTable!!.block,
                                buildingTable!!.blockName,
                                buildingTable!!.gp,
                                buildingTable!!.gpName,
                                buildingTable!!.village,
                                buildingTable!!.villageName,
                                buildingTable!!.buildingType,
                                buildingTable!!.buildingTypeName,
                                questionData.id,
                                questionData.question,
                                questionData.questionType,
                                questionData.hint,
                                questionData.hasDepended.toString(),
                                questionData.isRequired,
                                questionData.optionValue,
                                if (bookFound != null && questionData.answer.toIntOrNull() != null && bookFound!!.answer.toIntOrNull() != null) ((questionData.answer.toInt() + bookFound!!.answer.toInt()).toString()) else questionData.answer,
                                questionData.questionFor,
                                questionData.helperText,
                                Constants.FROM_LOCAL,
                                currentLatitude,
                                currentLongitude,
                                currentLatitude,
                                currentLongitude,
                                questionData.url,
                                questionData.imgURI,
                                sectorTable!!.isPublish,
                                DateUtill.getCurrentDate().toString(),
                                DateUtill.getCurrentDate().toString().split(" ")[0].split("-")[1],
                                DateUtill.getCurrentDate().toString().split(" ")[0].split("-")[0],
                                DateUtill.getCurrentDate().toString(),
                                false,
                                false,
                                false)
                        // The stored row keeps the existing id when one was found, so the insert
                        // replaces it. Otherwise it gets id 0. The answer becomes the integer sum:
                        // stored "5" plus new "3" is written as "8". When either is not integer
                        // text, the new answer is kept.
                        newQuestions.add(newModel)
                        Log.e(TAG, "onCreate newModel : $newModel")
                        // The check uses the size of questionListdata. Questions whose lookups
                        // never answer hold back the insert and leave the progress dialog up.
                        if (newQuestions.size == questionListdata.size) insertRows.run()
                    }
                }
                // One batch insert for all questions. With no questions, nothing is inserted
                // and the success alert is not shown.
                insertRows = Runnable {
                    if (newQuestions.size > 0) {
                        var userID = sessionManager.getUserId()["user_id"].toString()
                        // The whole batch goes in one call, and the progress dialog is closed
                        // right after the call returns.
                        mPassbookDBVM.insertAnswers(newQuestions)
                        hideProgress()
                        // isAdded guards requireActivity and resources, because this runs from a
                        // LiveData callback that may come after the fragment is detached.
                        if (isAdded) successAlert(requireActivity(), resources.getString(R.string.your_ans_saved))
                    }
                }
            }
        }


        // Save follows the same steps as Submit: validation, a per-question lookup, merged answers
        // and one batch insert. Only the last three row flags differ.
        btnSave.setOnClickListener {
            Log.e(TAG, "onCreate questionListdata : ${questionListdata.size}")
            Log.e(TAG, "onCreate buildingTable : $buildingTable")
            Log.e(TAG, "onCreate membersTable : $membersTable")

            val newQuestions: MutableList<PassbookTable> = ArrayList()
            newQuestions.clear()
            val monthNumber = DateUtill.getCurrentDate().toString().split(" ")[0].split("-")[1]
            val yearNumber = DateUtill.getCurrentDate().toString().split(" ")[0].split("-")[0]

            if (validation(questionListdata)) {
                showProgress(requireActivity())
                lateinit var insertRows: Runnable
                for (questionData in questionListdata) {
                    var bookFound: PassbookTable? = null
                    lateinit var buildRow: Runnable
                    val questionPassbook = mPassbookDBVM.getAllByTargetTargeCodeTargetIdMonthYearItemName(
                        "member",
                        membersTable?.memberId ?: "",
                        memberID,
                        monthNumber,
                        yearNumber,
                        questionData.question
                    )
                    questionPassbook.observeOnce(viewLifecycleOwner) { passbookRows ->
                        if (passbookRows != null) {
                            bookFound = passbookRows.getOrNull(0)
                        }
                        buildRow.run()
                    }
                    // Built once its lookup has answered, as in Submit.
                    buildRow = Runnable {

                        // The fields match the Submit row. The last three flags here are true
                        // instead of false.
                        val newModel = PassbookTable(
                            if (bookFound != null) bookFound!!.id else 0,
                            if (bookFound != null) bookFound!!.id else 0,
                            sectorTable!!.id,
                            memberName,
                            membersTable?.gender ?: "",
                            membersTable?.dob ?: "",
                            buildingTable!!.id,
                            membersTable?.id ?: 0,
                            buildingTable!!.id,
                            sectorTable!!.target,
                            buildingTable!!.buildingCode,
                            buildingTable!!.hhCode,
                            "",
                            0,
                            "",
                            sectorTable!!.status,
                            sectorTable!!.surveyStartDt,
                            sectorTable!!.surveyEndDt,
                            buildingTable!!.state,
                            buildingTable!!.stateName,
                            buildingTable!!.district,
                            buildingTable!!.districtName,
                            buildingTable!!.block,
                            buildingTable!!.blockName,
                            buildingTable!!.gp,
                            buildingTable!!.gpName,
                            buildingTable!!.village,
                            buildingTable!!.villageName,
                            buildingTable!!.buildingType,
                            buildingTable!!.buildingTypeName,
                            questionData.id,
                            questionData.question,
                            questionData.questionType,
                            questionData.hint,
                            questionData.hasDepended.toString(),
                            questionData.isRequired,
                            questionData.optionValue,
                            if (bookFound != null && questionData.answer.toIntOrNull() != null && bookFound!!.answer.toIntOrNull() != null) ((questionData.answer.toInt() + bookFound!!.answer.toInt()).toString()) else questionData.answer,
                            questionData.questionFor,
                            questionData.helperText,
                            Constants.FROM_LOCAL,
                            currentLatitude,
                            currentLongitude,
                            currentLatitude,
                            currentLongitude,
                            questionData.url,
                            questionData.imgURI,
                            sectorTable!!.isPublish,
                            DateUtill.getCurrentDate().toString(),
                            DateUtill.getCurrentDate().toString().split(" ")[0].split("-")[1],
                            DateUtill.getCurrentDate().toString().split(" ")[0].split("-")[0],
                            DateUtill.getCurrentDate().toString(),
                            true,
                            true,
                            true)
                        newQuestions.add(newModel)
                        Log.e(TAG, "onCreate newModel : $newModel")
                        if (newQuestions.size == questionListdata.size) insertRows.run()
                    }
                }
                // Run by the last row built above, so every question's row is in the batch.
                insertRows = Runnable {
                    if (newQuestions.size > 0) {
                        var userID = sessionManager.getUserId()["user_id"].toString()
                        mPassbookDBVM.insertAnswers(newQuestions)
                        hideProgress()
                        if (isAdded) successAlert(requireActivity(), resources.getString(R.string.your_ans_saved))
                    }
                }
            }
        }
        return  binding.root
    }

    /**
     * Shows a cancelable confirmation. OK opens HomeScreen without finishing this screen or
     * setting intent flags, and Cancel only closes the alert.
     */
    private fun exitEditModeConformationAlert(context: Activity, message: String) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.app_name))
        builder.setIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
        builder.setMessage(message)
        builder.setCancelable(true)
        //performing positive action
        builder.setPositiveButton(resources.getString(R.string._ok)) { dialogInterface, which ->
            dialogInterface.dismiss()
            startActivity(Intent(requireActivity(), HomeScreen::class.java))
        }

        builder.setNegativeButton(resources.getString(R.string._cancel)) { dialogInterface, which ->
            dialogInterface.dismiss()
        }
        builder.show()
    }

    /**
     * Returns false on the first required question with no answer, after showing an alert that
     * names that question. Returns true otherwise, including for an empty list.
     */
    private fun validation(questionListdata: List<QuestionData>): Boolean {
        for (questionData in questionListdata) {
            // Only the exact text "Yes" marks a question as required. An answer of spaces is not
            // empty, so it passes.
            if (questionData.isRequired == "Yes") {
                if (questionData.answer.isEmpty()) {
                    Constants.showValidationForQuestion(requireActivity(), resources.getString(R.string.plz_answer_all_mandatory_ques), questionData.question)
                    return false
                }
            }
        }
        return true
    }

    /**
     * Starts every lookup this screen needs. The observers use the activity as lifecycle owner, so
     * they keep delivering as long as the activity is active, and each call adds a new set.
     */
    private fun observerListeners() {
        // BUILDING_ID and MEMBER_ID must be integer text. toInt throws NumberFormatException
        // otherwise.
        buildingIdFromIntent = BUILDING_ID.toInt()
        memberIdFromIntent = MEMBER_ID.toInt()

        Log.e(TAG, "setData buildinId : $buildingIdFromIntent")
        Log.e(TAG, "setData memberIdFromIntent : $memberIdFromIntent")

        // The survey and sector observers both write tvTitle, each as name, newline, the running
        // label and TITLE. Whichever delivers later decides the heading.
        mSurveyDBVM.searchByID(500).observe(requireActivity()) { survey ->
            if (survey != null) {
                surveyTable = survey
                binding.tvTitle.text = survey.name + "\n" +
                        resources.getString(R.string.survey_running) + " : " + TITLE
            }
        }
        // sectorTable is assigned even when the lookup returns null, so a missing sector clears
        // the field.
        mSectorDBVM.searchByID(SELECTED_SECTOR_ID.toInt()).observe(requireActivity()) { sector ->
            sectorTable = sector
            if (sector != null) {
                binding.tvTitle.text = sector.name + "\n" +
                        resources.getString(R.string.survey_running) + " : " + TITLE
            }
        }
        // With building id 0, buildingTable stays null, and Submit, Save and the dependency launch
        // then fail on their !! dereference.
        if (buildingIdFromIntent != 0) {
            mBuildingsDBVM.getBuildingByID(buildingIdFromIntent).observe(requireActivity()) { building ->
                buildingTable = building
                memberName = building.hoh
                Log.e(TAG, "observerListeners buildingTable : $buildingTable")
            }
        }
        // Runs only with a member id. Without one, membersTable stays null, rows get empty gender
        // and birth date and member id 0, and memberID stays 0.
        if (memberIdFromIntent != 0) {
            mMembersDBVM.getMemberByID(memberIdFromIntent).observe(requireActivity()) { member ->
                membersTable = member
                memberID = member.id
                memberName = member.memberName
                Log.e(TAG, "observerListeners membersTable : $membersTable")
            }
        }
        // Builds the question list of the passbook SELECTED_SECTOR_ID. A passbook is no survey, so
        // its questions carry no survey type (as on PbQuestionScreen), whichever lookup delivers
        // first. Each delivery clears and rebuilds the whole list.
        mQuestionDBVM.getAllQuestionBySurvey(SELECTED_SECTOR_ID.toInt()).observe(requireActivity()) { questionTable ->
            Log.e(TAG, "Response surveyID : " + SELECTED_SECTOR_ID.toInt())
            Log.e(TAG, "Response : " + Gson().toJson(questionTable))
            // questionTable is dereferenced with !!, so a null delivery throws instead of clearing
            // the list.
            questionTableList.clear()
            questionTableList.addAll(questionTable!!)
            Log.e(TAG, "Response questionTableList : " + questionTableList.size)
            // Submit is shown only when rows came back. Save visibility is not changed here.
            if (questionTableList.size > 0) {
                btnSubmit.visibility = View.VISIBLE
                // The displayed list is rebuilt only when rows exist. An empty delivery leaves the
                // previous questions in place, so the no-question alert below shows only when none
                // were ever loaded.
                questionListdata.clear()
                for (questionTable in questionTableList) {
                    // Each row is converted with an empty answer and the current date. mobilePos
                    // is dereferenced with !!, so a row without it throws.
                    val questionData = QuestionData(
                            questionTable.id,
                            questionTable.question,
                            questionTable.questionType,
                            questionTable.questionFor,
                            questionTable.isRequired,
                            questionTable.surveyId,
                            "",
                            questionTable.position,
                            questionTable.sectionPosition,
                            questionTable.optionValues,
                            questionTable.questionHint,
                            questionTable.helperText,
                            "",
                            DateUtill.getCurrentDate().toString(),
                            questionTable.dependQues,
                            questionTable.pqid,
                            questionTable.hasDependent,
                            questionTable.selectedOption,
                            DateUtill.getCurrentDate().toString(),
                            questionTable.url,
                            questionTable.imgURI,
                            questionTable.question_section_id,
                            questionTable.section_name,
                            questionTable.ansId,
                            questionTable.mobilePos!!,
                            false)
                    // Keeps the first question with a given text and drops later ones. Rows with
                    // texts A, B, A give a list of A, B.
                    if (validateDuplicate(questionListdata, questionData)) {
                        questionListdata.add(questionData)
                    }
                }
            }
            if (questionListdata.size > 0) {
                setResponse(questionListdata, 0)
            } else {
                Constants.showAlertForValidation(requireActivity(), getResources().getString(R.string.no_question_found))
            }
        }
    }

    /**
     * Returns false when the new question's text equals any question already listed. Because the
     * list is built only through this check, only pairs involving the new item can match.
     */
    private fun validateDuplicate(questionListdata: List<QuestionData>, newData: QuestionData): Boolean {
        val data = ArrayList<QuestionData>()
        data.addAll(questionListdata)
        data.add(newData)
        // Every pair is compared on each call, so building n questions costs on the order of n³
        // comparisons.
        for (i in data.indices) {
            for (j in i + 1 until data.size) {
                if (data[i].question == data[j].question) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Rebuilds the list view from questionListdata and scrolls to pos. An empty list leaves the
     * view as it was, including errorText.
     */
    private fun setResponse(data: List<QuestionData>, pos: Int) {
        Log.e(TAG, "setCustomersResponse data.size : " + data.size)
        if (!data.isEmpty()) {
            binding.errorText.visibility = View.GONE
            binding.plantsListRecycler.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
            binding.plantsListRecycler.isNestedScrollingEnabled = false
            binding.plantsListRecycler.setHasFixedSize(true)
            // A new adapter is created on every call, so the list is redrawn from scratch after
            // each answer change.
            mAdapter = QuestionListAdapter()
            // The field, not the data parameter, is passed. The cast holds because the field was
            // created as an ArrayList.
            mAdapter.setAdapterData(questionListdata as ArrayList<QuestionData>, requireActivity(), this)
            // The divider is added only when none exists yet. Without this check, each call would
            // stack another divider.
            if (binding.plantsListRecycler.itemDecorationCount == 0) binding.plantsListRecycler.addItemDecoration(DividerItemDecoration(binding.plantsListRecycler.context,
                    (binding.plantsListRecycler.layoutManager as LinearLayoutManager).orientation))
            binding.plantsListRecycler.adapter = mAdapter
            // Scrolls back to the question that just changed, so the redraw does not lose the
            // user's place.
            binding.plantsListRecycler.smoothScrollToPosition(pos)
        }
    }

    /**
     * Refreshes token and location from the session each time the screen resumes. The rows saved
     * next use these values.
     */
    override fun onResume() {
        super.onResume()
        token = sessionManager.getToken()["key_token"].toString()
        currentLatitude = sessionManager.getLatitude()["key_latitude"].toString()
        currentLongitude = sessionManager.getLongitude()["key_longitude"].toString()
    }

    /**
     * Not cancelable, so it closes only through a button. Both buttons only dismiss it.
     */
    fun successAlert(context: Activity, message: String) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.app_name))
        builder.setIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
        builder.setMessage(message)
        builder.setCancelable(false)
        builder.setPositiveButton(resources.getString(R.string._ok)) { dialogInterface, which ->
            dialogInterface.dismiss()
        }
        //performing negative action
        builder.setNegativeButton(resources.getString(R.string._cancel)) { dialogInterface, which ->
            dialogInterface.dismiss()
        }
        builder.show()
    }

    /**
     * On OK, clears every table reached through the listed view models, resets the session flags
     * and opens the login screen. Cancel only dismisses the alert.
     */
    fun logoutConformationAlert(context: Activity, message: String) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.app_name))
        builder.setIcon(ContextCompat.getDrawable(requireActivity(), R.mipmap.ic_launcher))
        builder.setMessage(message)
        builder.setCancelable(false)

        //performing positive action
        builder.setPositiveButton(resources.getString(R.string._ok),
                DialogInterface.OnClickListener { dialogInterface, i ->
                    val mPassbookDBVM: PassbookDBVM by viewModels()
                    mPassbookDBVM.deleteAllAnswers()

                    val mAnswerDBVM: AnswerDBVM by viewModels()
                    mAnswerDBVM.deleteAllAnswers()

                    val mBlockDBVM: BlockDBVM by viewModels()
                    mBlockDBVM.deleteAll()

                    val mBuildingsDBVM: BuildingsDBVM by viewModels()
                    mBuildingsDBVM.deleteAll()

                    val mBuildingTypeCountDBVM: BuildingTypeCountDBVM by viewModels()
                    mBuildingTypeCountDBVM.deleteAll()

                    val mBuildingTypeDBVM: BuildingTypeDBVM by viewModels()
                    mBuildingTypeDBVM.deleteAll()

                    val mCountryDBVM: CountryDBVM by viewModels()
                    mCountryDBVM.deleteAll()

                    val mDisttDBVM: DisttDBVM by viewModels()
                    mDisttDBVM.deleteAll()

                    val mGPDBVM: GPDBVM by viewModels()
                    mGPDBVM.deleteAll()

                    val mMembersDBVM: MembersDBVM by viewModels()
                    mMembersDBVM.deleteAll()

                    val mQuestionDBVM: QuestionDBVM by viewModels()
                    mQuestionDBVM.deleteAll()

                    val mStateDBVM: StateDBVM by viewModels()
                    mStateDBVM.deleteAll()

                    val mSurveyDBVM: SurveyDBVM by viewModels()
                    mSurveyDBVM.deleteAll()

                    val mVillageDBVM: VillageDBVM by viewModels()
                    mVillageDBVM.deleteAll()

                    val mSurveySubmittedDBVM: SurveySubmittedDBVM by viewModels()
                    mSurveySubmittedDBVM.deleteAllSurveySubmitted()

                    //set Flags
                    sessionManager.setToken("")
                    sessionManager.setUserId("")
                    sessionManager.setName("")
                    sessionManager.setRoleType("")
                    sessionManager.setIsPinSetup(false)

                    sessionManager.setInitialDisclaimer(false)
                    sessionManager.createLoginStatus(false);

                    dialogInterface.dismiss()
                    logoutNav(context)
                })


        //performing negative action
        builder.setNegativeButton(resources.getString(R.string._cancel),
                DialogInterface.OnClickListener { dialogInterface, i ->
                    dialogInterface.dismiss()
                })

        builder.show()
    }

    private fun logoutNav(context: Activity) {
        val intent = Intent(context, LoginActivity::class.java)
        //Clear all activities and start new task
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // NEW_TASK together with CLEAR_TASK removes every activity of the task before login
        // starts. finish also closes the calling activity.
        context.startActivity(intent)
        context.finish()
    }

    /**
     * Camera and signature questions keep their model and position in fields, because the answer
     * arrives later from the camera result or the signature dialog. Every other type is handled at
     * once.
     */
    override fun onDataClick(model: QuestionData, pos: Int) {
        Log.e(TAG, "onDataClick questionType : $model")
        Log.e(TAG, "onDataClick answer : " + model.answer)

        if (model.questionType == QuestionTypes.CAMERA) {
            imageModel = model
            imagePos = pos
            myPermissions(QuestionTypes.CAMERA)
        }else if(model.questionType == QuestionTypes.DIGI_SIGN){
            signatureModel = model
            signaturePos = pos
            myPermissions(QuestionTypes.DIGI_SIGN)
        } else {
            resetData(model, pos)
        }
    }

    /**
     * Marks only questions with the clicked id as focused, puts the model at pos and redraws.
     * Clicking id 7 at position 2 clears focus on every other entry and stores the model at index
     * 2.
     */
    private fun resetData(model: QuestionData, pos: Int) {
        for (questionData in questionListdata) {
            if (questionData.id == model.id) {
                questionData.isFocus = true
            } else {
                questionData.isFocus = false
            }
        }
        model.isFocus = true
        questionListdata[pos] = model
        setResponse(questionListdata, pos)
        Log.e(TAG, "onDataClick questionListdata : $questionListdata")
    }

    /**
     * Opens DependencyQuestionScreen when the focused question has dependents for its current
     * answer. Types other than dropdown, radio and checkbox are ignored.
     */
    override fun showDependedQuestions(question: QuestionData, pos: Int) {
        Log.e(TAG, """showDependedQuestions: ${SELECTED_SECTOR_ID}""")
        Log.e(TAG, """showDependedQuestions: ${question.id}""")
        Log.e(TAG, """showDependedQuestions: ${question.answer}""")
        // Only the focused question with hasDepended equal to 1 is checked, so unfocused list
        // items never trigger a lookup.
        if (question.isFocus) {
            if (question.hasDepended == 1) {
                if (question.questionType == "dropdown" || question.questionType == "radio") {
                    // The trimmed single answer is used as the selected option for the
                    // dependent-question lookup.
                    val dependedLive = mQuestionDBVM.getAllDependedQuestionBySurvey(SELECTED_SECTOR_ID.toInt(), question.id, question.answer.trim())
                    // The observer removes itself on its first delivery, so one change opens the
                    // dependency screen at most once.
                    dependedLive.observe(requireActivity()) { examDataList ->
                        dependedLive.removeObservers(requireActivity())
                        if (examDataList.size > 0) {
                            val intent = Intent(requireActivity(), DependencyQuestionScreen::class.java)
                            intent.putExtra("TITLE", title)
                            intent.putExtra("PQID", question.id)
                            intent.putExtra("SELECTED_ANSWER", question.answer)
                            intent.putExtra("QUESTION_TYPE", question.questionType)
                            // buildingTable is dereferenced with !!, so the building must be
                            // loaded. The member id is sent as 0 when no member is loaded.
                            intent.putExtra(BUILDING_ID, buildingTable!!.id)
                            if (membersTable == null) intent.putExtra(MEMBER_ID, 0) else intent.putExtra(MEMBER_ID, membersTable!!.id)
                            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            startActivity(intent)
                        }
                    }
                } else if (question.questionType == "checkbox") {
                    // The checkbox answer is split on commas and each part trimmed. "a, b ,c"
                    // becomes a, b and c for the lookup.
                    val answersList = question.answer.trim().split(",").toTypedArray()
                    val answersListt = ArrayList<String>()
                    for (i in answersList.indices) {
                        answersListt.add(answersList[i].trim())
                    }
                    Log.e(TAG, "showDependedQuestions answersListt: $answersListt")
                    val dependedCheckedLive = mQuestionDBVM.getAllDependedQuestionBySurveyChecked(SELECTED_SECTOR_ID.toInt(), question.id, answersListt.toList())
                    dependedCheckedLive.observe(requireActivity()) { examDataList ->
                        dependedCheckedLive.removeObservers(requireActivity())
                        if (examDataList.size > 0) {
                            val intent = Intent(requireActivity(), DependencyQuestionScreen::class.java)
                            intent.putExtra("TITLE", title)
                            intent.putExtra("PQID", question.id)
                            intent.putExtra("SELECTED_ANSWER", question.answer)
                            intent.putExtra("QUESTION_TYPE", question.questionType)
                            intent.putExtra(BUILDING_ID, buildingTable!!.id)
                            if (membersTable == null) intent.putExtra(MEMBER_ID, 0) else intent.putExtra(MEMBER_ID, membersTable!!.id)
                            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            startActivity(intent)
                        }
                    }
                }
            }
        }
    }

    data class CheckBoxClass(
            var id: Int,
            var name: String,
            var isChecked: Boolean
    )

    /**
     * Set by onDataClick for camera questions and read in onActivityResult. The result is written
     * back to this model at this position.
     */
    private var imageModel: QuestionData? = null
    private var imagePos: Int? = 0
    /**
     * Request code used to recognise the camera result in onActivityResult.
     */
    private val REQUEST_IMAGE_CAPTURE = 65
    /**
     * Path of the file the camera writes to, replaced by the compressed file's path after capture.
     */
    var currentPhotoPath: String? = ""
    lateinit var base64StringImage: String
    /**
     * Set by onDataClick for signature questions and read when the signature is saved.
     */
    private var signatureModel: QuestionData? = null
    private var signaturePos: Int? = 0
    /**
     * Before Android 10 camera and both storage permissions are requested for both question types,
     * from Android 10 only the camera. The capture or signature pad only opens when all requested
     * ones are granted.
     */
    private fun myPermissions(questionType: String) {
        Dexter.withContext(requireActivity().getApplicationContext())
            .withPermissions(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) listOf(Manifest.permission.CAMERA) else listOf(Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE))
                .withListener(object : MultiplePermissionsListener {
                    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                        // A granted report opens the capture for camera questions and the pad for
                        // signature questions. Other types do nothing.
                        if (report != null && report.areAllPermissionsGranted()) {
                            if (questionType == QuestionTypes.CAMERA) {
                                dispatchTakePictureIntent()
                            } else if (questionType == QuestionTypes.DIGI_SIGN) {
                                openSignatureDialog()
                            }
                        }
                        // A permanently denied permission can only be granted from the app
                        // settings, so that dialog is offered instead.
                        if (report != null && report.isAnyPermissionPermanentlyDenied) {
                            showSettingsDialogAll()
                        }
                    }

                    override fun onPermissionRationaleShouldBeShown(
                            permissions: MutableList<PermissionRequest>?,
                            permissionToken: PermissionToken?
                    ) {
                        // The request continues without showing a rationale first.
                        permissionToken?.continuePermissionRequest()
                    }
                })
                .withErrorListener { dexterError: DexterError ->
                    Utill.showLog("permissions", "dexterError :" + dexterError.name)
                }
                .onSameThread()
                .check()
    }


    private lateinit var signatureView: SignatureView
    /**
     * Opens a non-cancelable dialog with a new SignatureView each time. Save writes the drawing to
     * a file and stores it as the question's answer, and the close icon dismisses without changing
     * anything.
     */
    internal fun openSignatureDialog() {
        val dialog = Dialog(requireActivity())
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.activity_signature)
        if (dialog.getWindow() != null) {
            val color: Int = resources.getColor(R.color.light_grey)
            dialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(color))
        }
        val mTvHeader: TextView = dialog.findViewById(R.id.header_text)
        val mTvClear: TextView = dialog.findViewById(R.id.buttonClear)
        val mTvSave: TextView = dialog.findViewById(R.id.buttonCreate)
        val mFlSignature: FrameLayout = dialog.findViewById(R.id.frameLayout)
        val mIvClose: ImageView = dialog.findViewById(R.id.right_header_icon)
        mTvHeader.text = (resources.getString(R.string.signature_pad))
        val view = SignatureView(requireActivity())
        mFlSignature.addView(view)
        signatureView = view
        mTvClear.setOnClickListener(View.OnClickListener { signatureView.clear() })
        mTvSave.setOnClickListener(View.OnClickListener {
            val date = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
            val image_name = "JPEG_${date}_"
            val storageDir = requireActivity().getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            // createTempFile adds a unique part between prefix and suffix, so quick repeat saves
            // never overwrite each other. A null directory makes Java use its default temp
            // directory.
            val mypath = File.createTempFile(image_name, ".jpg", storageDir)
            val signaturePath = mypath.absolutePath
            // drawToBitmap throws when the view has not been laid out. The dialog is shown before
            // Save can be tapped.
            val bitmap: Bitmap = signatureView.drawToBitmap(Bitmap.Config.ARGB_8888)
            val outputImage = FileOutputStream(mypath)
            val baos = ByteArrayOutputStream()
            // The bitmap is PNG-encoded into a file named .jpg. PNG is lossless, so the quality
            // value has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
            outputImage.write(baos.toByteArray())
            outputImage.flush()
            outputImage.close()
            baos.close()
            val signatureUri = mypath.toURI()
            Log.e(TAG, "openSignatureDialog signatureUri : $signatureUri")
            // The Base64 text of the written file becomes the answer and the file path the image
            // URI. signatureModel and signaturePos must have been set by onDataClick.
            val base64StringFile: String = PathUtil.getBase64StringFile(File(signaturePath))
            signatureModel?.answer = base64StringFile
            signatureModel?.imgURI = signaturePath.toString()
            resetData(signatureModel!!, signaturePos!!)
            dialog.dismiss()
            dialogShownOnce = true
        })
        mIvClose.setOnClickListener(View.OnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        })
        // The dialog was created above and is not yet showing, so this shows it.
        if (!dialog.isShowing()) {
            dialog.show();
            dialogShownOnce = true
        }
    }

    /**
     * Only a settings button is offered. The dialog closes when it is tapped and opens the app's
     * details page.
     */
    fun showSettingsDialogAll() {
        val builder: android.app.AlertDialog.Builder = android.app.AlertDialog.Builder(requireActivity())
        builder.setTitle("Need Permissions")
        builder.setMessage("Camera and Storage permissions are mandatory to access this feature.")
        builder.setPositiveButton("GOTO SETTINGS") { dialog, which ->
            dialog.cancel()
            openSettings()
        }
        builder.show()
    }

    private fun openSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // The package name is a fixed literal, not read from the context.
        intent.data = Uri.fromParts("package", "com.tw.alvalix", null)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }
    /**
     * Starts the camera only when an app can handle the capture intent and the target file was
     * created. Otherwise nothing happens, apart from a log entry on an IOException.
     */
    internal fun dispatchTakePictureIntent() {
        val takePictureIntent: Intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (takePictureIntent.resolveActivity(requireActivity().getApplicationContext().getPackageManager()) != null) {
            var photoFile: File? = null
            try {
                photoFile = createImageFile()
            } catch (ex: IOException) {
                Log.e(TAG, "dispatchTakePictureIntent: $ex")
            }
            if (photoFile != null) {
                // The authority must match a FileProvider declared with that name, or
                // getUriForFile throws.
                val photoURI: Uri = FileProvider.getUriForFile(requireActivity().getApplicationContext(), "com.tw.alvalix.provider", photoFile)
                // With EXTRA_OUTPUT, the camera writes the full image to that file, so
                // onActivityResult reads currentPhotoPath instead of the returned data.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
            }
        }
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // The path is cleared first, so a failing createTempFile leaves it empty.
        currentPhotoPath = ""
        val date = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val image_name = "JPEG_${date}_"
        val storageDir = requireActivity().getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image = File.createTempFile(image_name,  /* prefix */
                ".jpg",  /* suffix */
                storageDir /* directory */
        )
        currentPhotoPath = image.absolutePath
        return image
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful capture for this request code is handled. Cancelled or other results
        // are only logged.
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            Utill.showLoge("onActivityResult currentPhotoPath: ", currentPhotoPath)
            // compressImage's result is dereferenced with !!. An empty path stops processing
            // before the question's answer is touched.
            currentPhotoPath = PathUtil.compressImage(requireActivity(), currentPhotoPath)!!
            Utill.showLoge("onActivityResult", currentPhotoPath)
            if (currentPhotoPath!!.isEmpty()) {
                return
            }
            val photoURI: Uri? = FileProvider.getUriForFile(requireActivity(), "com.tw.alvalix.provider", File(currentPhotoPath!!))
            Log.i(TAG, "onActivityResult photoURI : $photoURI")
            base64StringImage = ""
            Log.e(TAG, "currentPhotoPath --> $currentPhotoPath")
            if (!currentPhotoPath?.isEmpty()!!) {
                base64StringImage = PathUtil.getBase64StringFile(File(currentPhotoPath!!))
                Log.e(TAG, "tv_done onClick: " + (base64StringImage.length > 0))
                if (base64StringImage.length > 0) {
                    Log.e(TAG, "onActivityResult base64StringImage : $base64StringImage")
                } else {
                    // When Base64 conversion yields nothing, the user is asked to select again,
                    // but the empty answer is still written below.
                    Constants.showAlertForValidation(requireActivity(), "Select Image Again")
                }
            }
            // imageModel and imagePos must have been set by onDataClick before the camera started.
            imageModel?.answer = base64StringImage
            imageModel?.imgURI = currentPhotoPath.toString()
            resetData(imageModel!!, imagePos!!)
        } else {
            Utill.showLoge("onActivityResult", "Not OK")
        }
    }

    /**
     * Creates a new dialog each call and replaces the field. It cannot be dismissed by back or by
     * an outside touch, only by hideProgress.
     */
    private fun showProgress(activity: Context) {
        dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.progress_bar_layout)
        dialog.show()
    }

    /**
     * Dismisses only when showing, so a second call does nothing.
     */
    private fun hideProgress() {
        if (dialog.isShowing()) {
            dialog.dismiss()
        }
    }
}
