package com.tw.alvalix.ui

import android.os.Bundle
import android.util.Log
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.tw.alvalix.R
import com.tw.alvalix.data.models.AnswerTable
import com.tw.alvalix.data.models.BuildingsTable
import com.tw.alvalix.data.models.SurveySubmittedTable
import com.tw.alvalix.databinding.QuestionScreenBinding
import com.tw.alvalix.responses.expandable.SurveyExpandableModel
import com.tw.alvalix.ui.adapters.ParentAdapter
import com.tw.alvalix.ui.adapters.ParentItemAdapter
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.DateUtill
import com.tw.alvalix.utils.SessionManager
import com.tw.alvalix.utils.SurveyReach

/**
 * Edit screen for a survey's answers. Submit and Save both rebuild one answer row per question,
 * write them through updateAnswer, and insert a SurveySubmittedTable record. Submit runs
 * validation() first and Save does not.
 */
class EditMLSecQuestionScreen : AppCompatActivity(),
    ParentAdapter.OnItemClickListener, ParentItemAdapter.OnItemClickListener {
    private var TAG = javaClass.simpleName
    private var buildingIdFromIntent: Int = 0
    private var memberIdFromIntent: Int = 0
    private var surveyIdFromIntent: Int = 0
    private var surveyReachFromIntent: String = ""
    private var buildingCodeFromIntent: String = ""
    private var surveyNameFromIntent: String = ""
    private var latitudeFromIntent: String = ""
    private var longitudeFromIntent: String = ""
    /**
     * Each answer row gets this value through toString(), so at the initial 0.0 every row carries
     * "0.0".
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    /**
     * Both click handlers read these without a guard, so they must be assigned before Submit or
     * Save is tapped. Otherwise UninitializedPropertyAccessException is thrown.
     */
    lateinit var currentLatitude: String
    lateinit var currentLongitude: String
    private var memberName: String = ""
    private var title: String = ""
    private var selectedDate: String = ""
    /**
     * Sections, each holding a nestedList of questions with their current answers. Both buttons
     * rebuild every answer row from this list, so its order and contents decide what is written.
     */
    private val mExpandableList: MutableList<SurveyExpandableModel> = ArrayList()
    /**
     * Only OPEN surveys may leave this null. For any other reach, both handlers dereference it
     * with !!, so Submit or Save throws NullPointerException if this is null. The same happens if
     * its code, state, district, block, gp, village or type fields are null.
     */
    private var buildingTable: BuildingsTable? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = QuestionScreenBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(binding.root)
        // enableEdgeToEdge lets content draw under the status and navigation bars. Padding
        // R.id.main by the system-bar insets keeps it clear of them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        sessionManager = SessionManager(this)


        btnSubmit = findViewById(R.id.btnSubmitAnswers)
        btnSave = findViewById(R.id.btnSaveAnswers)
        // getStringExtra returns null for a missing key, and calling toString() on null yields the
        // text "null". So a missing extra here and in the similar lines below stores "null", not
        // the empty default.
        selectedDate = intent.getStringExtra("CLICKED_DT").toString()
        title = intent.getStringExtra(Constants.TITLE).toString()
        Log.e(TAG, "onCreate Constants.TITLE : " + intent.getStringExtra(Constants.TITLE))
        Log.e(TAG, "onCreate Constants.SELECTED_SURVEY_TARGET : " + Constants.SELECTED_SURVEY_TARGET)

        buildingIdFromIntent = intent.getIntExtra(Constants.BUILDING_ID,0)
        memberIdFromIntent = intent.getIntExtra(Constants.MEMBER_ID,0)
        latitudeFromIntent = intent.getStringExtra(Constants.MARKER_LATITUDE).toString()
        longitudeFromIntent = intent.getStringExtra(Constants.MARKER_LONGITUDE).toString()
        // This extra is required. A missing value throws NullPointerException and a non-numeric
        // one throws NumberFormatException, both during onCreate.
        surveyIdFromIntent = intent.getStringExtra("SELECTED_SURVEY_ID")!!.toInt()
        // This value decides whether the building, member and location-hierarchy columns are
        // filled. Both handlers compare it against SurveyReach.OPEN.
        surveyReachFromIntent = intent.getStringExtra(Constants.SELECTED_SURVEY_TARGET).toString()
        buildingCodeFromIntent = intent.getStringExtra(Constants.SELECTED_BUILDING_CODE).toString()

        Log.e(TAG, "setData buildinId : " + buildingIdFromIntent)
        Log.e(TAG, "setData memberIdFromIntent : " + memberIdFromIntent)
        Log.e(TAG, "setData latitudeFromIntent : " + latitudeFromIntent)
        Log.e(TAG, "setData longitudeFromIntent : " + longitudeFromIntent)
        Log.e(TAG, "setData surveyIdFromIntent : " + surveyIdFromIntent)
        Log.e(TAG, "setData surveyReachFromIntent : " + surveyReachFromIntent)
        Log.e(TAG, "setData buildingCodeFromIntent : " + buildingCodeFromIntent)
        Log.e(TAG, "setData selectedDate : " + selectedDate)

        if (surveyIdFromIntent.toString().length > 0) observerListeners()

        binding.include.rightHeaderIcon.setOnClickListener {
            logoutConformationAlert(this, resources.getString(R.string.logout_confirmation))
        }

        binding.include.ivHome.setOnClickListener {
            exitEditModeConformationAlert(this,resources.getString(R.string.sure_to_exit_form_screen))
        }
        // Nothing is built or written unless validation() returns true.
        btnSubmit.setOnClickListener {
            var answerModelList: MutableList<AnswerTable> = mutableListOf()
            answerModelList.clear()

            if (validation()) {
                // With no sections, the alert is shown and answerModelList stays empty, so nothing
                // is written below.
                if (mExpandableList.size > 0) {

                    // The range 0..size-1 is inclusive. For an empty nestedList it is 0..-1, which
                    // has no elements, so a section without questions adds no rows.
                    for (i in 0..mExpandableList.size - 1) {
                        for (j in 0..mExpandableList.get(i).nestedList.size - 1) {

                            Log.e(
                                TAG, "validation: "
                                        + mExpandableList[i].nestedList.get(j).question
                                        + "  - "
                                        + mExpandableList[i].nestedList.get(j).answer
                            )

                            // Open surveys are not tied to a building or member, so those fields stay empty
                            val model = AnswerTable(
                                mExpandableList[i].nestedList.get(j).ansId,
                                mExpandableList[i].nestedList.get(j).id,//survey_question_id
                                mExpandableList[i].nestedList.get(j).surveyId,
                                mExpandableList[i].nestedList.get(j).surveyType,
                                surveyNameFromIntent, //surveyName
                                surveyReachFromIntent,
                                if(surveyReachFromIntent == SurveyReach.OPEN)0 else buildingTable?.id!!,//buildingId
                                if(surveyReachFromIntent == SurveyReach.OPEN)0 else memberIdFromIntent,
                                if(surveyReachFromIntent == SurveyReach.OPEN) "" else memberName,
                                if(surveyReachFromIntent == SurveyReach.OPEN) "" else buildingTable?.buildingCode!!,
                                if(surveyReachFromIntent == SurveyReach.OPEN)0 else buildingTable?.id!!,
                                if(surveyReachFromIntent == SurveyReach.OPEN) "" else buildingTable?.hhCode!!,
                                if(surveyReachFromIntent == SurveyReach.OPEN) "" else buildingTable?.state!!,
                                if(surveyReachFromIntent == SurveyReach.OPEN) "" else buildingTable?.stateName!!,
                                if(surveyReachFromIntent == SurveyReach.OPEN) "" else buildingTable?.district!!,
                                if(surveyReachFromIntent == SurveyReach.OPEN) "" else buildingTable?.districtName!!,
                                if(surveyReachFromIntent == SurveyReach.OPEN) "" else buildingTable?.block!!,
                                if(surveyReachFromIntent == SurveyReach.OPEN) "" else buildingTable?.blockName!!,
                                if(surveyReachFromIntent == SurveyReach.OPEN) "" else buildingTable?.gp!!,
                                if(surveyReachFromIntent == SurveyReach.OPEN) "" else buildingTable?.gpName!!,
                                if(surveyReachFromIntent == SurveyReach.OPEN) "" else buildingTable?.village!!,
                                if(surveyReachFromIntent == SurveyReach.OPEN) "" else buildingTable?.villageName!!,
                                if(surveyReachFromIntent == SurveyReach.OPEN) "" else buildingTable?.buildingType!!,
                                if(surveyReachFromIntent == SurveyReach.OPEN) "" else buildingTable?.buildingTypeName!!,
                                mExpandableList.get(i).nestedList.get(j).question,
                                mExpandableList.get(i).nestedList.get(j).questionType,
                                mExpandableList.get(i).nestedList.get(j).hint,
                                mExpandableList.get(i).nestedList.get(j).isRequired,
                                mExpandableList.get(i).nestedList.get(j).optionValue,
                                mExpandableList.get(i).nestedList.get(j).answer,
                                mExpandableList.get(i).nestedList.get(j).questionFor,
                                mExpandableList.get(i).nestedList.get(j).helperText,
                                Constants.FROM_LOCAL,
                                mExpandableList.get(i).nestedList.get(j).createdAt,
                                mExpandableList.get(i).nestedList.get(j).updatedAt,
                                latitude.toString(),
                                longitude.toString(),
                                currentLatitude,
                                currentLongitude,
                                mExpandableList.get(i).nestedList.get(j).url,
                                mExpandableList.get(i).nestedList.get(j).pqid,
                                mExpandableList.get(i).nestedList.get(j).hasDepended,
                                mExpandableList.get(i).nestedList.get(j).isFocus,
                                mExpandableList.get(i).nestedList.get(j).isSelected,
                                mExpandableList.get(i).nestedList.get(j).selectedOption,
                                mExpandableList.get(i).nestedList.get(j).dependencyQuestion,
                                mExpandableList.get(i).nestedList.get(j).imgURI,
                                selectedDate,
                                mExpandableList.get(i).nestedList.get(j).questionSectionId,
                                mExpandableList.get(i).nestedList.get(j).sectionName,
                                mExpandableList.get(i).nestedList.get(j).position,
                                mExpandableList.get(i).nestedList.get(j).sectionPosition,
                                mExpandableList.get(i).nestedList.get(j).mobilePos,
                                false,
                                false
                            )
                            // Rows follow section order, then question order within each section,
                            // so row 0 is the first question of the first section.
                            answerModelList.add(model)
                            Log.e(TAG, "onCreate model : " + model)
                        }//inner loop
                    }//outer loop
                } else {
                    Constants.showAlertForValidation(this, "No Question is found.")
                }


                // Writes happen only when at least one row was built. If sections exist but all
                // are empty, no alert is shown and nothing is written.
                if (answerModelList.size > 0) {

                    // This string is parsed with toInt() while building the record below, after
                    // updateAnswer has already run. A missing or non-numeric user id therefore
                    // throws NumberFormatException with the answers already updated.
                    val userId: String = sessionManager.getUserId().get("user_id").toString()

                    mAnswerDBVM.updateAnswer(answerModelList) // updating answer

                    // One record stands for the whole form. Building, member, household and
                    // location values come from activity fields and are the same in every row, so
                    // row 0 supplies them. surveyId is also taken from row 0's question. Start and
                    // end dates are both the moment of submission. The reach comes from
                    // Constants.SELECTED_SURVEY_TARGET, while the answer rows use
                    // surveyReachFromIntent.
                    val surveySubmittedTableModel = SurveySubmittedTable(
                        0, //id
                        Constants.SELECTED_SURVEY_TARGET, //surveyReach
                        answerModelList[0].buildingId,//building id
                        answerModelList[0].memberId,//member id
                        answerModelList[0].hhId,//hh id
                        answerModelList[0].hhCode, //hh code
                        answerModelList[0].surveyId,//surveyId
                        userId.toInt(),//userId
                        answerModelList[0].latitude,//latitude
                        answerModelList[0].longitude,//longitude
                        DateUtill.getCurrentDate().toString(),//startDate
                        DateUtill.getCurrentDate().toString(),//endDate
                        "No",
                        Constants.FROM_LOCAL,//dataFrom
                        selectedDate,
                        false,
                        true
                    )
                    //inserting surveySubmitted in DB
                    mSurveySubmittedDBVM.insertSingleSurveySubmitted(surveySubmittedTableModel)
                    successAlert(this, resources.getString(R.string.your_ans_submitted))
                }
            }
        }
        // Save builds the same rows as Submit but skips validation(), so incomplete answers are
        // stored too. Two flags tell the writes apart: the last AnswerTable argument is true here
        // and false on Submit, and the second-last SurveySubmittedTable argument is true here and
        // false on Submit.
        btnSave.setOnClickListener {
            var answerModelList: MutableList<AnswerTable> = mutableListOf()
            answerModelList.clear()

            if (mExpandableList.size > 0) {

                for (i in 0..mExpandableList.size - 1) {
                    for (j in 0..mExpandableList.get(i).nestedList.size - 1) {

                        Log.e(
                            TAG, "validation: "
                                    + mExpandableList[i].nestedList.get(j).question
                                    + "  - "
                                    + mExpandableList[i].nestedList.get(j).answer
                        )

                        val model = AnswerTable(
                            mExpandableList[i].nestedList.get(j).ansId,
                            mExpandableList[i].nestedList.get(j).id,//survey_question_id
                            mExpandableList[i].nestedList.get(j).surveyId,
                            mExpandableList[i].nestedList.get(j).surveyType,
                            surveyNameFromIntent, //surveyName
                            surveyReachFromIntent,
                            if(surveyReachFromIntent == SurveyReach.OPEN)0 else buildingTable?.id!!,//buildingId
                            if(surveyReachFromIntent == SurveyReach.OPEN)0 else memberIdFromIntent,
                            if(surveyReachFromIntent == SurveyReach.OPEN) "" else memberName,
                            if(surveyReachFromIntent == SurveyReach.OPEN) "" else buildingTable?.buildingCode!!,
                            if(surveyReachFromIntent == SurveyReach.OPEN)0 else buildingTable?.id!!,
                            if(surveyReachFromIntent == SurveyReach.OPEN) "" else buildingTable?.hhCode!!,
                            if(surveyReachFromIntent == SurveyReach.OPEN) "" else buildingTable?.state!!,
                            if(surveyReachFromIntent == SurveyReach.OPEN) "" else buildingTable?.stateName!!,
                            if(surveyReachFromIntent == SurveyReach.OPEN) "" else buildingTable?.district!!,
                            if(surveyReachFromIntent == SurveyReach.OPEN) "" else buildingTable?.districtName!!,
                            if(surveyReachFromIntent == SurveyReach.OPEN) "" else buildingTable?.block!!,
                            if(surveyReachFromIntent == SurveyReach.OPEN) "" else buildingTable?.blockName!!,
                            if(surveyReachFromIntent == SurveyReach.OPEN) "" else buildingTable?.gp!!,
                            if(surveyReachFromIntent == SurveyReach.OPEN) "" else buildingTable?.gpName!!,
                            if(surveyReachFromIntent == SurveyReach.OPEN) "" else buildingTable?.village!!,
                            if(surveyReachFromIntent == SurveyReach.OPEN) "" else buildingTable?.villageName!!,
                            if(surveyReachFromIntent == SurveyReach.OPEN) "" else buildingTable?.buildingType!!,
                            if(surveyReachFromIntent == SurveyReach.OPEN) "" else buildingTable?.buildingTypeName!!,
                            mExpandableList.get(i).nestedList.get(j).question,
                            mExpandableList.get(i).nestedList.get(j).questionType,
                            mExpandableList.get(i).nestedList.get(j).hint,
                            mExpandableList.get(i).nestedList.get(j).isRequired,
                            mExpandableList.get(i).nestedList.get(j).optionValue,
                            mExpandableList.get(i).nestedList.get(j).answer,
                            mExpandableList.get(i).nestedList.get(j).questionFor,
                            mExpandableList.get(i).nestedList.get(j).helperText,
                            Constants.FROM_LOCAL,
                            mExpandableList.get(i).nestedList.get(j).createdAt,
                            mExpandableList.get(i).nestedList.get(j).updatedAt,
                            latitude.toString(),
                            longitude.toString(),
                            currentLatitude,
                            currentLongitude,
                            mExpandableList.get(i).nestedList.get(j).url,
                            mExpandableList.get(i).nestedList.get(j).pqid,
                            mExpandableList.get(i).nestedList.get(j).hasDepended,
                            mExpandableList.get(i).nestedList.get(j).isFocus,
                            mExpandableList.get(i).nestedList.get(j).isSelected,
                            mExpandableList.get(i).nestedList.get(j).selectedOption,
                            mExpandableList.get(i).nestedList.get(j).dependencyQuestion,
                            mExpandableList.get(i).nestedList.get(j).imgURI,
                            selectedDate,
                            mExpandableList.get(i).nestedList.get(j).questionSectionId,
                            mExpandableList.get(i).nestedList.get(j).sectionName,
                            mExpandableList.get(i).nestedList.get(j).position,
                            mExpandableList.get(i).nestedList.get(j).sectionPosition,
                            mExpandableList.get(i).nestedList.get(j).mobilePos,
                            false,
                            true
                        )
                        answerModelList.add(model)
                        Log.e(TAG, "onCreate model : " + model)
                    }//inner loop
                }//outer loop
            } else {
                Constants.showAlertForValidation(this, "No Question is found.")
            }


            if (answerModelList.size > 0) {

                val userId: String = sessionManager.getUserId().get("user_id").toString()

                mAnswerDBVM.updateAnswer(answerModelList) // updating answer

                // The second-last flag is true here and false in Submit's record. The last flag is
                // true in both.
                val surveySubmittedTableModel = SurveySubmittedTable(
                    0, //id
                    Constants.SELECTED_SURVEY_TARGET, //surveyReach
                    answerModelList[0].buildingId,//building id
                    answerModelList[0].memberId,//member id
                    answerModelList[0].hhId,//hh id
                    answerModelList[0].hhCode, //hh code
                    answerModelList[0].surveyId,//surveyId
                    userId.toInt(),//userId
                    answerModelList[0].latitude,//latitude
                    answerModelList[0].longitude,//longitude
                    DateUtill.getCurrentDate().toString(),//startDate
                    DateUtill.getCurrentDate().toString(),//endDate
                    "No",
                    Constants.FROM_LOCAL,//dataFrom
                    selectedDate,
                    true,
                    true
                )
                //inserting surveySubmitted in DB
                mSurveySubmittedDBVM.insertSingleSurveySubmitted(surveySubmittedTableModel)
                successAlert(this, resources.getString(R.string.your_ans_saved))
            }
        }
    }



}
