package com.tw.alvalix.ui

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.tw.alvalix.R
import com.tw.alvalix.responses.expandable.SurveyExpandableModel
import com.tw.alvalix.responses.survey.QuestionData
import com.tw.alvalix.ui.adapters.ParentAdapter
import com.tw.alvalix.ui.adapters.ParentItemAdapter

class EditMLSecQuestionScreen : AppCompatActivity(), ParentAdapter.OnItemClickListener,
    ParentItemAdapter.OnItemClickListener {

    private var TAG: String = javaClass.simpleName
    private val mExpandableList: MutableList<SurveyExpandableModel> = ArrayList()
    private lateinit var questionListdata: MutableList<QuestionData>

    /**
     * The last matching question wins when several share the same text; with no match both indices
     * stay 0.
     */
    private fun resetData(model: QuestionData, pos: Int) {
        var sectionPos = 0; var innerPos = 0
        if (mExpandableList.size > 0) {
            for (i in 0 until mExpandableList.size) {
                Log.e(TAG, "mExpandableList "+mExpandableList[i].title + " ")
                for (k in 0 until mExpandableList[i].nestedList.size) {
                    if (mExpandableList[i].nestedList[k].question == model.question) {
                        sectionPos = i; innerPos = k
                    }
                }
            }
            Log.e(TAG, "resetData sectionPos : $sectionPos")
            Log.e(TAG, "resetData sectionItemPos : $innerPos")
            // Requires section and item at the found indices to exist; mExpandableList is
            // non-empty here.
            mExpandableList[sectionPos].nestedList[innerPos].answer = model.answer
            if (mExpandableList.size > 0) {
                // sortedBy returns a new list, so later changes to mExpandableList do not reach
                // this snapshot.
                val tempExpandableList: List<SurveyExpandableModel> =
                    mExpandableList.sortedBy { it.id }
                Log.e(
                    TAG,
                    "setupExpandableListData mExpandableList : " + mExpandableList.size
                )
                Log.e(
                    TAG,
                    "setupExpandableListData families : " + Gson().toJson(mExpandableList)
                )
                // setResponse runs 500 ms later on the main thread, using the list and sectionPos
                // captured now.
                Handler(Looper.getMainLooper()).postDelayed({
                    setResponse(tempExpandableList as MutableList<SurveyExpandableModel>, 0, sectionPos)
                }, 500)
            }
        }

        // Only questions whose id equals model.id keep focus; all others are cleared.
        for (encodedModelClass in questionListdata) encodedModelClass.focus = encodedModelClass.id == model.id
        model.focus = true
        // pos must be a valid index in questionListdata, which must already be initialised.
        questionListdata[pos] = model

        Log.e(TAG, "onDataClick questionListdata : $questionListdata")
        val dbEncodedValues = HashMap<String, String>()
        val encodedValues = ArrayList<QuestionData>()
        encodedValues.addAll(questionListdata)

    }

    private fun removeAnswerBasedDependency(mExpandableList : MutableList<SurveyExpandableModel>, model: QuestionData, pos:Int) {
        var sectionPos = 0
        Log.e(TAG, "removeAnswerBasedDependency mExpandableList.size : "+mExpandableList.size)
        val tempExpandableList = ArrayList<SurveyExpandableModel>()
        var markedList = ArrayList<QuestionData>()
        tempExpandableList.clear()
        // Copies only the outer list; the nested lists are shared, so removals below show up
        // through both.
        tempExpandableList.addAll(mExpandableList)
        if (tempExpandableList.size > 0) {
            for (i in 0 until tempExpandableList.size) {
                if (tempExpandableList[i].nestedList.size > 0) {
                    for (k in 0 until tempExpandableList[i].nestedList.size) {
                        Log.e(TAG,"removeAnswerBasedDependency i : $i")
                        Log.e(TAG,"removeAnswerBasedDependency k : $k")
                        if (tempExpandableList[i].nestedList[k].sectionName == model.sectionName) {
                            // sectionPos ends as the last section holding a question with model's
                            // sectionName.
                            sectionPos = i
                            // Only questions with a positive pqid are candidates for removal.
                            if (tempExpandableList[i].nestedList[k].pqid > 0) markedList.add(
                                tempExpandableList[i].nestedList[k]
                            )
                        }
                    }
                }
            }

            if (markedList.size > 0) {
                var markedForRemovalanswerList = ArrayList<QuestionData>()
                for (markedAns in markedList) {
                    if(markedAns.answer.isEmpty()) markedForRemovalanswerList.add(markedAns)
                }
                // Removes unanswered candidates, and only from the section at sectionPos.
                mExpandableList[sectionPos].nestedList.removeAll(markedForRemovalanswerList)
            }
            Log.e(TAG, "removeAnswerBasedDependency markedList : "+Gson().toJson(markedList))
            if (mExpandableList.size > 0) {
                val sortedExpandableList: List<SurveyExpandableModel> =
                    mExpandableList.sortedBy { it.id }

                Log.e(
                    TAG,
                    "setupExpandableListData tempExpandableList : " + mExpandableList.size
                )
                Log.e(
                    TAG,
                    "setupExpandableListData families : " + Gson().toJson(mExpandableList)
                )
                Handler(Looper.getMainLooper()).postDelayed({
                    setResponse(sortedExpandableList as MutableList<SurveyExpandableModel>, pos, sectionPos)
                }, 500)
            }
        }
    }

    data class CheckBoxClass(
        var id:Int,
        var name:String,
        var isChecked:Boolean
    )

    override fun showDependedQuestions(data: QuestionData, pos: Int) {
        Log.e(TAG,"showDependedQuestions position : "+pos)
        Log.e(TAG,"showDependedQuestions data : "+Gson().toJson(data))

    }

    /**
     * super is not called, so back only shows the exit confirmation.
     */
    override fun onBackPressed() {
        exitEditModeConformationAlert(this@EditMLSecQuestionScreen, resources.getString(R.string.sure_to_exit_form_screen))

    }
}
