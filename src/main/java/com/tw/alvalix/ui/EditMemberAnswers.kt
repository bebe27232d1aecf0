/*
 * Lets a user reopen one member's stored answers to the member questions and write them back,
 * along with a building row and a member row. onCreate reads the location and building context
 * from the launching intent. Three database observers then fill memberSearched, questionList and
 * answerList, and two chained 200 ms delays merge the answers into the questions before the
 * adapter that the buttons depend on is built. Submit and Save each validate, insert a building,
 * wait one second to find the matching building id, write the member and show a dialog. Pressing
 * that dialog's OK writes the answers, starts DynamicMemberScreen in a fresh task and closes this
 * screen.
 */
package com.tw.alvalix.ui

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Button
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.tw.alvalix.R
import com.tw.alvalix.data.BmmsDatabase
import com.tw.alvalix.data.models.AnswerTable
import com.tw.alvalix.data.models.BuildingsTable
import com.tw.alvalix.data.models.MembersTable
import com.tw.alvalix.data.models.QuestionTable
import com.tw.alvalix.data.viewmodel.AnswerDBVM
import com.tw.alvalix.data.viewmodel.BuildingsDBVM
import com.tw.alvalix.data.viewmodel.MembersDBVM
import com.tw.alvalix.data.viewmodel.QuestionDBVM
import com.tw.alvalix.databinding.EditMemberAnswersBinding
import com.tw.alvalix.ui.adapters.MemberEditAnswerAdapter
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.DateUtill
import com.tw.alvalix.utils.SessionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Acts as the adapter's click listener, but both callbacks are empty. Most state lives in fields
 * that are filled asynchronously. memberSearched, questionList and mAdapter must all be set before
 * a button is pressed. createdBuildingID and saved are rewritten later by insertBuildingMembers,
 * and the dialog's OK handler reads them.
 */
class EditMemberAnswers : AppCompatActivity(), MemberEditAnswerAdapter.OnItemClickListener {
    val TAG: String = this.javaClass.getSimpleName()
    lateinit var binding: EditMemberAnswersBinding
    lateinit var btnSubmit: Button
    lateinit var btnSave: Button
    lateinit var currentLatitude: String
    lateinit var currentLongitude: String
    private val mAnswerDBVM: AnswerDBVM by viewModels()
    private val mQuestionDBVM: QuestionDBVM by viewModels()
    internal val mMembersDBVM: MembersDBVM by viewModels()
    private val mBuildingsDBVM: BuildingsDBVM by viewModels()
    private lateinit var mAdapter: MemberEditAnswerAdapter
    /**
     * Filled only by the delayed block in the answers observer. Each non-empty emission appends
     * and nothing here clears the list, so a repeated emission adds the same answers again before
     * they are merged.
     */
    private val answerList = ArrayList<AnswerTable>()
    /**
     * Holds the member questions shown in the adapter. The merge writes answer text into these
     * same objects, and saveAnswerInLocal builds one answer row for each entry.
     */
    private val questionList: MutableList<QuestionTable> = ArrayList()
    lateinit var token: String
    private var selectedHOH_Name: String = ""
    private var selectedHOH_Code: String = ""
    private var selectedStateID: String = ""
    private var selectedStateName: String = ""
    private var selectedDisttID: String = ""
    private var selectedDisttName: String = ""
    private var selectedBlockID: String = ""
    private var selectedBlockName: String = ""
    private var selectedGpID: String = ""
    private var selectedGpName: String = ""
    private var selectedVillageID: String = ""
    private var selectedVillageName: String = ""
    private var selectedBuildingID: String = ""
    private var selectedBuildingName: String = ""
    private var selectedBuildingCode: String = ""
    private var selectedGeom: String = ""
    /**
     * Starts as the intent's SELECTED_BUILDING_ID, or 0 when that extra is absent.
     * insertBuildingMembers replaces it with a matched building's id, and the dialog's OK handler
     * reads whatever value it holds at that moment.
     */
    private var createdBuildingID: Int = 0
    /**
     * The key for both the member lookup and the answers lookup. It is 0 when the MEMBER_ID extra
     * is absent.
     */
    var memberID: Int = 0
    private var selectedRespodent: String = ""
    /**
     * Set only by the getMemberByID observer. updateMember and saveAnswerInLocal read it without a
     * check, so it must have arrived before either of them runs.
     */
    private lateinit var memberSearched: MembersTable
    private lateinit var sessionManager: SessionManager
    /**
     * Copied from the button's flag in insertBuildingMembers so that the dialog's OK handler can
     * pass it on to saveAnswerInLocal.
     */
    var saved: Boolean = false
    var dialogShownOnce = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EditMemberAnswersBinding.inflate(getLayoutInflater())
        enableEdgeToEdge()
        setContentView(binding.getRoot())
        // With edge-to-edge drawing the content would sit under the status and navigation bars, so
        // the root view is padded by the system bar insets each time the insets are applied.
        ViewCompat.setOnApplyWindowInsetsListener(
            findViewById(R.id.main),
            OnApplyWindowInsetsListener { v, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                insets
            })
        sessionManager = SessionManager(this@EditMemberAnswers)
        // Read once here. The building, member and answer rows written by this screen all take
        // these two values as their coordinates.
        currentLatitude = sessionManager.getLatitude().get("key_latitude").toString()
        currentLongitude = sessionManager.getLongitude().get("key_longitude").toString()
        binding.include.title.text = resources.getString(R.string.new_member)
        binding.include.ivHome.visibility = View.GONE
        // The back icon only finishes the activity; nothing typed so far is saved.
        binding.include.leftHeaderIcon.setOnClickListener(View.OnClickListener { finish() })

        createdBuildingID = intent.getIntExtra(Constants.SELECTED_BUILDING_ID, 0)
        // getStringExtra returns null for a missing extra, and Kotlin's toString on a null String?
        // gives the text "null". So every absent string extra below is stored as the word null,
        // not as an empty string.
        selectedBuildingCode = intent.getStringExtra(Constants.SELECTED_BUILDING_CODE).toString()
        selectedHOH_Code = intent.getStringExtra(Constants.SELECTED_HH_CODE).toString()
        selectedStateID = intent.getStringExtra(Constants.SELECTED_STATE_ID).toString()
        selectedStateName = intent.getStringExtra(Constants.SELECTED_STATE_NAME).toString()
        selectedDisttID = intent.getStringExtra(Constants.SELECTED_DISTT_ID).toString()
        selectedDisttName = intent.getStringExtra(Constants.SELECTED_DISTT_NAME).toString()
        selectedBlockID = intent.getStringExtra(Constants.SELECTED_BLOCK_ID).toString()
        selectedBlockName = intent.getStringExtra(Constants.SELECTED_BLOCK_NAME).toString()
        selectedGpID = intent.getStringExtra(Constants.SELECTED_GP_ID).toString()
        selectedGpName = intent.getStringExtra(Constants.SELECTED_GP_NAME).toString()
        selectedVillageID = intent.getStringExtra(Constants.SELECTED_VILLAGE_ID).toString()
        selectedVillageName = intent.getStringExtra(Constants.SELECTED_VILLAGE_NAME).toString()
        selectedBuildingID = intent.getStringExtra(Constants.SELECTED_BUILDING_TYPE_ID).toString()
        selectedBuildingName = intent.getStringExtra(Constants.SELECTED_BUILDING_TYPE_NAME).toString()
        selectedGeom = intent.getStringExtra(Constants.SELECTED_GEOM).toString()
        selectedHOH_Name = intent.getStringExtra(Constants.SELECTED_HOH_NAME).toString()
        selectedRespodent = intent.getStringExtra(Constants.SELECTED_RESPODENT).toString()
        memberID = intent.getIntExtra("MEMBER_ID", 0)
        Log.e(
            TAG, "getIntentData: " +
                    "\nmemberID " + memberID +
                    " \nselectedHOH_Name " + selectedHOH_Name +
                    "\nselectedStateID " + selectedStateID +
                    "\nselectedDisttID " + selectedDisttID +
                    "\nselectedBlockID " + selectedBlockID +
                    "\nselectedGpID " + selectedGpID +
                    "\nselectedVillageID " + selectedVillageID +
                    "\nselectedBuildingID " + selectedBuildingID +
                    "\ncreatedBuildingID " + createdBuildingID
        )

        btnSubmit = findViewById(R.id.btnSubmitAnswers)
        btnSave = findViewById(R.id.btnSaveAnswers)

        // Observed for the activity's lifetime, so any later change to this member's row replaces
        // memberSearched.
        mMembersDBVM.getMemberByID(memberID).observe(this) { members ->
            memberSearched = members
        }
        // Only non-empty results are appended. The list is never cleared, so a second emission
        // would add the same questions again.
        mQuestionDBVM.getAllMemberDynamicQuestions().observe(this) { questions ->
            if (questions.isNotEmpty()) {
                questionList.addAll(questions)
            }
        }

        mAnswerDBVM.getAnswersByMemberId(memberID, "member_info")
            .observe(this@EditMemberAnswers) { answers ->
                if (answers.isNotEmpty()) {
                    // Answers are applied 200 ms after they arrive, and the adapter is built 200
                    // ms after that. Until then `mAdapter` is uninitialized, so a tap on Submit or
                    // Save before about 400 ms is rejected by `validation()`. This also depends on
                    // `questionList` having been filled by the question observer first.
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed(
                        {
                            // answerList keeps the raw rows. The merge copies their answer text
                            // into the matching questionList entries.
                            answerList.addAll(answers)
                            // Now, update questionsList with the corresponding answers
                            updateQuestionsWithAnswers(questionList, answerList)
                        },
                        200
                    )
                }
            }

        // Submit passes true and Save passes false as isSaved. Apart from that flag, the two
        // buttons run the same steps and show the same message.
        btnSubmit.setOnClickListener { v ->
            Log.e(TAG, "btnSubmit answerList : " + questionList.size)
            Log.e(TAG, "btnSubmit data : " + Gson().toJson(questionList))
            ArrayList<Any?>().clear()
            if (validation()) {
                // Returns as soon as the building is inserted and the one-second lookup is
                // scheduled, so the dialog below appears before the member row is written.
                saveBuildingInLocal(true)
                showSuccessAlert(
                    this@EditMemberAnswers,
                    resources.getString(R.string.member_created)
                )
            }
        }

        btnSave.setOnClickListener { v ->
            Log.e(TAG, "btnSave answerList : " + answerList.size)
            Log.e(TAG, "btnSave data : " + Gson().toJson(answerList))
            ArrayList<Any?>().clear()
            if (validation()) {
                saveBuildingInLocal(false)

                showSuccessAlert(
                    this@EditMemberAnswers,
                    resources.getString(R.string.member_created)
                )
            }
        }
    }

    /**
     * The dialog cannot be cancelled, so its OK button is the only way forward. That handler, not
     * the button click, writes the answers and leaves the screen. context must be non-null because
     * of the !! on the title lookup.
     */
    private fun showSuccessAlert(context: Context?, msg: String?) {
        val builder = AlertDialog.Builder(context)
        builder.setCancelable(false)
        builder.setTitle(context!!.resources.getString(R.string.app_name))
        builder.setMessage(msg)
        builder.setPositiveButton(
            resources.getString(R.string._ok),
            DialogInterface.OnClickListener { dialog, which ->
                if (dialog != null) {
                    dialog.dismiss()

                    // Uses the saved flag and createdBuildingID as they stand when OK is tapped.
                    // If the one-second building lookup has not run yet, the id is still the
                    // intent's value.
                    saveAnswerInLocal(saved, createdBuildingID)

                    val markerLatitude = ArrayList<String?>()
                    markerLatitude.clear()
                    // These locals shadow the session coordinates. The geometry handed on comes
                    // from this screen's MARKER_LATITUDE and MARKER_LONGITUDE extras, not from
                    // selectedGeom or the session.
                    val currentLatitude =
                        intent.getStringExtra(Constants.MARKER_LATITUDE)
                    val currentLongitude =
                        intent.getStringExtra(Constants.MARKER_LONGITUDE)
                    markerLatitude.add(currentLatitude)
                    markerLatitude.add(currentLongitude)
                    // ArrayList.toString joins the two entries in brackets, so 28.6 and 77.2 give
                    // "[28.6, 77.2]". A missing extra appears as null inside the brackets.
                    val geomValue: String = markerLatitude.toString()
                    val markerData = Constants.encodeStringToBase64String(geomValue)
                    val newMemberIntent = Intent(
                        context,
                        DynamicMemberScreen::class.java
                    )
                    // NEW_TASK together with CLEAR_TASK removes every activity in the current
                    // task. DynamicMemberScreen becomes the task's root, so Back does not return
                    // here.
                    newMemberIntent.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_CLEAR_TASK
                    // Apart from the building id, which may have been updated, and the rebuilt
                    // geometry, the extras are forwarded exactly as this screen received them.
                    newMemberIntent.putExtra(Constants.SELECTED_BUILDING_ID, createdBuildingID)
                    newMemberIntent.putExtra(Constants.SELECTED_BUILDING_CODE, selectedBuildingCode)
                    newMemberIntent.putExtra(Constants.SELECTED_HH_CODE, selectedHOH_Code)
                    newMemberIntent.putExtra(Constants.SELECTED_STATE_ID, selectedStateID)
                    newMemberIntent.putExtra(Constants.SELECTED_STATE_NAME, selectedStateName)
                    newMemberIntent.putExtra(Constants.SELECTED_DISTT_ID, selectedDisttID)
                    newMemberIntent.putExtra(Constants.SELECTED_DISTT_NAME, selectedDisttName)
                    newMemberIntent.putExtra(Constants.SELECTED_BLOCK_ID, selectedBlockID)
                    newMemberIntent.putExtra(Constants.SELECTED_BLOCK_NAME, selectedBlockName)
                    newMemberIntent.putExtra(Constants.SELECTED_GP_ID, selectedGpID)
                    newMemberIntent.putExtra(Constants.SELECTED_GP_NAME, selectedGpName)
                    newMemberIntent.putExtra(Constants.SELECTED_VILLAGE_ID, selectedVillageID)
                    newMemberIntent.putExtra(Constants.SELECTED_VILLAGE_NAME, selectedVillageName)
                    newMemberIntent.putExtra(Constants.SELECTED_BUILDING_TYPE_ID, selectedBuildingID)
                    newMemberIntent.putExtra(Constants.SELECTED_BUILDING_TYPE_NAME, selectedBuildingName)
                    newMemberIntent.putExtra(Constants.SELECTED_GEOM, markerData)
                    newMemberIntent.putExtra(Constants.SELECTED_HOH_NAME, selectedHOH_Name)
                    newMemberIntent.putExtra(Constants.SELECTED_RESPODENT, selectedRespodent)
                    context.startActivity(newMemberIntent)
                    // The answer writes scheduled above still run after finish, because they
                    // observe forever and write through their own coroutine scopes.
                    finish()
                }
            })
        // Display dialog
        val alert = builder.create()
        alert.show()
    }


    /**
     * Matches answers to questions by questionId and writes each answer's text into the question
     * object in place, so questionList itself changes. associateBy keeps the last answer for a
     * repeated questionId: answers (5, "A") then (5, "B") leave question 5 with "B". A question
     * with no answer keeps whatever answer it already held.
     */
    private fun updateQuestionsWithAnswers(
        questionsList: List<QuestionTable>,
        answerList: List<AnswerTable>
    ) {
        // Convert answers to a map for quick lookup by questionId
        val answerMap = answerList.associateBy { it.questionId }

        // Update questionsList with corresponding answers
        questionsList.forEach { question ->
            answerMap[question.id]?.let { answer ->
                question.answer = answer.answer  // Set the answer to the question
            }
        }
        for (msg in questionsList) {
            Log.e(TAG, "updateQuestionsWithAnswers: " + msg.question + " " + msg.answer)
        }
        // The adapter is built a further 200 ms later on the main looper. Only from then on can
        // the buttons pass validation.
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            resetAdapter(questionsList)
        }, 200)
    }

    @Synchronized
    private fun saveBuildingInLocal(isSaved: Boolean) {
        // The row is built from the intent values, the session coordinates and the current date
        // for both date fields. isSaved is the first of the three trailing flags, and the two
        // flags after it are always false here.
        val model = BuildingsTable(
            createdBuildingID,
            selectedBuildingCode,
            selectedHOH_Name,
            selectedHOH_Code,
            selectedStateID,
            selectedStateName,
            selectedDisttID,
            selectedDisttName,
            selectedBlockID,
            selectedBlockName,
            selectedGpID,
            selectedGpName,
            selectedVillageID,
            selectedVillageName,
            selectedBuildingID,
            selectedBuildingName,
            selectedGeom,
            selectedRespodent,
            Constants.FROM_LOCAL,
            DateUtill.getCurrentDate().toString(),
            DateUtill.getCurrentDate().toString(),
            "",
            currentLatitude,
            currentLongitude,
            "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "",
            isSaved,
            false,
            false
        )
        // The building's new id is not read back from this insert. insertBuildingMembers finds it
        // instead by matching names.
        mBuildingsDBVM.insertData(model)

        insertBuildingMembers(isSaved)
    }

    /**
     * Finds the building id to attach the member to. The observer stays registered for the
     * activity's lifetime, so every later emission of the buildings list repeats the delayed match
     * and the member write.
     */
    private fun insertBuildingMembers(isSaved: Boolean) {
        saved = isSaved
        mBuildingsDBVM.getAllBuildingsDesc.observe(this@EditMemberAnswers) { buildings ->
            val buildingsList = ArrayList<BuildingsTable>()
            buildingsList.addAll(buildings)
            // The list is copied before the one-second delay, so the match runs on this emission's
            // snapshot.
            Handler(Looper.getMainLooper()).postDelayed({
                // Reset building ID if it meets the conditions
                if (buildingsList.size > 0) {
                    for (building in buildingsList) {
                        // Buildings are matched on head of household, respondent and the state,
                        // district, block, GP, village and building type names, not on ids. Every
                        // match with a non-zero id triggers a member write, and createdBuildingID
                        // ends as the id of the last matching building in list order.
                        if ((building.hoh == selectedHOH_Name
                                    && building.respondant == selectedRespodent
                                    && building.gpName == selectedGpName
                                    && building.stateName == selectedStateName
                                    && building.districtName == selectedDisttName
                                    && building.blockName == selectedBlockName
                                    && building.villageName == selectedVillageName
                                    && building.buildingTypeName == selectedBuildingName)
                        ) {
                            createdBuildingID = building.id
                            if (createdBuildingID != 0) {
                                Log.e(TAG, "newly added building id : $createdBuildingID")
                                saveMemberInLocal(isSaved, createdBuildingID)
                            }
                        }
                    }
                } else {
                    // With no buildings at all, the member is still written against the current
                    // createdBuildingID.
                    saveMemberInLocal(isSaved, createdBuildingID)
                }
            }, 1000)
        }
    }
    @Synchronized
    private fun saveMemberInLocal(isSaved: Boolean, buildingID: Int) {
        // Writes the member once for each question the adapter reports as selected; with no
        // selected question, nothing is written. mAdapter must be initialized, which validation
        // has already required.
        Log.e(
            TAG,
            "saveMemberInLocal buildingID : " + buildingID + "  membersList size" + mAdapter.getSelected().size
        )
        for (member in mAdapter.getSelected()) {
            updateMember(member, isSaved, buildingID)
        }
    }

    /**
     * Rebuilds the member row from memberSearched. It keeps that member's id but replaces the
     * building id, the session's last member id, both dates, the coordinates and the saved flag.
     * The thirty-six trailing text fields are left empty.
     */
    @Synchronized
    private fun updateMember(question: QuestionTable?, saved: Boolean, buildingID: Int) {
        val members = MembersTable.CREATOR
        val sessionID = sessionManager.getLastMemberId().get("key_last_member_id").toString()

        // Both values come from getCurrentDate, so the created and updated fields hold the same
        // kind of date text.
        val currentDate = DateUtill.getCurrentDate().toString()
        val currentTime = DateUtill.getCurrentDate().toString()

        val model = MembersTable(
            memberSearched.id,
            buildingID,
            memberSearched.buildingCode,
            memberSearched.hoh,
            memberSearched.hhCode,
            memberSearched.state,
            memberSearched.stateName,
            memberSearched.district,
            memberSearched.districtName,
            memberSearched.block,
            memberSearched.blockName,
            memberSearched.gp,
            memberSearched.gpName,
            memberSearched.village,
            memberSearched.villageName,
            memberSearched.buildingType,
            memberSearched.buildingTypeName,
            sessionID,
            memberSearched.memberName,
            memberSearched.dob,
            memberSearched.gender,
            memberSearched.relationWithHoh,
            memberSearched.occupation,
            memberSearched.fatherName,
            memberSearched.source,
            currentDate,
            currentTime,
            memberSearched.deletedAt,
            memberSearched.photo,
            currentLatitude,
            currentLongitude,
            memberSearched.usedFor,
            memberSearched.need_to_update,
            "", "", "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "", "", "",
            saved,
            memberSearched.isChecked,
            memberSearched.isSync
        )

        run {
            // Check if the member already exists
            val existingMemberData = mMembersDBVM.getExistingMember(
                model.buildingId,
                model.memberName,
                model.dob
            )
            // observeForever keeps this working even if the activity has already finished. The
            // observer removes itself on the first delivery, so only one result decides between
            // insert and skip. The existing-member check uses building id, member name and date of
            // birth.
            existingMemberData.observeForever(object : Observer<MembersTable?> {
                override fun onChanged(existingMember: MembersTable?) {
                existingMemberData.removeObserver(this)
                if (existingMember == null) {
                    // Insert the member if it doesn't exist. The screen may have closed by now,
                    // which ends its view models' writes, so the insert runs in a scope of its own.
                    CoroutineScope(Dispatchers.IO).launch {
                        BmmsDatabase.getDatabase(applicationContext).membersDao().insertMember(model)
                    }
                    Log.e(
                        TAG,
                        "Inserted member: " + Gson().toJson(model)
                    )
                } else {
                    Log.e(
                        TAG,
                        "Duplicate member skipped: " + Gson().toJson(model)
                    )
                }
                }
            })
        }
    }

    /**
     * Writes one answer row for each entry in questionList, taking the answer text merged into
     * those questions. The row takes its location fields and member details from memberSearched,
     * and buildingID is used as both the building id and the household id.
     */
    @Synchronized
    private fun saveAnswerInLocal(isSaved: Boolean, buildingID: Int) {
        val answerDBTableList = ArrayList<AnswerTable>()
        answerDBTableList.clear()
        for (question in questionList) {
            val answer = AnswerTable.CREATOR
            val currentDate = DateUtill.getCurrentDate().toString()
            val currentTime = DateUtill.getCurrentDate().toString()
            // Every row starts with id 0. A row matched to a stored answer below gets that stored
            // row's id instead before it is updated.
            val model = AnswerTable(
                id=0,
                questionId= question.id,
                surveyId = question.surveyId,
                surveyType ="",
                surveyName = "",
                surveyReach = "",
                buildingId = buildingID,
                memberId = memberSearched.id,
                memberName = memberSearched.memberName,
                buildingCode = memberSearched.buildingCode,
                hhId = buildingID,
                hhCode = memberSearched.hhCode,
                state = memberSearched.state,
                stateName = memberSearched.stateName,
                district = memberSearched.district,
                districtName = memberSearched.districtName,
                block = memberSearched.block,
                blockName = memberSearched.blockName,
                gp = memberSearched.gp,
                gpName = memberSearched.gpName,
                village = memberSearched.village,
                villageName = memberSearched.villageName,
                buildingType = memberSearched.buildingType,
                buildingTypeName = memberSearched.buildingTypeName,
                question = question.question,
                questionType = question.questionType,
                questionHint = question.questionHint,
                isRequired = question.isRequired,
                optionValues = question.optionValues,
                answer = question.answer,
                questionFor = question.questionFor,
                helperText = question.helperText,
                source = question.source,
                createdAt = currentDate,
                updatedAt = currentTime,
                latitude = currentLatitude,
                longitude = currentLongitude,
                userLatitude = currentLatitude,
                userLongitude = currentLongitude,
                url = question.url,
                pqid = question.pqid,
                hasDepended = question.hasDependent,
                isFocus = question.isFocus,
                isSelected = false,
                selectedOption = question.selectedOption,
                dependencyQuestion = question.dependQues,
                imgURI = question.imgURI,
                clickedDt = "",
                question_section_id = question.question_section_id,
                section_name = question.section_name,
                position = question.position,
                sectionPosition = question.sectionPosition,
                mobilePos = question.mobilePos,
                isChecked = false,
                isSync = question.isSync//answer synced
            )
            answerDBTableList.add(model)
            Log.e(TAG, "onCreate model : $model")
        }
        // After 250 ms, answers whose questionId has no stored answer for this member under
        // "member_info" are inserted. Answers to questions that already have a stored answer are
        // written over that stored row. An empty question list writes nothing.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            if (answerDBTableList.size > 0) {
                // Get existing answers and filter out duplicates
                val existingAnswersData = mAnswerDBVM.getAnswersByMemberId(memberID, "member_info")
                existingAnswersData.observeForever(object : Observer<List<AnswerTable>> {
                    override fun onChanged(existingAnswers: List<AnswerTable>) {
                        // Removing the observer on the first delivery means one snapshot of stored
                        // answers decides what is inserted and what is updated.
                        existingAnswersData.removeObserver(this)
                        val existingQuestionIds = existingAnswers.map { it.questionId }
                        val answersToInsert = answerDBTableList.filter {
                            !existingQuestionIds.contains(it.questionId)
                        }
                        // find takes the first stored row for a questionId, so if several exist
                        // only that one is overwritten. Example: questions 1, 2 and 3 with a
                        // stored answer for 2 give inserts for 1 and 3 and one update for 2
                        // carrying the stored row's id.
                        val answersToUpdate = answerDBTableList.mapNotNull { answer ->
                            existingAnswers.find { it.questionId == answer.questionId }?.let { answer.copy(id = it.id) }
                        }

                        // The screen has closed by now, which ends its view models' writes, so
                        // the insert and the update run in a scope of their own.
                        if (answersToInsert.isNotEmpty()) {
                            CoroutineScope(Dispatchers.IO).launch {
                                BmmsDatabase.getDatabase(applicationContext).answerDao().insertAnswers(answersToInsert)
                            }
                        }
                        if (answersToUpdate.isNotEmpty()) {
                            CoroutineScope(Dispatchers.IO).launch {
                                BmmsDatabase.getDatabase(applicationContext).answerDao().updateAnswer(answersToUpdate)
                            }
                        }
                    }
                })
            }
        }, 250)
    }

    /**
     * Passes only once the adapter exists and every selected question whose isRequired is exactly
     * "Yes" has a non-empty answer. The first failing question is named in an alert, and the rest
     * are not checked. Questions outside getSelected are never checked.
     */
    private fun validation(): Boolean {
        if (!::mAdapter.isInitialized) return false
        for (question in mAdapter.getSelected()) {
            if (question.answer.isNullOrEmpty() && question.isRequired == "Yes") {
                Constants.showAlertForValidation(
                    this@EditMemberAnswers,
                    question.question + " is required"
                )
                return false
            }
        }
        return true
    }

    private fun resetAdapter(membersList: List<QuestionTable?>?) {
        Log.e(
            TAG,
            "resetAdapter data : " + Gson().toJson(membersList).toString() + " "
        )
        // Builds a new adapter over the given list each time it is called. The list must be
        // non-null because of the !! cast.
        mAdapter = MemberEditAnswerAdapter(
            membersList!! as List<QuestionTable>,
            this,
            this@EditMemberAnswers,
            0,
            mQuestionDBVM,
            0
        )
        val plantsListRecycler = binding.plantsListRecycler
        plantsListRecycler.setAdapter(mAdapter)
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Neither adapter callback does anything on this screen.
     */
    override fun onDataClick(
        position: Int,
        data: QuestionTable,
        todosList: List<QuestionTable>
    ) {
    }

    override fun onDependencyAdded(
        sectionPosition: Int,
        updatedQuestions: List<QuestionTable>
    ) {
    }

}
