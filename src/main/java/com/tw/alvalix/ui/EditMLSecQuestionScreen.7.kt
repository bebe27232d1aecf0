package com.tw.alvalix.ui

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.tw.alvalix.data.viewmodel.QuestionDBVM
import com.tw.alvalix.responses.expandable.SurveyExpandableModel
import com.tw.alvalix.responses.survey.QuestionData
import com.tw.alvalix.ui.adapters.ParentAdapter
import com.tw.alvalix.ui.adapters.ParentItemAdapter
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.DateUtill
import com.tw.alvalix.utils.QuestionTypes
import com.tw.alvalix.utils.observeOnce
import kotlin.jvm.internal.Ref

/**
 * This screen edits a multi-section survey. Answer clicks from the section and item adapters
 * arrive here.
 */
class EditMLSecQuestionScreen : AppCompatActivity(),
    ParentAdapter.OnItemClickListener,
    ParentItemAdapter.OnItemClickListener {

    /**
     * This holds the sections shown on screen, each carrying its own nested question list. Answers
     * and added dependents are written here before the list is refreshed.
     */
    private val mExpandableList: MutableList<SurveyExpandableModel> = ArrayList()

    private var TAG = EditMLSecQuestionScreen::class.java.getSimpleName()

    private lateinit var sectionListdata: MutableList<QuestionData>
    private var questionListdata: MutableList<QuestionData> = ArrayList()
    private var imagePos: Int? = null
    private var signaturePos: Int? = null
    private var imageModel: QuestionData? = null
    private var signatureModel: QuestionData? = null
    /**
     * This is used as the survey key in dependency queries. It stays 0 unless it is set elsewhere
     * in the class.
     */
    private var surveyIdFromIntent: Int = 0

    override fun onSectionClicked(
        position: Int,
        data: SurveyExpandableModel,
        nestedRecyclerView: RecyclerView
    ) {
        // Section clicks are only logged.
        Log.e(TAG, "onSectionClicked position: $position")
        Log.e(TAG, "onSectionClicked data: ${Gson().toJson(data)}")
    }

    // Camera and signature questions go through the permission flow; dropdown, radio and
    // checkbox answers load their dependent questions and refresh the section list.
    override fun onDataClick(pos: Int, model: QuestionData, todosList: List<QuestionData>) {
        // The adapter's current list replaces sectionListdata. Because it is lateinit, it must be
        // assigned before the first click, or this line throws.
        sectionListdata.clear()
        sectionListdata.addAll(todosList)
        Log.e(TAG, "onDataClick sectionListdata.size : " + sectionListdata.size)
        Log.e(TAG, "onDataClick position : " + pos)
        Log.e(TAG, "onDataClick questionType : " + model.questionType)
        Log.e(TAG, "onDataClick answer : " + model.answer)
        Log.e(TAG, "onDataClick model.isFocus : " + model.isFocus)
        Log.e(TAG, "onDataClick model.hasDepended : " + model.hasDepended)

        if (model.questionType == QuestionTypes.CAMERA) {
            // The position and model are kept so the camera or signature result can be written
            // back to this question once permission is granted.
            imagePos = pos
            imageModel = model
            // API 33 (TIRAMISU) changed the media permission model, so a separate permission
            // request path is used from that level up.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                myPermissions33Above(QuestionTypes.CAMERA)
            } else {
                myPermissions(QuestionTypes.CAMERA)
            }
        } else if (model.questionType == QuestionTypes.DIGI_SIGN) {
            signaturePos = pos
            signatureModel = model
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                myPermissions33Above(QuestionTypes.DIGI_SIGN)
            } else {
                myPermissions(QuestionTypes.DIGI_SIGN)
            }
        } else {
            // Only an unfocused answer on a question with hasDepended == 1 triggers a lookup of
            // dependent questions.
            if(!model.isFocus && model.hasDepended == 1) {
                // Ref.IntRef lets the delayed lambdas write the found positions back. Both start
                // at 0, so if no question text matches, the first item of the first section is the
                // one updated.
                val sectionPos = Ref.IntRef()
                val sectionItemPos = Ref.IntRef()

                if (model.questionType == "dropdown" || model.questionType == "radio") {
                    // viewModels() resolves an activity-scoped instance, so every click reaches
                    // the same QuestionDBVM.
                    val dbViewModel: QuestionDBVM by viewModels()
                    dbViewModel.getAllDependedQuestionBySurvey(
                        surveyIdFromIntent,
                        model.id,
                        model.answer.trim()
                    ).observeOnce(this@EditMLSecQuestionScreen, Observer { depQuestList ->
                        Handler(Looper.getMainLooper()).postDelayed({
                            // Matching is by question text, not id, and the scan does not stop
                            // early. When two items share the same text, the last one found wins.
                            for (i in 0 until mExpandableList.size) {
                                Log.e(TAG, "mExpandableList " + mExpandableList[i].title + " ")
                                for (j in 0 until mExpandableList[i].nestedList.size) {
                                    val model1 = mExpandableList[i].nestedList[j] as QuestionData
                                    if (model1.question == model.question) {
                                        sectionPos.element = i
                                        sectionItemPos.element = j
                                    }
                                }
                            }
                            val model1 =
                                mExpandableList[sectionPos.element].nestedList[sectionItemPos.element] as QuestionData
                            // The clicked model may be a copy held by the adapter. Its answer is
                            // copied into the model stored in mExpandableList so the refresh shows
                            // it.
                            model1.answer = model.answer

                            if (depQuestList.size > 0) {
                                Log.e(TAG, "Response depQuestList : " + depQuestList.size)
                                if (depQuestList.size > 0) {
                                    btnSubmit.visibility = View.VISIBLE
                                    for (item in depQuestList) {
                                        // Dependent questions start unanswered, with blank answer
                                        // fields and both timestamps set to the current date.
                                        // mobilePos!! throws if the stored row has no mobile
                                        // position.
                                        val data = QuestionData(
                                            item.id,
                                            item.question,
                                            item.questionType,
                                            item.questionFor,
                                            item.isRequired,
                                            item.surveyId,
                                            "",
                                            item.position,
                                            item.sectionPosition,
                                            item.optionValues,
                                            item.questionHint,
                                            item.helperText,
                                            "",
                                            DateUtill.currentDate.toString(),
                                            item.dependQues,
                                            item.pqid,
                                            item.hasDependent,
                                            item.selectedOption,
                                            DateUtill.currentDate.toString(),
                                            item.url,
                                            item.imgURI,
                                            item.question_section_id,
                                            item.section_name,
                                            item.ansId,
                                            item.mobilePos!!,
                                            false
                                        )
                                        // A dependent question is added only when
                                        // validateDuplicate accepts it against the items already
                                        // in the clicked question's section. Repeated clicks on
                                        // the same answer therefore do not add it twice.
                                        if (validateDuplicate(
                                                mExpandableList[sectionPos.element].nestedList,
                                                data
                                            )
                                        ) {
                                            // Each accepted dependent goes into both
                                            // questionListdata and the section's nested list, so
                                            // the two lists stay in step.
                                            questionListdata.add(data)
                                            mExpandableList[sectionPos.element].nestedList.add(data)
                                        }
                                    }
                                    if (mExpandableList.size > 0) {
                                        // sortedBy returns a new list ordered by title, while
                                        // sectionPos still indexes the unsorted mExpandableList.
                                        // Equal titles keep their existing relative order.
                                        val families = mExpandableList.sortedBy { it.title }
                                        Log.e(TAG, "setupExpandableListData mExpandableList : " + mExpandableList.size)
                                        Log.e(TAG, "setupExpandableListData families : " + Gson().toJson(mExpandableList))
                                        // This runs 500 ms after a callback that was itself posted
                                        // with a 300 ms delay. The list is therefore refreshed
                                        // about 800 ms after the database result arrives.
                                        Handler(Looper.getMainLooper()).postDelayed({
                                            setResponse(families as MutableList<SurveyExpandableModel>, pos, sectionPos.element)
                                        }, 500)
                                    }

                                }
                            } else {
                                // When the chosen answer has no dependents, dependents that were
                                // added for an earlier answer are removed and the user is told.
                                removeAnswerBasedDependency(mExpandableList, model, pos)
                                Constants.showAlertForValidation(this@EditMLSecQuestionScreen, "No Dependency question is found.")
                            }
                        }, 300)
                    })

                } else if (model.questionType == "checkbox") {
                    val checkedDbViewModel: QuestionDBVM by viewModels()
                    // A checkbox answer is a comma-separated list. For example, "Red, Blue"
                    // becomes ["Red", "Blue"] after each part is trimmed, and the query receives
                    // every selected option.
                    val answerList = model.answer.trim().split(",").toTypedArray()
                    val answers = ArrayList<String>()
                    for (answer in answerList) {
                        answers.add(answer.trim())
                    }
                    Log.e(TAG, "showDependedQuestions answersList: $answers")
                    checkedDbViewModel.getAllDependedQuestionBySurveyChecked(
                        surveyIdFromIntent,
                        model.id,
                        answers.toList()
                    ).observeOnce(this@EditMLSecQuestionScreen, Observer { depQuestList ->
                        Handler(Looper.getMainLooper()).postDelayed({
                            for (i in 0 until mExpandableList.size) {
                                Log.e(TAG, "mExpandableList " + mExpandableList[i].title + " ")
                                for (j in 0 until mExpandableList[i].nestedList.size) {
                                    val model1 = mExpandableList[i].nestedList[j] as QuestionData
                                    if (model1.question == model.question) {
                                        sectionPos.element = i
                                        sectionItemPos.element = j
                                    }
                                }
                            }
                            val model1 =
                                mExpandableList[sectionPos.element].nestedList[sectionItemPos.element] as QuestionData
                            model1.answer = model.answer

                            if (depQuestList.size > 0) {
                                Log.e(TAG, "Response depQuestList : " + depQuestList.size)
                                if (depQuestList.size > 0) {
                                    btnSubmit.visibility = View.VISIBLE
                                    for (item in depQuestList) {
                                        val data = QuestionData(
                                            item.id,
                                            item.question,
                                            item.questionType,
                                            item.questionFor,
                                            item.isRequired,
                                            item.surveyId,
                                            "",
                                            item.position,
                                            item.sectionPosition,
                                            item.optionValues,
                                            item.questionHint,
                                            item.helperText,
                                            "",
                                            DateUtill.currentDate.toString(),
                                            item.dependQues,
                                            item.pqid,
                                            item.hasDependent,
                                            item.selectedOption,
                                            DateUtill.currentDate.toString(),
                                            item.url,
                                            item.imgURI,
                                            item.question_section_id,
                                            item.section_name,
                                            item.ansId,
                                            item.mobilePos!!,
                                            false
                                        )
                                        if (validateDuplicate(
                                                mExpandableList[sectionPos.element].nestedList,
                                                data
                                            )
                                        ) {
                                            questionListdata.add(data)
                                            mExpandableList[sectionPos.element].nestedList.add(data)
                                        }
                                    }
                                    if (mExpandableList.size > 0) {
                                        val families = mExpandableList.sortedBy { it.title }
                                        Log.e(TAG, "setupExpandableListData mExpandableList : " + mExpandableList.size)
                                        Log.e(TAG, "setupExpandableListData families : " + Gson().toJson(mExpandableList))
                                        Handler(Looper.getMainLooper()).postDelayed({
                                            setResponse(families as MutableList<SurveyExpandableModel>, pos, sectionPos.element)
                                        }, 500)
                                    }

                                }
                            } else {
                                removeAnswerBasedDependency(mExpandableList, model, pos)
                                Constants.showAlertForValidation(this@EditMLSecQuestionScreen, "No Dependency question is found.")
                            }
                        }, 300)
                    })
                }
            }
            else {
                // Choice questions without dependents only copy the new answer into the section
                // model and refresh the list. Any other case goes to resetData.
                if (!model.isFocus && model.hasDepended == 0 && (model.questionType == QuestionTypes.DROP_DOWN || model.questionType == QuestionTypes.RADIO || model.questionType == QuestionTypes.CHECK_BOX)) {
                    val sectionPos = Ref.IntRef()
                    val sectionItemPos = Ref.IntRef()

                    if (model.questionType == "dropdown" || model.questionType == "radio" || model.questionType == QuestionTypes.CHECK_BOX) {
                        Log.e(TAG, "onDataClick no dependency ")
                        for (i in 0 until mExpandableList.size) {
                            Log.e(TAG,"mExpandableList " + mExpandableList[i].title + " ")
                            for (j in 0 until mExpandableList[i].nestedList.size) {
                                val model1 = mExpandableList[i].nestedList[j] as QuestionData
                                if (model1.question == model.question) {
                                    sectionPos.element = i
                                    sectionItemPos.element = j
                                }
                            }
                        }

                        Log.e(TAG, "onDataClick sectionPos : " + sectionPos.element)
                        Log.e(TAG, "onDataClick sectionItemPos : " + sectionItemPos.element)

                        val model1 = mExpandableList[sectionPos.element].nestedList[sectionItemPos.element]  as QuestionData
                        model1.answer = model.answer

                        if (mExpandableList.size > 0) {
                            val families = mExpandableList.sortedBy { it.title }
                            Log.e(TAG, "setupExpandableListData mExpandableList : " + mExpandableList.size)
                            Log.e(TAG, "setupExpandableListData families : " + Gson().toJson(mExpandableList))
                            Handler(Looper.getMainLooper()).postDelayed({
                                setResponse(families as MutableList<SurveyExpandableModel>, pos, sectionPos.element)
                            }, 500)
                        }
                    }
                } else {
                    resetData(model, pos)
                }
            }
        }
    }
}
