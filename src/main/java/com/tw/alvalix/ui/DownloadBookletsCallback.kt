/*
 * Handles a booklet-types response by turning each booklet into a SectorTable row and each
 * attached question into a QuestionTable row, then passing both batches to the screen's database
 * view models. The screen supplies the progress indicator, log tag, alert target and both view
 * models, while the two lists are shared with the caller and filled here. Null or empty text
 * becomes an empty string and missing timestamps become the current date. An empty response only
 * shows an alert.
 */
package com.tw.alvalix.ui

import android.util.Log
import com.tw.alvalix.data.models.QuestionTable
import com.tw.alvalix.data.models.SectorTable
import com.tw.alvalix.responses.booklet.BookletData
import com.tw.alvalix.responses.booklet.BookletTypes
import com.tw.alvalix.responses.booklet.QuestionData
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.DateUtill

/**
 * Acts as a plain function from BookletTypes to Unit, so it can be passed wherever a result
 * callback is expected; it keeps no state beyond the three references.
 */
internal class DownloadBookletsCallback(
    private val bookletScreen: BookletScreen,
    private val bookletTypeList: MutableList<BookletData>,
    private val bookletQuestionListdata: MutableList<QuestionData>
) : (BookletTypes) -> Unit {
    override fun invoke(response: BookletTypes) {
        // The progress indicator is hidden first, so it goes away on both the data path and the
        // empty-response path.
        bookletScreen.hideProgress()
        if (response.data.isNotEmpty()) {
            // The booklet list is replaced rather than appended, so it reflects only the latest
            // response; the question list below is never cleared, so entries from earlier
            // invocations stay in it and are converted again.
            bookletTypeList.clear()
            bookletTypeList.addAll(response.data.map { it.bookletData })
            // Questions are flattened across all booklets in response order, e.g. two booklets
            // with 3 and 2 questions add 5 entries.
            response.data.forEach {
                it.questionData.forEach {
                    bookletQuestionListdata.add(it)
                }
            }
            if (bookletTypeList.isNotEmpty()) {
                val tables = ArrayList<SectorTable>()
                bookletTypeList.forEach {
                    // Each text field is normalised so that a null or empty server value becomes
                    // an empty string, while non-empty values pass through unchanged.
                    val name = (if (it.bookletName.isNullOrEmpty()) "" else it.bookletName)
                    val code = if (it.bookletCode.isNullOrEmpty()) "" else it.bookletCode
                    val type =
                        (if (it.bookletTypeExistingBuilding.isNullOrEmpty()) "" else it.bookletTypeExistingBuilding)
                    val status = (if (it.bookletStatus.isNullOrEmpty()) "" else it.bookletStatus)
                    val periodstart =
                        (if (it.bookletPeriodStart.isNullOrEmpty()) "" else it.bookletPeriodStart)
                    val periodEnd =
                        (if (it.bookletPeriodEnd.isNullOrEmpty()) "" else it.bookletPeriodEnd)
                    val state = (if (it.state.isNullOrEmpty()) "" else it.state)
                    val district = (if (it.district.isNullOrEmpty()) "" else it.district)
                    val block = (if (it.block.isNullOrEmpty()) "" else it.block)
                    val gp = (if (it.gP.isNullOrEmpty()) "" else it.gP)
                    val village = (if (it.village.isNullOrEmpty()) "" else it.village)
                    val buildingType =
                        (if (it.buildingType.isNullOrEmpty()) "" else it.buildingType)
                    val bookletReach =
                        (if (it.bookletReach.isNullOrEmpty()) "" else it.bookletReach)
                    val isPublish = if (it.isPublish == 0) 0 else it.isPublish
                    // Missing timestamps fall back to the toString of DateUtill's current date,
                    // taken separately for each field and each booklet.
                    val createdAt =
                        if (it.createdAt.isNullOrEmpty()) DateUtill.getCurrentDate().toString() else it.createdAt
                    val updatedAt =
                        if (it.updatedAt.isNullOrEmpty()) DateUtill.getCurrentDate().toString() else it.updatedAt

                    // Arguments are positional, so their order must match the SectorTable
                    // constructor; the id is copied as is, with no fallback.
                    val sectorTable = SectorTable(
                        it.id, name, code, type, status, periodstart, periodEnd,
                        state, district, block, gp, village, buildingType, bookletReach,
                        isPublish, createdAt, updatedAt, false
                    )
                    Log.e(bookletScreen.TAG, "booklet : ${sectorTable.name}")
                    tables.add(sectorTable)
                }
                // Both inserts sit inside this check, so when no questions have been collected, no
                // booklet rows are written either.
                if (bookletQuestionListdata.isNotEmpty()) {
                    val questionTables = ArrayList<QuestionTable>()
                    // Iterates the whole shared question list, not only the questions from this
                    // response.
                    bookletQuestionListdata.forEach {
                        val question = if (it.question.isNullOrEmpty()) "" else it.question
                        val questionType = (if (it.questionType.isNullOrEmpty()) "" else it.questionType)
                        val hint = (if (it.hint.isNullOrEmpty()) "" else it.hint)
                        val isRequired = (if (it.isRequired.isNullOrEmpty()) "" else it.isRequired)
                        val optionValue = (if (it.optionValue.isNullOrEmpty()) "" else it.optionValue)
                        val dependancyQuestion = (if (it.dependencyQuestion.isNullOrEmpty()) "" else it.dependencyQuestion)
                        // Id, dependency, section and position values are copied without any
                        // fallback.
                        val pqid = it.pqid
                        val depended=it.depended
                        val questionFor = (if (it.questionFor.isNullOrEmpty()) "" else it.questionFor)
                        val helperText = (if (it.helperText.isNullOrEmpty()) "" else it.helperText)
                        val createdAt =
                            if (it.createdAt.isNullOrEmpty()) DateUtill.getCurrentDate().toString() else it.createdAt
                        val updatedAt =
                            if (it.updatedAt.isNullOrEmpty()) DateUtill.getCurrentDate().toString() else it.updatedAt
                        val questionSectionId = it.questionSectionId
                        val sectionName = it.sectionName
                        val position = it.position
                        val sectionPosition = it.sectionPosition
                        val ansId = it.ansId
                        val mobilePos = it.mobilePos

                        // Positional arguments: several slots get a fixed empty string, the source
                        // is marked with Constants.FROM_SERVER, and the two trailing flags are
                        // false for every row.
                        val questionTable = QuestionTable(
                            it.id,
                            it.bookletId,
                            question,
                            questionType,
                            hint,
                            isRequired,
                            optionValue,
                            "",
                            dependancyQuestion,
                            pqid,
                            depended,
                            "",
                            questionFor,
                            helperText,
                            Constants.FROM_SERVER,
                            createdAt,
                            updatedAt,
                            "",
                            "",
                            questionSectionId,
                            sectionName,
                            position,
                            sectionPosition,
                            ansId,
                            mobilePos,
                            false,
                            false
                        )
                        questionTables.add(questionTable)
                        Log.e(bookletScreen.TAG, "booklet question : ${questionTable.question}")
                    }
                    // Booklet rows are inserted before question rows, each batch in a single call
                    // to its view model.
                    if (tables.isNotEmpty()) {
                        bookletScreen.mPassbookDBVM.insert(tables)
                    }
                    if (questionTables.isNotEmpty()) {
                        bookletScreen.mQuestionDBVM.insertData(questionTables)
                    }
                }
            }
        } else {
            // Reached only when response.data is empty, so the size prefix is always 0; e.g. a
            // message M is shown as "0 M".
            Constants.showAlertForValidation(bookletScreen, "${response.data.size} ${response.message}")
        }
    }
}
