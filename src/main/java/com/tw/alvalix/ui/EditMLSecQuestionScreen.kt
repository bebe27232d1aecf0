package com.tw.alvalix.ui

import android.widget.Button
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.tw.alvalix.data.models.BuildingsTable
import com.tw.alvalix.data.models.MembersTable
import com.tw.alvalix.data.viewmodel.AnswerDBVM
import com.tw.alvalix.data.viewmodel.BuildingsDBVM
import com.tw.alvalix.data.viewmodel.MembersDBVM
import com.tw.alvalix.data.viewmodel.QuestionDBVM
import com.tw.alvalix.data.viewmodel.SurveyDBVM
import com.tw.alvalix.data.viewmodel.SurveySubmittedDBVM
import com.tw.alvalix.databinding.QuestionScreenBinding
import com.tw.alvalix.responses.expandable.SurveyExpandableModel
import com.tw.alvalix.responses.survey.QuestionData
import com.tw.alvalix.ui.adapters.ParentAdapter
import com.tw.alvalix.ui.adapters.ParentItemAdapter
import com.tw.alvalix.utils.SessionManager
import com.tw.alvalix.utils.SignatureView

class EditMLSecQuestionScreen : AppCompatActivity(), ParentAdapter.OnItemClickListener,
     ParentItemAdapter.OnItemClickListener  {

    private var TAG: String = javaClass.simpleName
    /**
     * Reading any lateinit property before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: QuestionScreenBinding
    lateinit var token: String
    lateinit var sessionManager: SessionManager
    var dialogShownOnce : Boolean = false
    /**
     * These view models are created lazily on first access and survive configuration changes.
     * Touching them before the activity is attached throws.
     */
    private val mSurveySubmittedDBVM: SurveySubmittedDBVM by
    viewModels()
    private val mMembersDBVM: MembersDBVM by viewModels()
    private val mBuildingsDBVM: BuildingsDBVM by viewModels()
    private val mQuestionDBVM: QuestionDBVM by viewModels()
    private val mAnswerDBVM: AnswerDBVM by viewModels()
    private val mSurveyDBVM: SurveyDBVM by viewModels()
    val mExpandableList : MutableList<SurveyExpandableModel> = ArrayList()
    private var questionListdata : MutableList<QuestionData> = ArrayList()
    lateinit var currentLatitude: String
    lateinit var currentLongitude: String

    /**
     * Zero and the empty string stay in place until assigned, and nothing here tells them apart
     * from a real id or value.
     */
    private var memberIdFromIntent: Int = 0
    private var buildingIdFromIntent: Int = 0
    private var surveyIdFromIntent: Int = 0
    private var buildingCodeFromIntent: String = ""
    private var surveyReachFromIntent: String = ""
    private var surveyNameFromIntent: String = ""
    private var latitudeFromIntent: String = ""
    private var longitudeFromIntent: String = ""

    private var memberID: Int = 0
    private var memberName: String = ""
    private var title: String = ""
    private var selectedDate: String = ""

    private var membersTable: MembersTable? = null
    private var buildingTable: BuildingsTable? = null

    lateinit var btnSubmit: Button
    lateinit var btnSave: Button
    lateinit var base64StringImage: String

    // Handle camera capture
    private val REQUEST_IMAGE_CAPTURE = 65
    var currentPhotoPath: String? = ""

    private var imageModel: QuestionData? = null
    /**
     * Null and 0 are both possible here, and 0 is also a valid position.
     */
    private var imagePos: Int? = 0

    private var signatureView: SignatureView? = null
    private var signatureModel: QuestionData? = null
    private var signaturePos: Int? = 0
    private var adapter: ParentAdapter? = null

    // GPS latitude and longitude
    private var latitude:Double = 0.0
    private var longitude:Double = 0.0

    var sectionListdata : MutableList<QuestionData> = ArrayList()

}
