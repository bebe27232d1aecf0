package com.tw.alvalix.ui

import android.app.Activity
import android.content.Intent
import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.tw.alvalix.R
import com.tw.alvalix.responses.expandable.SurveyExpandableModel
import com.tw.alvalix.responses.survey.QuestionData
import com.tw.alvalix.ui.adapters.ParentAdapter
import com.tw.alvalix.ui.adapters.ParentItemAdapter
import com.tw.alvalix.utils.Constants

class EditMLSecQuestionScreen : AppCompatActivity(), ParentAdapter.OnItemClickListener, ParentItemAdapter.OnItemClickListener {
    private var TAG = this.javaClass.simpleName

    private val mExpandableList: MutableList<SurveyExpandableModel> = ArrayList()

    // Stops at the first required question that has no answer and tells the user about it.
    private fun validation(): Boolean {
        if (mExpandableList!!.isNotEmpty()) {
            for (j in mExpandableList!!.indices) {
                // Every nested item is cast to QuestionData, so an item of another type throws
                // here, and a null nestedList throws too.
                for (i in mExpandableList?.get(j)?.nestedList!!.indices) {
                    Log.e(TAG, "validation: " + (mExpandableList?.get(j)?.nestedList?.get(i) as QuestionData).question + "  - " + (mExpandableList?.get(j)?.nestedList?.get(i) as QuestionData).answer)
                    // Only the exact, case-sensitive string "Yes" marks a question as required;
                    // any other value, such as "yes", is treated as optional.
                    if ((mExpandableList?.get(j)?.nestedList?.get(i) as QuestionData).isRequired == "Yes") {
                        // A whitespace-only answer is not empty, so it counts as answered.
                        if ((mExpandableList?.get(j)?.nestedList?.get(i) as QuestionData).answer.isEmpty()) {
                            Constants.showValidationForQuestion(this, resources.getString(R.string.plz_answer_all_mandatory_ques), (mExpandableList?.get(j)?.nestedList?.get(i) as QuestionData).question)
                            // Returning here shows only one dialog, for the first unanswered
                            // question.
                            return false
                        }
                    }
                }
            }
        } else {
            Constants.showAlertForValidation(this, "No Question is found.")
        }
        return true
    }

    /**
     * Asks before leaving edit mode. Only OK opens TabOfflineScreens and finishes this screen.
     */
    private fun exitEditModeConformationAlert(context: Activity, message: String) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.app_name))
        builder.setIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
        builder.setMessage(message)
        // Back or an outside tap closes the dialog like Cancel, so the user stays on this screen.
        builder.setCancelable(true)
        builder.setPositiveButton(resources.getString(R.string._ok)) { dialog, which ->
            dialog.dismiss()
            startActivity(Intent(this, TabOfflineScreens::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK))
            finish()
        }
        builder.setNegativeButton(resources.getString(R.string._cancel)) { dialog, which ->
            dialog.dismiss()
        }
        builder.show()
    }
}
