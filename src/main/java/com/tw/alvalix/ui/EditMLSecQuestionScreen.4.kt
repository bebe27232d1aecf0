package com.tw.alvalix.ui

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.tw.alvalix.R
import com.tw.alvalix.data.models.AnswerTable
import com.tw.alvalix.data.models.BuildingsTable
import com.tw.alvalix.data.models.MembersTable
import com.tw.alvalix.responses.expandable.SurveyExpandableModel
import com.tw.alvalix.responses.survey.QuestionData
import com.tw.alvalix.ui.adapters.ParentAdapter
import com.tw.alvalix.ui.adapters.ParentItemAdapter
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.DateUtill
import com.tw.alvalix.utils.SurveyReach
import org.json.JSONArray

/**
 * Activity that lists the saved answers of one survey as expandable sections sorted by section
 * name. The answers shown are those for the building, member or coordinates given in the intent.
 */
class EditMLSecQuestionScreen : AppCompatActivity(), ParentAdapter.OnItemClickListener,
    ParentItemAdapter.OnItemClickListener {

    private var TAG = javaClass.simpleName
    private var surveyIdFromIntent = 0
    private var buildingCodeFromIntent = ""
    private var memberIdFromIntent = 0
    private var surveyReachFromIntent = ""
    private var surveyNameFromIntent = ""
    private var latitudeFromIntent = ""
    private var longitudeFromIntent = ""
    private var buildingIdFromIntent = 0
    /**
     * Filled from the building's geom. The OPEN answer query uses latitudeFromIntent and
     * longitudeFromIntent instead.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    private var buildingTable: BuildingsTable? = null
    private var membersTable: MembersTable? = null
    private var memberName = ""
    /**
     * Flat list of every answer loaded on this screen, kept across emissions of the answer query.
     */
    private var questionListdata: MutableList<QuestionData> = ArrayList()
    private var selectedDate = ""
    val mExpandableList: MutableList<SurveyExpandableModel> = mutableListOf()

    // Observes the building, member and survey records for the screen title and
    // loads the saved answers of the survey, grouped into expandable sections.
    private fun observerListeners() {
        // A missing extra reads as 0, which skips the matching lookup below.
        buildingIdFromIntent = intent.getIntExtra(Constants.BUILDING_ID, 0)
        memberIdFromIntent = intent.getIntExtra(Constants.MEMBER_ID, 0)
        Log.e(TAG, "setData buildinId : "+buildingIdFromIntent)
        Log.e(TAG, "setData memberIdFromIntent : "+memberIdFromIntent)
        // The building record supplies both the title name and the coordinates in geom.
        if (buildingIdFromIntent != 0){
            getMBuildingsDBVM().getBuildingByID(buildingIdFromIntent)
                .observe(this@EditMLSecQuestionScreen, Observer {
                    buildingTable = it
                    // memberName starts as the building's head of household. The member observer
                    // below overwrites it with the member's own name when that record arrives, so
                    // the title shows whichever value was set last before it runs.
                    memberName = it.hoh
                    Log.e(TAG, "observerListeners buildingTable : ${buildingTable}")

                    // geom holds a base64-encoded JSON array: [latitude, longitude]
                    val geomArr =
                        JSONArray(Constants.decodeBase64StringToString(buildingTable!!.geom))
                    Log.e("QuestionAdapter", "body: " + geomArr)
                    // Android's org.json reads a number with a decimal point or exponent as
                    // Double, and a whole number such as 19 as Integer or Long. Both entries must
                    // therefore be written in decimal form for these casts to succeed.
                    latitude = geomArr[0] as Double
                    longitude = geomArr[1] as Double
                })
        }

        if (memberIdFromIntent != 0){
            getMMembersDBVM().getMemberByID(memberIdFromIntent)
                .observe(this@EditMLSecQuestionScreen, Observer {
                    membersTable = it
                    memberName = it.memberName

                    Log.e(TAG, "observerListeners membersTable : $membersTable")
                })
        }



        // This survey lookup runs for every reach and only sets the title. The answer query below
        // is chosen separately.
        getMSurveyDBVM().searchByID(surveyIdFromIntent).observe(this, Observer { it ->
            if (it != null) {
                surveyNameFromIntent = it.name


                val handler = Handler(Looper.getMainLooper())
                val runnable = Runnable {
                    // The BUILDING and HH titles read buildingTable!!. That field is set only when
                    // a non-zero building id came in the intent and its record was delivered
                    // within the 200 ms. Any other reach value leaves the title as it is.
                    if (it.surveyTarget == SurveyReach.BUILDING){
                        binding.tvTitle.text = "${it.name}\n${resources.getString(R.string.survey_running)} : ${buildingTable!!.hoh}"
                    }else if (it.surveyTarget == SurveyReach.HH){
                        binding.tvTitle.text = "${it.name}\n${resources.getString(R.string.survey_running)} : ${buildingTable!!.hoh}"
                    }else if (it.surveyTarget == SurveyReach.MEMBER){
                        // For MEMBER this is the member record's name if it has arrived by now,
                        // otherwise the building's head of household.
                        binding.tvTitle.text = "${it.name}\n${resources.getString(R.string.survey_running)} : ${memberName}"
                    }
                }
                // The title text is built when the runnable fires 200 ms later. It reads
                // buildingTable and memberName as the observers above have set them by then, not
                // as they were when the survey record arrived.
                handler.postDelayed(runnable, 200)
            }

        })

        // The reach from the intent selects the answer query. OPEN filters by the latitude and
        // longitude strings from the intent, BUILDING and HH both filter by building code, and
        // MEMBER filters by member id. Each query also filters by selectedDate, and any other
        // reach loads no answers.
        if (surveyReachFromIntent == SurveyReach.OPEN) {
            getMAnswerDBVM().getAllQuestionBySurveyIdAndLatitudeLongitude(
                surveyIdFromIntent,
                latitudeFromIntent,
                longitudeFromIntent,
                selectedDate

            ).observe(
                this@EditMLSecQuestionScreen,
                Observer { it1 ->
                    Log.e(TAG, "Response surveyID : ${surveyIdFromIntent}")
                    Log.e(TAG, "Response : ${Gson().toJson(it1)}")




                    // one answer per section name, used to find the distinct sections
                    val commonList: MutableMap<String?, AnswerTable> = HashMap()


                    val handler = Handler(Looper.getMainLooper())
                    val runnable = Runnable {
                        // An empty result shows the alert instead of building any section.
                        if (it1.size > 0) {
                            for (i in 0 until it1.size){
                                Log.e(TAG, "commonList.put(${(it1[i].section_name).toString()}, ${it1[i]}) ")
                                // put replaces any earlier answer with the same section_name, so
                                // the map keeps the last one for each name. HashMap accepts a null
                                // key, so answers with no section name share one entry.
                                commonList.put(it1[i].section_name, it1[i])
                                // mobilePos!! throws if any answer row has a null mobilePos, which
                                // ends the whole runnable before anything is shown. Both date
                                // arguments are the current date from DateUtill, taken per row,
                                // not values stored with the answer.
                                var mQuestionData = QuestionData(
                                    it1[i].questionId,
                                    it1[i].question,
                                    it1[i].questionType,
                                    it1[i].questionFor,
                                    it1[i].isRequired,
                                    it1[i].surveyId,
                                    it1[i].surveyType,
                                    it1[i].position,
                                    it1[i].sectionPosition,
                                    it1[i].optionValues,
                                    it1[i].questionHint,
                                    it1[i].helperText,
                                    it1[i].answer,
                                    DateUtill.getCurrentDate().toString(),
                                    it1[i].dependencyQuestion,
                                    it1[i].pqid,
                                    it1[i].hasDepended,
                                    it1[i].selectedOption,
                                    DateUtill.getCurrentDate().toString(),
                                    it1[i].url,
                                    it1[i].imgURI,
                                    it1[i].question_section_id,
                                    it1[i].section_name,
                                    it1[i].id,
                                    it1[i].mobilePos!!,
                                    false
                                )
                                // questionListdata is a field, so it accumulates across LiveData
                                // emissions. An answer is added only when validateDuplicate
                                // returns true for it.
                                if (validateDuplicate(questionListdata, mQuestionData)) {
                                    questionListdata.add(mQuestionData)
                                }
                            }

                            if (commonList.size>0) {
                                Log.e(TAG, "observerListeners commonList size : ${commonList.size}")
                                Log.e(TAG, "observerListeners commonList size : ${Gson().toJson(commonList)}")
                            }
                            // The values come out in HashMap order, not query order. Display order
                            // is fixed only by the sort on section name further down.
                            val newList: List<AnswerTable> = commonList.values.toList()
                            Log.e(TAG, "observerListeners newList : ${newList}")


                            for (i in 0 until newList.size) {
                                val sectionList: MutableList<QuestionData> = ArrayList()
                                sectionList.clear()


                                for (j in 0 until it1.size) {
                                    // Each representative collects every answer with its
                                    // question_section_id, in query order.
                                    if (it1[j].question_section_id == newList[i].question_section_id){
                                        sectionList.add(
                                            QuestionData(
                                                it1[j].questionId,
                                                it1[j].question,
                                                it1[j].questionType,
                                                it1[j].questionFor,
                                                it1[j].isRequired,
                                                it1[j].surveyId,
                                                it1[j].surveyType,
                                                it1[j].position,
                                                it1[j].sectionPosition,
                                                it1[j].optionValues,
                                                it1[j].questionHint,
                                                it1[j].helperText,
                                                it1[j].answer,
                                                DateUtill.getCurrentDate().toString(),
                                                it1[j].dependencyQuestion,
                                                it1[j].pqid,
                                                it1[j].hasDepended,
                                                it1[j].selectedOption,
                                                DateUtill.getCurrentDate().toString(),
                                                it1[j].url,
                                                it1[j].imgURI,
                                                it1[j].question_section_id,
                                                it1[j].section_name,
                                                it1[j].id,
                                                it1[j].mobilePos!!,
                                                false
                                            )
                                        )
                                    }

                                }

                                if (sectionList.size > 0){
                                    // The group's title is the section name of its first answer.
                                    mExpandableList.add(SurveyExpandableModel(sectionList, sectionList[0].sectionName))
                                }
                            }


                            // Nothing is posted when no group was built, so the list keeps its
                            // earlier contents.
                            if (mExpandableList.size > 0){
                                // sortedBy compares section names as strings, so "Section 10"
                                // sorts before "Section 2". Sections with equal names keep their
                                // insertion order.
                                val sortedList = mExpandableList.sortedBy { it.sectionName }

                                Log.e(TAG, "setupExpandableListData mExpandableList : ${mExpandableList.size}")
                                Log.e(TAG, "setupExpandableListData families : ${Gson().toJson(mExpandableList)}")
                                val handler = Handler(Looper.getMainLooper())
                                val runnable = Runnable {
                                    setResponse(sortedList as MutableList<SurveyExpandableModel>, 0, 0)
                                }
                                // setResponse runs on a second 500 ms delay nested inside the
                                // first, so the list appears about 1000 ms after the answers
                                // arrive. sortedBy returned a new list, so sections added to
                                // mExpandableList after this point are not part of this call.
                                handler.postDelayed(runnable, 500)

                            }


                        }else{
                            Constants.showAlertForValidation(
                                this@EditMLSecQuestionScreen,
                                "NO Section is found."
                            )
                        }

                    }
                    // All grouping runs on the main thread, 500 ms after each emission of the
                    // answer query.
                    handler.postDelayed(runnable, 500)
                })
        } else if (surveyReachFromIntent == SurveyReach.BUILDING) {
            // BUILDING uses the same building-code query as HH below, and the grouping inside
            // repeats the OPEN branch step for step.
            getMAnswerDBVM().getAllQuestionBySurveyIdAndBuildingCode(
                surveyIdFromIntent,
                buildingCodeFromIntent,
                selectedDate
            ).observe(
                this@EditMLSecQuestionScreen,
                Observer {



                    Log.e(TAG, "Response surveyID : ${surveyIdFromIntent}")
                    Log.e(TAG, "Response : ${Gson().toJson(it)}")

                    val commonList: MutableMap<String?, AnswerTable> = HashMap()

                    val handler = Handler(Looper.getMainLooper())
                    val runnable = Runnable {
                        // Same steps as the OPEN branch: collect the answers, group them by
                        // section, sort by name, then show them after a further 500 ms.
                        if (it.size > 0) {
                            for (i in 0 until it.size){
                                Log.e(TAG, "commonList.put(${(it[i].section_name).toString()}, ${it[i]}) ")
                                commonList.put(it[i].section_name, it[i])
                                // mobilePos!! throws here as well if any row has a null mobilePos.
                                var mQuestionData = QuestionData(
                                    it[i].questionId,
                                    it[i].question,
                                    it[i].questionType,
                                    it[i].questionFor,
                                    it[i].isRequired,
                                    it[i].surveyId,
                                    it[i].surveyType,
                                    it[i].position,
                                    it[i].sectionPosition,
                                    it[i].optionValues,
                                    it[i].questionHint,
                                    it[i].helperText,
                                    it[i].answer,
                                    DateUtill.getCurrentDate().toString(),
                                    it[i].dependencyQuestion,
                                    it[i].pqid,
                                    it[i].hasDepended,
                                    it[i].selectedOption,
                                    DateUtill.getCurrentDate().toString(),
                                    it[i].url,
                                    it[i].imgURI,
                                    it[i].question_section_id,
                                    it[i].section_name,
                                    it[i].id,
                                    it[i].mobilePos!!,
                                    false
                                )
                                if (validateDuplicate(questionListdata, mQuestionData)) {
                                    questionListdata.add(mQuestionData)
                                }
                            }

                            if (commonList.size>0) {
                                Log.e(TAG, "observerListeners commonList size : ${commonList.size}")
                                Log.e(TAG, "observerListeners commonList size : ${Gson().toJson(commonList)}")
                            }
                            // HashMap order again; only the sort below fixes the display order.
                            val newList: List<AnswerTable> = commonList.values.toList()
                            Log.e(TAG, "observerListeners newList : ${newList}")

                            for (i in 0 until newList.size) {
                                val sectionList: MutableList<QuestionData> = ArrayList()
                                sectionList.clear()

                                for (j in 0 until it.size) {
                                    if (it[j].question_section_id == newList[i].question_section_id){
                                        sectionList.add(
                                            QuestionData(
                                                it[j].questionId,
                                                it[j].question,
                                                it[j].questionType,
                                                it[j].questionFor,
                                                it[j].isRequired,
                                                it[j].surveyId,
                                                it[j].surveyType,
                                                it[j].position,
                                                it[j].sectionPosition,
                                                it[j].optionValues,
                                                it[j].questionHint,
                                                it[j].helperText,
                                                it[j].answer,
                                                DateUtill.getCurrentDate().toString(),
                                                it[j].dependencyQuestion,
                                                it[j].pqid,
                                                it[j].hasDepended,
                                                it[j].selectedOption,
                                                DateUtill.getCurrentDate().toString(),
                                                it[j].url,
                                                it[j].imgURI,
                                                it[j].question_section_id,
                                                it[j].section_name,
                                                it[j].id,
                                                it[j].mobilePos!!,
                                                false
                                            )
                                        )
                                    }

                                }

                                if (sectionList.size > 0){
                                    mExpandableList.add(SurveyExpandableModel(sectionList, sectionList[0].sectionName))
                                }
                            }


                            if (mExpandableList.size > 0){
                                val sortedList = mExpandableList.sortedBy { it.sectionName }

                                Log.e(TAG, "setupExpandableListData mExpandableList : ${mExpandableList.size}")
                                Log.e(TAG, "setupExpandableListData families : ${Gson().toJson(mExpandableList)}")
                                val handler = Handler(Looper.getMainLooper())
                                val runnable = Runnable {
                                    setResponse(sortedList as MutableList<SurveyExpandableModel>, 0, 0)
                                }
                                // Nested delay, so the list appears about 1000 ms after the
                                // emission.
                                handler.postDelayed(runnable, 500)

                            }
                        }else{
                            Constants.showAlertForValidation(
                                this@EditMLSecQuestionScreen,
                                "NO Section is found."
                            )
                        }
                    }
                    handler.postDelayed(runnable, 500)

                })

        } else if (surveyReachFromIntent == SurveyReach.MEMBER) {
            // MEMBER answers are filtered by the member id from the intent, which reads as 0 when
            // the extra is missing.
            getMAnswerDBVM().getAllQuestionBySurveyIdAndMemberId(
                surveyIdFromIntent,
                memberIdFromIntent,
                selectedDate
            ).observe(
                this@EditMLSecQuestionScreen,
                Observer {
                    Log.e(TAG, "Response surveyID : ${surveyIdFromIntent}")
                    Log.e(TAG, "Response : ${Gson().toJson(it)}")

                    val commonList: MutableMap<String?, AnswerTable> = HashMap()

                    val handler = Handler(Looper.getMainLooper())
                    val runnable = Runnable {
                        // Same steps as the OPEN branch: collect the answers, group them by
                        // section, sort by name, then show them after a further 500 ms.
                        if (it.size > 0) {
                            for (i in 0 until it.size){
                                Log.e(TAG, "commonList.put(${(it[i].section_name).toString()}, ${it[i]}) ")
                                commonList.put(it[i].section_name, it[i])
                                // mobilePos!! throws here as well if any row has a null mobilePos.
                                var mQuestionData = QuestionData(
                                    it[i].questionId,
                                    it[i].question,
                                    it[i].questionType,
                                    it[i].questionFor,
                                    it[i].isRequired,
                                    it[i].surveyId,
                                    it[i].surveyType,
                                    it[i].position,
                                    it[i].sectionPosition,
                                    it[i].optionValues,
                                    it[i].questionHint,
                                    it[i].helperText,
                                    it[i].answer,
                                    DateUtill.getCurrentDate().toString(),
                                    it[i].dependencyQuestion,
                                    it[i].pqid,
                                    it[i].hasDepended,
                                    it[i].selectedOption,
                                    DateUtill.getCurrentDate().toString(),
                                    it[i].url,
                                    it[i].imgURI,
                                    it[i].question_section_id,
                                    it[i].section_name,
                                    it[i].id,
                                    it[i].mobilePos!!,
                                    false
                                )
                                if (validateDuplicate(questionListdata, mQuestionData)) {
                                    questionListdata.add(mQuestionData)
                                }
                            }

                            if (commonList.size>0) {
                                Log.e(TAG, "observerListeners commonList size : ${commonList.size}")
                                Log.e(TAG, "observerListeners commonList size : ${Gson().toJson(commonList)}")
                            }
                            // HashMap order again; only the sort below fixes the display order.
                            val newList: List<AnswerTable> = commonList.values.toList()
                            Log.e(TAG, "observerListeners newList : ${newList}")

                            for (i in 0 until newList.size) {
                                val sectionList: MutableList<QuestionData> = ArrayList()
                                sectionList.clear()

                                for (j in 0 until it.size) {
                                    if (it[j].question_section_id == newList[i].question_section_id){
                                        sectionList.add(
                                            QuestionData(
                                                it[j].questionId,
                                                it[j].question,
                                                it[j].questionType,
                                                it[j].questionFor,
                                                it[j].isRequired,
                                                it[j].surveyId,
                                                it[j].surveyType,
                                                it[j].position,
                                                it[j].sectionPosition,
                                                it[j].optionValues,
                                                it[j].questionHint,
                                                it[j].helperText,
                                                it[j].answer,
                                                DateUtill.getCurrentDate().toString(),
                                                it[j].dependencyQuestion,
                                                it[j].pqid,
                                                it[j].hasDepended,
                                                it[j].selectedOption,
                                                DateUtill.getCurrentDate().toString(),
                                                it[j].url,
                                                it[j].imgURI,
                                                it[j].question_section_id,
                                                it[j].section_name,
                                                it[j].id,
                                                it[j].mobilePos!!,
                                                false
                                            )
                                        )
                                    }
                                }
                                if (sectionList.size > 0){
                                    mExpandableList.add(SurveyExpandableModel(sectionList, sectionList[0].sectionName))
                                }
                            }

                            if (mExpandableList.size > 0){
                                val sortedList = mExpandableList.sortedBy { it.sectionName }
                                Log.e(TAG, "setupExpandableListData mExpandableList : ${mExpandableList.size}")
                                Log.e(TAG, "setupExpandableListData families : ${Gson().toJson(mExpandableList)}")
                                val handler = Handler(Looper.getMainLooper())
                                val runnable = Runnable {
                                    setResponse(sortedList as MutableList<SurveyExpandableModel>, 0, 0)
                                }
                                // Nested delay, so the list appears about 1000 ms after the
                                // emission.
                                handler.postDelayed(runnable, 500)
                            }
                        }else{
                            Constants.showAlertForValidation(
                                this@EditMLSecQuestionScreen,
                                "NO Section is found."
                            )
                        }
                    }
                    handler.postDelayed(runnable, 500)

                })

        } else if (surveyReachFromIntent == SurveyReach.HH) {
            // HH runs the same building-code query as BUILDING, so both reaches load the same
            // answers.
            getMAnswerDBVM().getAllQuestionBySurveyIdAndBuildingCode(
                surveyIdFromIntent,
                buildingCodeFromIntent,
                selectedDate
            ).observe(
                this@EditMLSecQuestionScreen,
                Observer {
                    Log.e(TAG, "Response surveyID : ${surveyIdFromIntent}")
                    Log.e(TAG, "Response : ${Gson().toJson(it)}")

                    val commonList: MutableMap<String?, AnswerTable> = HashMap()

                    val handler = Handler(Looper.getMainLooper())
                    val runnable = Runnable {
                        // Same steps as the OPEN branch: collect the answers, group them by
                        // section, sort by name, then show them after a further 500 ms.
                        if (it.size > 0) {
                            for (i in 0 until it.size){
                                Log.e(TAG, "commonList.put(${(it[i].section_name).toString()}, ${it[i]}) ")
                                commonList.put(it[i].section_name, it[i])
                                // mobilePos!! throws here as well if any row has a null mobilePos.
                                var mQuestionData = QuestionData(
                                    it[i].questionId,
                                    it[i].question,
                                    it[i].questionType,
                                    it[i].questionFor,
                                    it[i].isRequired,
                                    it[i].surveyId,
                                    it[i].surveyType,
                                    it[i].position,
                                    it[i].sectionPosition,
                                    it[i].optionValues,
                                    it[i].questionHint,
                                    it[i].helperText,
                                    it[i].answer,
                                    DateUtill.getCurrentDate().toString(),
                                    it[i].dependencyQuestion,
                                    it[i].pqid,
                                    it[i].hasDepended,
                                    it[i].selectedOption,
                                    DateUtill.getCurrentDate().toString(),
                                    it[i].url,
                                    it[i].imgURI,
                                    it[i].question_section_id,
                                    it[i].section_name,
                                    it[i].id,
                                    it[i].mobilePos!!,
                                    false
                                )
                                if (validateDuplicate(questionListdata, mQuestionData)) {
                                    questionListdata.add(mQuestionData)
                                }
                            }

                            if (commonList.size>0) {
                                Log.e(TAG, "observerListeners commonList size : ${commonList.size}")
                                Log.e(TAG, "observerListeners commonList size : ${Gson().toJson(commonList)}")
                            }
                            // HashMap order again; only the sort below fixes the display order.
                            val newList: List<AnswerTable> = commonList.values.toList()
                            Log.e(TAG, "observerListeners newList : ${newList}")

                            for (i in 0 until newList.size) {
                                val sectionList: MutableList<QuestionData> = ArrayList()
                                sectionList.clear()


                                for (j in 0 until it.size) {
                                    if (it[j].question_section_id == newList[i].question_section_id){
                                        sectionList.add(
                                            QuestionData(
                                                it[j].questionId,
                                                it[j].question,
                                                it[j].questionType,
                                                it[j].questionFor,
                                                it[j].isRequired,
                                                it[j].surveyId,
                                                it[j].surveyType,
                                                it[j].position,
                                                it[j].sectionPosition,
                                                it[j].optionValues,
                                                it[j].questionHint,
                                                it[j].helperText,
                                                it[j].answer,
                                                DateUtill.getCurrentDate().toString(),
                                                it[j].dependencyQuestion,
                                                it[j].pqid,
                                                it[j].hasDepended,
                                                it[j].selectedOption,
                                                DateUtill.getCurrentDate().toString(),
                                                it[j].url,
                                                it[j].imgURI,
                                                it[j].question_section_id,
                                                it[j].section_name,
                                                it[j].id,
                                                it[j].mobilePos!!,
                                                false
                                            )
                                        )
                                    }
                                }
                                if (sectionList.size > 0){
                                    mExpandableList.add(SurveyExpandableModel(sectionList, sectionList[0].sectionName))
                                }
                            }

                            if (mExpandableList.size > 0){
                                val sortedList = mExpandableList.sortedBy { it.sectionName }

                                Log.e(TAG, "setupExpandableListData mExpandableList : ${mExpandableList.size}")
                                Log.e(TAG, "setupExpandableListData families : ${Gson().toJson(mExpandableList)}")
                                val handler = Handler(Looper.getMainLooper())
                                val runnable = Runnable {
                                    setResponse(sortedList as MutableList<SurveyExpandableModel>, 0, 0)
                                }
                                // Nested delay, so the list appears about 1000 ms after the
                                // emission.
                                handler.postDelayed(runnable, 500)

                            }
                        }else{
                            Constants.showAlertForValidation(
                                this@EditMLSecQuestionScreen,
                                "NO Section is found."
                            )
                        }


                    }
                    handler.postDelayed(runnable, 500)
                })

        }


        getMQuestionDBVM().getAllQuestionBySurvey(surveyIdFromIntent).observe(this, Observer {
            Log.e(TAG, "Response surveyID : ${surveyIdFromIntent}")
            Log.e(TAG, "Response : ${Gson().toJson(it)}")
        })

    }
}
