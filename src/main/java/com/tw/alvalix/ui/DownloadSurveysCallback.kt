/*
 * Handles a successful survey download: when invoked with a SurveyListResponse it hides the
 * screen's progress indicator, refills the two caller-supplied lists with that response's surveys
 * and questions, and then maps them into SurveyTable and QuestionTable rows. These rows go to the
 * screen's mSurveyDBVM and mQuestionDBVM. The lists are shared with whoever built this callback
 * and are rewritten in place, so that caller sees this response's data afterwards. Surveys are
 * always handed over before questions. A response with no items leaves both lists and the database
 * untouched.
 */
package com.tw.alvalix.ui

import android.util.Log
import com.tw.alvalix.data.models.QuestionTable
import com.tw.alvalix.data.models.SurveyTable
import com.tw.alvalix.responses.survey.DataItem
import com.tw.alvalix.responses.survey.QuestionData
import com.tw.alvalix.responses.survey.SurveyData
import com.tw.alvalix.responses.survey.SurveyListResponse
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.DateUtill

// Stores the downloaded surveys and their questions in the local database.
class DownloadSurveysCallback(
    private val screen: SurveyScreen,
    private val surveyList: MutableList<SurveyData>,
    private val questionListdata: MutableList<QuestionData>,
) : (SurveyListResponse) -> Unit {
    /**
     * Implementing the function type lets an instance be passed anywhere a (SurveyListResponse) ->
     * Unit callback is expected, so the download code simply calls it with the parsed response.
     */
    override fun invoke(result: SurveyListResponse): Unit {
        Log.d("STATE", "Success: ${result.data}")
        // The progress indicator is hidden before any check, so it clears even when the response
        // holds no items.
        screen.hideProgress()
        // The `!!` throws a NullPointerException when data is null, so everything below runs only
        // with a real list.
        val list: List<DataItem> = result.data!!
        // An empty list skips the clearing as well, so the lists keep whatever data they held
        // before this call.
        if (list.size > 0) {
            // surveyList and questionListdata hold only this response's surveys and questions.
            surveyList.clear()
            questionListdata.clear()
            // Each DataItem gives exactly one survey, kept in response order.
            for (dataitem: DataItem in list) {
                surveyList.add(dataitem.surveyData)
            }
            // This second pass flattens every item's questions into one list. For example, items
            // with 3 and 2 questions give 5 entries, with the first item's three coming first.
            for (dataitem: DataItem in list) {
                for (questionData: QuestionData in dataitem.questionData) {
                    questionListdata.add(questionData)
                }
            }
            if (surveyList.size > 0) {
                val surveyTables: MutableList<SurveyTable> = ArrayList<SurveyTable>()
                for (sData: SurveyData in surveyList) {
                    // Each optional text field is replaced by "" when null or empty, so no row
                    // carries null text. For example, a null surveyName is stored as "". The
                    // createdAt and updatedAt fields instead fall back to the current date as a
                    // string. beneficiaryCategory goes through toString(), and the final flag is
                    // false for every downloaded survey.
                    val surveyTable: SurveyTable =
                        SurveyTable(
                            sData.id,
                            if (sData.surveyName != null && !sData.surveyName.isEmpty()) sData.surveyName else "",
                            if (sData.organizationCode != null && !sData.organizationCode.isEmpty()) sData.organizationCode else "",
                            if (sData.surveyCode != null && !sData.surveyCode.isEmpty()) sData.surveyCode else "",
                            if (sData.surveyType != null && !sData.surveyType.isEmpty()) sData.surveyType else "",
                            if (sData.surveyPlatform != null && !sData.surveyPlatform.isEmpty()) sData.surveyPlatform else "",
                            if (sData.surveyTypeGis != null && !sData.surveyTypeGis.isEmpty()) sData.surveyTypeGis else "",
                            if (sData.surveyTypeExistingBuilding != null && !sData.surveyTypeExistingBuilding.isEmpty()) sData.surveyTypeExistingBuilding else "",
                            if (sData.surveyStatus != null && !sData.surveyStatus.isEmpty()) sData.surveyStatus else "",
                            if (sData.surveyPeriodStart != null && !sData.surveyPeriodStart.isEmpty()) sData.surveyPeriodStart else "",
                            if (sData.surveyPeriodEnd != null && !sData.surveyPeriodEnd.isEmpty()) sData.surveyPeriodEnd else "",
                            if (sData.surveyQuestionTypes != null && !sData.surveyQuestionTypes.isEmpty()) sData.surveyQuestionTypes else "",
                            if (sData.noOfQuestionsInSurvey != null && !sData.noOfQuestionsInSurvey.isEmpty()) sData.noOfQuestionsInSurvey else "",
                            if (sData.surveyMode != null && !sData.surveyMode.isEmpty()) sData.surveyMode else "",
                            if (sData.state != null && !sData.state.isEmpty()) sData.state else "",
                            if (sData.district != null && !sData.district.isEmpty()) sData.district else "",
                            if (sData.block != null && !sData.block.isEmpty()) sData.block else "",
                            if (sData.gp != null && !sData.gp.isEmpty()) sData.gp else "",
                            if (sData.village != null && !sData.village.isEmpty()) sData.village else "",
                            if (sData.buildingType != null && !sData.buildingType.isEmpty()) sData.buildingType else "",
                            if (sData.surveyTarget != null && !sData.surveyTarget.isEmpty()) sData.surveyTarget else "",
                            if (sData.isPublish != 0) sData.isPublish else 0,
                            if (sData.createdAt != null && !sData.createdAt.isEmpty()) sData.createdAt else "" + DateUtill.getCurrentDate(),
                            if (sData.updatedAt != null && !sData.updatedAt.isEmpty()) sData.updatedAt else "" + DateUtill.getCurrentDate(),
                            if (sData.surveyTargetedDts != null && !sData.surveyTargetedDts.isEmpty()) sData.surveyTargetedDts else "",
                            if (sData.surveyDateOnwards != null && !sData.surveyDateOnwards.isEmpty()) sData.surveyDateOnwards else "",
                            if (sData.onlySurveyDate != null && !sData.onlySurveyDate.isEmpty()) sData.onlySurveyDate else "",
                            if (sData.restrictionOn != null && !sData.restrictionOn.isEmpty()) sData.restrictionOn else "",
                            (if (sData.beneficiaryCategory == null || sData.beneficiaryCategory.isEmpty()) "" else sData.beneficiaryCategory.toString()),
                            false,
                        )
                    // One log line is written per survey, at error level and under the screen's
                    // TAG.
                    Log.e(screen.TAG, "survey : " + surveyTable.name)
                    surveyTables.add(surveyTable)
                }
                if (surveyTables.size > 0) {
                    // All surveys go to the view model in a single insertData call, and this
                    // happens before any question is handed over.
                    screen.mSurveyDBVM.insertData(surveyTables)
                }
                // A response whose items carry no questions still has its surveys inserted; only
                // the question step is skipped.
                if (questionListdata.size > 0) {
                    val questionTables: MutableList<QuestionTable> = ArrayList<QuestionTable>()
                    for (qdata: QuestionData in questionListdata) {
                        // The same null-or-empty-to-"" rule applies to the text fields here. id,
                        // surveyId, pqid, hasDepended and questionSectionId pass through
                        // unchanged. A null mobilePos becomes the string "0", two slots are always
                        // left "", Constants.FROM_SERVER is set on every row, and both trailing
                        // flags are false.
                        val questionTable: QuestionTable =
                            QuestionTable(
                                qdata.id,
                                qdata.surveyId,
                                if (qdata.question != null && !qdata.question.isEmpty()) qdata.question else "",
                                if (qdata.questionType != null && !qdata.questionType.isEmpty()) qdata.questionType else "",
                                if (qdata.hint != null && !qdata.hint.isEmpty()) qdata.hint else "",
                                if (qdata.isRequired != null && !qdata.isRequired.isEmpty()) qdata.isRequired else "",
                                if (qdata.optionValue != null && !qdata.optionValue.isEmpty()) qdata.optionValue else "",
                                "",
                                if (qdata.dependencyQuestion != null && !qdata.dependencyQuestion.isEmpty()) qdata.dependencyQuestion else "",
                                qdata.pqid,
                                qdata.hasDepended,
                                if (qdata.selectedOption != null && !qdata.selectedOption.isEmpty()) qdata.selectedOption else "",
                                if (qdata.questionFor != null && !qdata.questionFor.isEmpty()) qdata.questionFor else "",
                                if (qdata.helperText != null && !qdata.helperText.isEmpty()) qdata.helperText else "",
                                Constants.FROM_SERVER,
                                if (qdata.createdAt != null && !qdata.createdAt.isEmpty()) qdata.createdAt else "" + DateUtill.getCurrentDate(),
                                if (qdata.updatedAt != null && !qdata.updatedAt.isEmpty()) qdata.updatedAt else "" + DateUtill.getCurrentDate(),
                                if (qdata.url != null && !qdata.url.isEmpty()) qdata.url else "",
                                "",
                                qdata.questionSectionId,
                                if (qdata.sectionName != null && !qdata.sectionName.isEmpty()) qdata.sectionName else "",
                                if (qdata.position.toString().isEmpty()) 0 else qdata.position,
                                if (qdata.sectionPosition.toString().isEmpty()) 0 else qdata.sectionPosition,
                                if (qdata.ansId == 0) 0 else qdata.ansId,
                                if (qdata.mobilePos == null) "0" else qdata.mobilePos,
                                false,
                                false,
                            )
                        questionTables.add(questionTable)
                        // One log line is written per question, at error level, after the row has
                        // been added to the batch.
                        Log.e(screen.TAG, "survey question : " + questionTable.question)
                    }
                    if (questionTables.size > 0) {
                        // Every question in questionListdata is inserted, all of them from this
                        // response.
                        screen.mQuestionDBVM.insertData(questionTables)
                    }
                }
            }
        }
    }
}
