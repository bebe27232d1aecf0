package com.tw.alvalix.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.R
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
import com.tw.alvalix.data.viewmodel.PermissionDBVM
import com.tw.alvalix.data.viewmodel.QuestionDBVM
import com.tw.alvalix.data.viewmodel.SectorDBVM
import com.tw.alvalix.data.viewmodel.StateDBVM
import com.tw.alvalix.data.viewmodel.SurveyDBVM
import com.tw.alvalix.data.viewmodel.SurveySubmittedDBVM
import com.tw.alvalix.data.viewmodel.VillageDBVM
import com.tw.alvalix.responses.expandable.SurveyExpandableModel
import com.tw.alvalix.responses.survey.QuestionData
import com.tw.alvalix.ui.adapters.ParentAdapter
import com.tw.alvalix.ui.adapters.ParentItemAdapter

class EditMLSecQuestionScreen :
    AppCompatActivity(),
    ParentAdapter.OnItemClickListener,
    ParentItemAdapter.OnItemClickListener{
    private lateinit var adapter: ParentAdapter
    private var title = ""
    private val mExpandableList: MutableList<SurveyExpandableModel> = ArrayList()
    private var questionListdata: List<QuestionData>? = null

    private fun setResponse(
        mExpandableList: List<SurveyExpandableModel>,
        mlSectionPosition: Int,
        secPosition: Int
    ) {
        // The delegate is lazy and scoped to this activity, so repeated calls share one
        // QuestionDBVM.
        val questionDBVM: QuestionDBVM by viewModels()
        adapter = ParentAdapter(
            mExpandableList, this, this,
            0, 0, questionDBVM
        )
        binding.plantsListRecycler.adapter = adapter
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        binding.plantsListRecycler.layoutManager = linearLayoutManager
        // The list is told that its own size does not depend on its contents, so content changes
        // skip a new measure pass.
        binding.plantsListRecycler.setHasFixedSize(true)
    }

    // Returns false when any two questions, including the new one, have the same text.
    private fun validateDuplicate(questionListdata: List<QuestionData>, newData: QuestionData): Boolean {
        val sortedList = ArrayList<QuestionData>()
        sortedList.addAll(questionListdata)
        sortedList.add(newData)

        // Every pair is compared once, so four items take six comparisons and the first match
        // returns early.
        for(i in 0 until sortedList.size){
            for(j in (i + 1)until sortedList.size){
                if(sortedList[i].question == sortedList[j].question){
                    return false
                }
            }
        }
        return true
    }

    override fun onResume() {
        super.onResume()
        binding.include.title.text = resources.getString(R.string.question_screen)
        binding.include.leftHeaderIcon.visibility = View.VISIBLE
        binding.include.rightHeaderIcon.visibility = View.VISIBLE
        binding.include.leftHeaderIcon.setOnClickListener {
           // The back icon asks for confirmation instead of leaving at once.
           exitEditModeConformationAlert(
               this,
               resources.getString(R.string.sure_to_exit_form_screen))
        }

        // These are read again on every resume, so values changed on another screen are picked up.
        // A missing key gives the text "null", not an empty string.
        token = sessionManager.token["key_token"].toString()
        currentLatitude = sessionManager.latitude["key_latitude"].toString()
        currentLongitude =  sessionManager.longitude["key_longitude"].toString()
    }

    fun successAlert(context: Activity, message: String) {
        val alertDialogBuilder = AlertDialog.Builder(context)
        alertDialogBuilder.setTitle(context.getString(R.string.app_name))
        alertDialogBuilder.setIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
        alertDialogBuilder.setMessage(message)
        // Back and outside taps cannot close the dialog, so the user must choose OK or Cancel.
        alertDialogBuilder.setCancelable(false)

        alertDialogBuilder.setPositiveButton(resources.getString(R.string._ok)) { dialog, which ->
            val intent = Intent(this@EditMLSecQuestionScreen, TabOfflineScreens::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            // This screen is finished so Back from TabOfflineScreens does not return to it.
            finish()
            dialog.dismiss()
        }

        alertDialogBuilder.setNegativeButton(resources.getString(R.string._cancel)) { dialog, which ->
            dialog.dismiss()
        }

        alertDialogBuilder.show()
    }

    fun logoutConformationAlert(context: Activity, message: String) {
        val alertDialogBuilder = AlertDialog.Builder(context)
        alertDialogBuilder.setTitle(context.getString(R.string.app_name))
        alertDialogBuilder.setIcon(ContextCompat.getDrawable(this, R.mipmap.ic_launcher))
        alertDialogBuilder.setMessage(message)
        alertDialogBuilder.setCancelable(false)

        alertDialogBuilder.setPositiveButton(resources.getString(R.string._ok)) { dialog, which ->

            val answerDBVM: AnswerDBVM by viewModels()
            val blockDBVM: BlockDBVM by viewModels()
            val buildingsDBVM: BuildingsDBVM by viewModels()
            val buildingTypeCountDBVM: BuildingTypeCountDBVM by viewModels()
            val buildingTypeDBVM: BuildingTypeDBVM by viewModels()
            val countryDBVM: CountryDBVM by viewModels()
            val dsttDBVM: DisttDBVM by viewModels()
            val gpdbVm: GPDBVM by viewModels()
            val membersDBVM: MembersDBVM by viewModels()
            val questionDBVM: QuestionDBVM by viewModels()
            val stateDBVM: StateDBVM by viewModels()
            val surveyDBVM: SurveyDBVM by viewModels()
            val villageDBVM: VillageDBVM by viewModels()
            val surveySubmittedDBVM : SurveySubmittedDBVM by viewModels()
            val pbvm : PassbookDBVM by viewModels()
            val svm : SectorDBVM by viewModels()
            val pdbvm: PermissionDBVM by viewModels()

            // Every local table and the stored session fields are cleared before logoutNav runs,
            // so nothing from this login stays on the device.
            pdbvm.deleteAllPermissions()
            pbvm.deleteAllAnswers()
            answerDBVM.deleteAllAnswers()
            blockDBVM.deleteAll()
            buildingsDBVM.deleteAll()
            buildingTypeCountDBVM.deleteAll()
            buildingTypeDBVM.deleteAll()
            countryDBVM.deleteAll()
            dsttDBVM.deleteAll()
            gpdbVm.deleteAll()
            membersDBVM.deleteAll()
            questionDBVM.deleteAll()
            stateDBVM.deleteAll()
            surveyDBVM.deleteAll()
            villageDBVM.deleteAll()
            surveySubmittedDBVM.deleteAllSurveySubmitted()
            svm.deleteAll()
            sessionManager.setToken("")
            sessionManager.setUserId("")
            sessionManager.setName("")
            sessionManager.setRoleType("")
            sessionManager.setIsPinSetup(false)
            sessionManager.setInitialDisclaimer(false)
            sessionManager.createLoginStatus(false)
            dialog.dismiss()

            logoutNav(context)

        }

        alertDialogBuilder.setNegativeButton(resources.getString(R.string._cancel)) { dialog, which ->
            dialog.dismiss()
        }

        alertDialogBuilder.show()
    }
}
