/*
 * Shows one building from the local database with its families and their members, and lets the
 * user start or view a survey booklet for the building or for a member. onCreate loads the booklet
 * row for Constants.SELECTED_BOOKLET_ID. setData runs from onResume or from the first booklet
 * callback: it reads the building named by the intent, then the buildings sharing its code, then
 * each of those families' members, and adds one ExpandableModel per family with members to the
 * list shown by ItemAdapter4. The booklet's JSON lists of building types and villages, compared
 * against the building, decide whether the survey buttons are visible and set assignedToVillage.
 * The button and row clicks first check submitted-survey rows and then open BookletQuestionScreen,
 * or they open TxnScreen, passing values both as intent extras and through Constants fields.
 */
package com.tw.alvalix.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Geocoder
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.Window
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.tw.alvalix.R
import com.tw.alvalix.data.models.BuildingsTable
import com.tw.alvalix.data.models.MembersTable
import com.tw.alvalix.data.models.SectorTable
import com.tw.alvalix.data.models.SurveySubmittedTable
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
import com.tw.alvalix.databinding.BuildingDetailsBinding
import com.tw.alvalix.responses.expandable.ExpandableModel
import com.tw.alvalix.ui.adapters.ItemAdapter4
import com.tw.alvalix.ui.adapters.NestedAdapter4
import com.tw.alvalix.ui.booklet.TxnScreen
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.SessionManager
import com.tw.alvalix.utils.SurveyReach
import com.tw.alvalix.utils.observeOnce
import java.util.Locale
import org.json.JSONArray

/**
 * Both adapter listener interfaces are implemented here, so row taps come back to onItemClicked
 * and onFamilyClicked. The activity is passed twice to the ItemAdapter4 constructor in setData.
 */
class BuildingDetails4 : AppCompatActivity(), ItemAdapter4.OnItemClickListener, NestedAdapter4.OnItemClickListener {
    val TAG = javaClass.simpleName

    /**
     * Null until getSelectedSurvey receives its first non-null row. onResume only calls setData
     * once this is set, and the click handlers dereference it with !!, so none of them should run
     * before the booklet row has loaded.
     */
    var selectedSurvey: SectorTable? = null
    /**
     * Assigned anew by every showProgress call. hideProgress reads it, so hideProgress must only
     * run after at least one showProgress, and it only dismisses the most recent dialog.
     */
    lateinit var dialog: Dialog
    lateinit var sessionManagerr: SessionManager
    /**
     * Set from the getBuildingByID callback. It stays null when the id has no row, and the fab
     * handlers then put null extras into their intents.
     */
    var buildingTable: BuildingsTable? = null
    private val mSurveySubmittedDBVM: SurveySubmittedDBVM by viewModels()
    private val mSurveyDBVM: SectorDBVM by viewModels()
    private val mBuildingsDBVM: BuildingsDBVM by viewModels()
    private val mMembersDBVM: MembersDBVM by viewModels()

    /**
     * Loaded lazily on the first tap of the plus button, which is the only place these animations
     * are used.
     */
    private val rotateOpenAnimation: Animation by lazy { AnimationUtils.loadAnimation(this, R.anim.rotate_open_animation) }
    private val rotateCloseAnimation: Animation by lazy { AnimationUtils.loadAnimation(this, R.anim.rotate_close_animation) }
    private val fromBottomAnimation: Animation by lazy { AnimationUtils.loadAnimation(this, R.anim.from_bottom_animation) }
    private val toBottomAnimation: Animation by lazy { AnimationUtils.loadAnimation(this, R.anim.to_bottom_animation) }


    /**
     * Re-read from the intent on every setData. A value of 0 means the extra was missing, and
     * setData then loads nothing.
     */
    var buildinIdFromIntent = 0
    lateinit var token: String

    lateinit var mbinding: BuildingDetailsBinding
    /**
     * Holds one entry per family that has at least one member. It is cleared at the start of each
     * setData, so repeated resumes rebuild the list instead of appending duplicates.
     */
    val mExpandableList: MutableList<ExpandableModel> = ArrayList()
    private var familyTableList: MutableList<BuildingsTable> = ArrayList()
    var membersTableList: MutableList<MembersTable> = ArrayList()

    /**
     * Becomes true only when checkSurveyAssignedToThisVillageMember finds the building's village
     * in the booklet's list. Nothing in this class sets it back to false. While it is false, every
     * start-survey path shows the survey_not_belongs_to_village alert instead of opening the
     * questions.
     */
    private var assignedToVillage = false
    /**
     * setData is called from onResume, not here, so the building and its families reload every
     * time the screen comes back to the front; the first time, once the booklet row is here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mbinding = BuildingDetailsBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(mbinding.root)
        // Pads the root view by the system bar insets, so content drawn edge to edge stays clear
        // of the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        // Created here because the logout path in the menu writes through it.
        sessionManagerr = SessionManager(this)
        // The fab listeners are set once, because the views from this binding live as long as the
        // activity.
        fabClickListeners()
        // The booklet only loads for a positive id. With 0 or less, selectedSurvey stays null,
        // onResume never calls setData, and the screen keeps its empty layout.
        if (Constants.SELECTED_BOOKLET_ID.toInt() > 0) {
            getSelectedSurvey()
        }
    }

    private fun getSelectedSurvey() {
        // This uses observe rather than observeOnce, so later changes to the row keep replacing
        // selectedSurvey. Only the first non-null row can trigger setData. If it arrives before
        // RESUMED, onResume makes the call instead, so the first load happens exactly once
        // whichever event comes first.
        mSurveyDBVM.searchByID(Constants.SELECTED_BOOKLET_ID.toInt()).observe(this) {
            if (it != null) {
                val firstRow = selectedSurvey == null
                selectedSurvey = it
                Log.e(TAG, "selectedSurvey: $selectedSurvey")
                // The building's rows read the booklet row, so the first load waits for it.
                if (firstRow && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) setData()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setData() {
        mExpandableList.clear()
        familyTableList.clear()
        // The toolbar is re-attached on each reload. It is harmless to repeat and keeps the up
        // arrow enabled.
        setSupportActionBar(mbinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        buildinIdFromIntent = intent.getIntExtra(Constants.SELECTED_BUILDING_ID, 0)
        Log.e(TAG, "setData buildinId : $buildinIdFromIntent")

        if (buildinIdFromIntent != 0) {
            // observeOnce takes a single emission. Later database edits therefore do not refresh
            // the screen by themselves; the next onResume reloads it.
            mBuildingsDBVM.getBuildingByID(buildinIdFromIntent).observeOnce(this) {
                buildingTable = it
                if (it != null) {
                    mbinding.toolbarTitle.text = buildingTable!!.hoh
                    mbinding.tvHoh.text = buildingTable!!.hoh
                    mbinding.tvBuildingType.text = buildingTable!!.buildingTypeName
                    mbinding.tvBuildingCode.text = buildingTable!!.buildingCode
                    mbinding.tvState.text = buildingTable!!.stateName
                    mbinding.tvDistrict.text = buildingTable!!.districtName
                    // A null or empty name is shown as an empty text, so an earlier value never
                    // stays visible.
                    mbinding.tvBlock.text = if (!buildingTable!!.blockName.isNullOrEmpty()) buildingTable!!.blockName else ""
                    mbinding.tvGP.text = if (!buildingTable!!.gpName.isNullOrEmpty()) buildingTable!!.gpName else ""
                    mbinding.tvVillage.text = if (!buildingTable!!.villageName.isNullOrEmpty()) buildingTable!!.villageName else ""
                    // geom is Base64 text that must decode to a JSON array with at least two
                    // entries. Both JSONArray and get throw otherwise. A decoded [22.57, 88.36] is
                    // shown as "22.57, 88.36", and ivMap reads the same two entries as latitude
                    // and longitude.
                    if (!buildingTable!!.geom.isNullOrEmpty()) {
                        val data = buildingTable!!.geom
                        val decodedString = Constants.decodeBase64StringToString(data)
                        val body = JSONArray(decodedString)
                        Log.e("QuestionAdapter", "body: $body")
                        mbinding.tvGeoLocation.text = "${body.get(0)}, ${body.get(1)}"
                    }

                    if (buildingTable != null) {
                        Log.e(TAG, "setData buildingTable : $buildingTable")
                        // All buildings sharing this building code count as its families. Each one
                        // gets a separate members query below.
                        mBuildingsDBVM.getAllBuildingsByBuildingCode(buildingTable?.buildingCode!!).observeOnce(this) { it ->
                            familyTableList.addAll(it)
                            if (it.isNotEmpty()) {
                                Log.e(TAG, "setData familyTableList.size : ${familyTableList.size}")
                            }
                            if (familyTableList.isNotEmpty()) {
                                // One members query is made per family. Entries are appended to
                                // mExpandableList in the order the callbacks arrive, not in the
                                // order of familyTableList.
                                familyTableList.forEach { familyTable ->
                                    mMembersDBVM.getMembersByHHCode(familyTable.hhCode).observeOnce(this) { membersTables ->
                                        val membersByHHCode: MutableList<MembersTable> = ArrayList()
                                        Log.e(TAG, "Response members Gson : ${Gson().toJson(membersTables)}")
                                        Log.e(TAG, "Response family Gson  : ${Gson().toJson(familyTable)}")
                                        // membersTableList is replaced on every callback, so it
                                        // holds the members of whichever family answered last. The
                                        // tvViewSurvey and tvStartSurvey handlers use its first
                                        // entry, so they do nothing while it is empty.
                                        membersTableList.clear()
                                        membersTableList.addAll(membersTables)
                                        Log.e(TAG, "Response members : ${membersTables.size}")
                                        // Families with no members are left out of the list
                                        // entirely. onFamilyClicked relies on this when it reads
                                        // nestedList[0].
                                        if (membersTables.isNotEmpty()) {
                                            membersByHHCode.clear()
                                            mExpandableList.add(ExpandableModel(membersTables, familyTable))
                                            Log.e(TAG, "setupExpandableListData mExpandableList : ${mExpandableList.size}")
                                            Log.e(TAG, "setupExpandableListData families : ${Gson().toJson(mExpandableList)}")
                                            // A new adapter and layout manager are set on each
                                            // family callback. They all share mExpandableList, so
                                            // after three families with members the last adapter
                                            // shows all three.
                                            val mItemAdapterr = ItemAdapter4(mExpandableList, this, this)
                                            mbinding.mainRecView.adapter = mItemAdapterr
                                            val rlManager = LinearLayoutManager(this)
                                            rlManager.orientation = LinearLayoutManager.VERTICAL
                                            mbinding.mainRecView.layoutManager = rlManager
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Opens the transaction screen for the building and the first member in
                    // membersTableList. The same target values go into the shared Constants fields
                    // and into the intent extras.
                    mbinding.tvViewSurvey.setOnClickListener {
                        if (membersTableList.isEmpty()) return@setOnClickListener
                        Constants.BOOKLET_TARGET = selectedSurvey!!.target
                        Constants.BOOKLET_TARGET_CODE = buildingTable!!.buildingCode
                        Constants.BOOKLET_TARGET_ID = buildinIdFromIntent
                        Constants.BOOKLET_MEMBER_ID = membersTableList[0].id
                        Constants.BOOKLET_QUESTION = ""
                        Constants.SELECTED_BOOKLET_TITlE = membersTableList[0].memberName
                        val intent = Intent(this, TxnScreen::class.java)
                        intent.putExtra("TARGET", selectedSurvey!!.target)
                        intent.putExtra("TARGET_CODE", buildingTable!!.buildingCode)
                        intent.putExtra("TARGET_ID", buildinIdFromIntent)
                        startActivity(intent)
                    }
                    // Building-level start: looks up submitted rows for this booklet and building
                    // with the flag "Yes", then decides 1000 ms later.
                    mbinding.tvStartSurvey.setOnClickListener {
                        if (membersTableList.isEmpty()) return@setOnClickListener
                        showProgress(this)
                        Log.e(TAG, "startsurveyclicked " + "  SELECTED_BOOKLET_ID " + Constants.SELECTED_BOOKLET_ID + "  buildingId " + " " + buildinIdFromIntent)
                        val submittedBuilding = mSurveySubmittedDBVM.getSurveySubmittedBySurveyIdAndBuildingId(Constants.SELECTED_BOOKLET_ID.toInt(), buildinIdFromIntent, "Yes")
                        submittedBuilding.observeOnce(this@BuildingDetails4) {
                            val nowSubmittedBuilding: MutableList<SurveySubmittedTable> = ArrayList()
                            nowSubmittedBuilding.addAll(it)
                            // assignedToVillage and membersTableList are read when this delayed
                            // block runs, not at click time, and the progress dialog stays up
                            // until then.
                            Handler(Looper.getMainLooper()).postDelayed({
                                hideProgress()
                                // The checks run in this order. When the survey is not assigned to
                                // the village, the alert is shown even if a submission exists.
                                // Only an assigned building with no matching row opens
                                // BookletQuestionScreen.
                                if (assignedToVillage) {
                                    if (nowSubmittedBuilding.size > 0) {
                                        Constants.showAlertForValidation(this, resources.getString(R.string.response_submitted))
                                    } else {
                                        Log.e(TAG, "onItemClicked BUILDING_ID : ${buildinIdFromIntent}")
                                        Log.e(TAG, "onItemClicked MEMBER_ID : ${membersTableList[0].id}")
                                        Log.e(TAG, "onItemClicked TITLE : ${membersTableList[0].memberName}")
                                        val intent = Intent(this, BookletQuestionScreen::class.java)
                                        intent.putExtra(Constants.BUILDING_ID, buildinIdFromIntent)
                                        intent.putExtra(Constants.MEMBER_ID, membersTableList[0].id)
                                        intent.putExtra(Constants.BOOKLET_TARGET, selectedSurvey!!.target)
                                        intent.putExtra(Constants.SELECTED_BOOKLET_ID, selectedSurvey!!.id)
                                        intent.putExtra(Constants.TITLE, membersTableList[0].memberName)
                                        startActivity(intent)
                                    }
                                } else {
                                    Constants.showAlertForValidation(this, resources.getString(R.string.survey_not_belongs_to_village))
                                }
                            }, 1000)
                        }
                    }
                    // for existing bulding of a perticular building type
                    if (selectedSurvey!!.surveyExistingBuilding == "Yes" && buildingTable!!.buildingCode != "") {
                        // buildingType is a JSON array of type ids held as strings, and each entry
                        // must be a numeric string because of the cast and toInt. For example,
                        // ["2","5"] with a building type of "5" and target BUILDING makes both
                        // buttons visible. Because the comparison is numeric, "05" also matches
                        // "5".
                        val buildingType = selectedSurvey!!.buildingType
                        val allowedBuildingType = JSONArray(buildingType)
                        Log.e(TAG, "buildingType: $allowedBuildingType")

                        // Both buttons are hidden first, so they stay hidden unless an entry
                        // matches. The loop has no break, and any single match is enough.
                        mbinding.tvStartSurvey.visibility = GONE
                        mbinding.tvViewSurvey.visibility = GONE
                        for (i in (0 until allowedBuildingType.length()).withIndex()) {
                            Log.e("TAG", "when existing building -> " + allowedBuildingType.getString(i.index))
                            val buildingTypeIntValue = allowedBuildingType[i.index] as String
                            if (buildingTypeIntValue.toInt() == buildingTable!!.buildingType.toInt() && selectedSurvey!!.target == SurveyReach.BUILDING) {
                                mbinding.tvStartSurvey.visibility = VISIBLE
                                mbinding.tvViewSurvey.visibility = VISIBLE
                                Log.e(TAG, "setData vindd : ")
                            }
                        }
                    } else {
                        // Outside the existing-building case, neither survey button is offered
                        // from this screen.
                        mbinding.tvStartSurvey.visibility = GONE
                        mbinding.tvViewSurvey.visibility = GONE
                    }

                    // The fab check runs 500 ms later, using the building row captured now.
                    Handler(Looper.getMainLooper()).postDelayed({
                        manageVisibility(buildingTable)
                    }, 500)



                    // The village checks run only when the booklet lists villages. Otherwise
                    // assignedToVillage keeps its current value, which is false on a fresh screen.
                    // checkSurveyAssignedToThisVillage then recomputes the button visibility set
                    // above.
                    if (buildingTable != null && selectedSurvey!!.village.length > 0) {
                        checkSurveyAssignedToThisVillage(selectedSurvey!!.village, buildingTable!!.village)
                        assignedToVillage = checkSurveyAssignedToThisVillageMember(selectedSurvey!!.village, buildingTable!!.village)
                    }


                }
            }
        }

    }


    /**
     * Hides both survey buttons, then shows them again only if every condition holds. The target
     * must be BUILDING, surveyExistingBuilding must be "Yes", the building code must be non-empty,
     * the building's village must equal some entry, and the building's type must be allowed. For
     * example, villages ["10","12"] with building village "12", allowed types ["3"] and building
     * type "3" shows the buttons. A building village of "11" leaves them hidden.
     */
    private fun checkSurveyAssignedToThisVillage(villages: String, selectedBuildingVillage: String) {
        Log.e(TAG, "checkSurveyAssignedToThisVillage  surveyVillages : $villages")
        Log.e(TAG, "checkSurveyAssignedToThisVillage  buildingVillage : $selectedBuildingVillage")
        val allVillage = JSONArray(villages)
        Log.e(TAG, "all villages -> $allVillage")
        mbinding.tvStartSurvey.visibility = GONE
        mbinding.tvViewSurvey.visibility = GONE
        for (i in (0 until allVillage.length()).withIndex()) {
            Log.e(TAG, "assigned to this village  -> " + allVillage.getString(i.index))

            val surveyVillage = allVillage.getString(i.index) as String
            Log.e(TAG, "${i.index} index surveyVillage : $surveyVillage")
            // The match uses string equality on getString values, so "12" and "12.0" count as
            // different villages.
            if (selectedSurvey!!.target == SurveyReach.BUILDING && selectedSurvey!!.surveyExistingBuilding == "Yes" && buildingTable!!.buildingCode != "") {
                if (surveyVillage == selectedBuildingVillage) {
                    Log.e(TAG, "checkSurveyAssignedToThisVillage changed visibility: ")
                    val buildingType = selectedSurvey!!.buildingType
                    val allowedBuildingType = JSONArray(buildingType)
                    Log.e(TAG, "buildingType: $allowedBuildingType")

                    mbinding.tvStartSurvey.visibility = GONE
                    mbinding.tvViewSurvey.visibility = GONE
                    for (i in (0 until allowedBuildingType.length()).withIndex()) {
                        Log.e("TAG", "when existing building -> " + allowedBuildingType.getString(i.index))
                        val buildingTypeIntValue = allowedBuildingType[i.index] as String
                        if (buildingTypeIntValue.toInt() == buildingTable!!.buildingType.toInt() && selectedSurvey!!.target == SurveyReach.BUILDING) {
                            mbinding.tvStartSurvey.visibility = VISIBLE
                            mbinding.tvViewSurvey.visibility = VISIBLE
                            Log.e(TAG, "setData again vindd : ")
                        }
                    }

                }
            }
        }


    }

    /**
     * Returns true if any entry in the booklet's village array equals the building's village, and
     * stores that in assignedToVillage. A miss leaves the field unchanged, so a true from an
     * earlier call is returned again.
     */
    private fun checkSurveyAssignedToThisVillageMember(villages: String, buildingVillage: String): Boolean {
        Log.e(TAG, "checkSurveyAssignedToThisVillage  surveyVillages : $villages")
        Log.e(TAG, "checkSurveyAssignedToThisVillage  buildingVillage : $buildingVillage")
        val allVillage = JSONArray(villages)
        Log.e(TAG, "all villages -> $allVillage")
        for (i in (0 until allVillage.length()).withIndex()) {
            Log.e(TAG, "label -> " + allVillage.getString(i.index))
            val surveyVillage = allVillage.getString(i.index) as String
            Log.e(TAG, "${i.index} index surveyVillage : $surveyVillage")
            if (surveyVillage == buildingVillage) {
                Log.e(TAG, "checkSurveyAssignedToThisVillage changed visibility: ")
                assignedToVillage = true
            }
        }
        return assignedToVillage
    }

    /**
     * Hides the plus, member and family fabs when the building's type name is not "Residential" or
     * its source is Constants.FROM_LOCAL. It never shows them, and a null building changes
     * nothing.
     */
    private fun manageVisibility(it: BuildingsTable?) {
        if (it != null) {
            Log.e(TAG, "manageVisibility buildingTable : $it")
            if (it.buildingTypeName != "Residential") {
                mbinding.fabPlus.visibility = GONE
                mbinding.fabMember.visibility = GONE
                mbinding.fabFamily.visibility = GONE
            }
            if (it.source == Constants.FROM_LOCAL) {
                mbinding.fabPlus.visibility = GONE
                mbinding.fabMember.visibility = GONE
                mbinding.fabFamily.visibility = GONE
            }
        }
    }

    private fun fabClickListeners() {
        // Toggles the two mini fabs through onAddButtonClicked.
        mbinding.fabPlus.setOnClickListener {
            onAddButtonClicked()
        }
        // Forwards the marker coordinates this activity was started with, unchanged, together with
        // the loaded building's location and type fields. If the building has not loaded yet,
        // those extras are null.
        mbinding.fabMember.setOnClickListener {
            val lat = intent.getStringExtra(Constants.MARKER_LATITUDE)
            val lng = intent.getStringExtra(Constants.MARKER_LONGITUDE)

            val intent = Intent(this, NewMemberOnlyExistingBuilding::class.java)

            intent.putExtra(Constants.MARKER_LATITUDE, lat)
            intent.putExtra(Constants.MARKER_LONGITUDE, lng)

            intent.putExtra(Constants.SELECTED_BUILDING_ID, buildingTable?.id)
            intent.putExtra(Constants.SELECTED_BUILDING_CODE, buildingTable?.buildingCode)
            intent.putExtra(Constants.SELECTED_HOH_NAME, buildingTable?.hoh)
            intent.putExtra(Constants.SELECTED_HH_CODE, buildingTable?.hhCode)

            intent.putExtra(Constants.SELECTED_STATE_ID, buildingTable?.state)
            intent.putExtra(Constants.SELECTED_STATE_NAME, buildingTable?.stateName)
            intent.putExtra(Constants.SELECTED_DISTT_ID, buildingTable?.district)
            intent.putExtra(Constants.SELECTED_DISTT_NAME, buildingTable?.districtName)
            intent.putExtra(Constants.SELECTED_BLOCK_ID, buildingTable?.block)
            intent.putExtra(Constants.SELECTED_BLOCK_NAME, buildingTable?.blockName)
            intent.putExtra(Constants.SELECTED_GP_ID, buildingTable?.gp)
            intent.putExtra(Constants.SELECTED_GP_NAME, buildingTable?.gpName)
            intent.putExtra(Constants.SELECTED_VILLAGE_ID, buildingTable?.village)
            intent.putExtra(Constants.SELECTED_VILLAGE_NAME, buildingTable?.villageName)
            intent.putExtra(Constants.SELECTED_BUILDING_TYPE_ID, buildingTable?.buildingType)
            intent.putExtra(Constants.SELECTED_BUILDING_TYPE_NAME, buildingTable?.buildingTypeName)
            intent.putExtra(Constants.SELECTED_GEOM, buildingTable?.geom)
            intent.putExtra(Constants.SELECTED_RESPODENT, buildingTable?.respondant)
            startActivity(intent)
        }
        // Only the building id is passed, and the next screen works from that id.
        mbinding.fabFamily.setOnClickListener {
            val intent = Intent(this, NewFamilyExistingBuilding::class.java)
            intent.putExtra(Constants.SELECTED_BUILDING_ID, buildingTable?.id)
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the building and families on every return to the front, but only once the
        // booklet row is known. The two listeners below are replaced on each resume.
        if (selectedSurvey != null) setData()
        // Copies whatever the coordinates text currently shows, which is empty when the building
        // has no geom.
        mbinding.ivCopy.setOnClickListener {
            val clipboard: ClipboardManager = this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip: ClipData = ClipData.newPlainText("text label", mbinding.tvGeoLocation.text)
            clipboard.setPrimaryClip(clip)
            Constants.showAlertForValidation(this, "Copied to clipboard")
        }
        // The destination comes from the building's geom, and the source comes from the
        // MARKER_LATITUDE and MARKER_LONGITUDE extras, which must parse as doubles.
        mbinding.ivMap.setOnClickListener {
            val lat = intent.getStringExtra(Constants.MARKER_LATITUDE)
            val lng = intent.getStringExtra(Constants.MARKER_LONGITUDE)
            // With no geom there is no destination, so the tap does nothing.
            if (buildingTable?.geom.isNullOrEmpty()) return@setOnClickListener
            val decodedString = Constants.decodeBase64StringToString(buildingTable!!.geom)
            val body = JSONArray(decodedString)
            Log.e("QuestionAdapter", "body: $body")
            // getDouble accepts entries with or without a decimal part, such as 88 or 88.36.
            val destLat = body.getDouble(0)
            val destLong = body.getDouble(1)

            val sourceLatLng = LatLng(lat?.toDouble()!!, lng?.toDouble()!!)
            val destLatLng = LatLng(destLat, destLong)

            // These addresses are only logged; the maps link below uses the raw coordinates. The
            // blocking geocoder lookup runs off the main thread.
            Thread {
                val source = convertLocationToString(sourceLatLng)
                val destination = convertLocationToString(destLatLng)

                Log.e(TAG, "onResume source : $source")
                Log.e(TAG, "onResume destination : $destination")
            }.start()

            String.format(Locale.ENGLISH, "geo:%f,%f", destLat, destLong)

            // The view intent is sent 500 ms later, with the destination as the daddr parameter.
            // The system picks the app that handles the URI.
            Handler(Looper.getMainLooper()).postDelayed({
                val uri = "http://maps.google.com/maps?daddr=$destLat,$destLong"
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                startActivity(intent)
            }, 500)
        }


    }

    /**
     * Returns "" when there is no result or when anything throws. The locals are declared as
     * non-null String, so a null part such as a missing postalCode throws at the assignment, lands
     * in the catch, and also yields "".
     */
    private fun convertLocationToString(location: LatLng): String {
        var textResult = ""
        val geocoder = Geocoder(this, Locale.getDefault())
        try {
            val addresses = geocoder.getFromLocation(location.latitude, location.longitude, 1)
            // Only the first address is used, because at most one is requested.
            if (!addresses!!.isEmpty()) {
                val streetAddress: String = addresses[0].getAddressLine(0) // Returns a string containing the address details
                val district: String = addresses[0].locality
                val locality: String = addresses[0].subLocality
                val state: String = addresses[0].adminArea
                val country: String = addresses[0].countryName
                val postalCode: String = addresses[0].postalCode
                val featureName: String = addresses[0].featureName

                textResult = "$streetAddress, $featureName, $district, $locality, $state, $postalCode"
            }
        } catch (e: Exception) {
            e.printStackTrace() // getFromLocation() may sometimes fail
        }
        return textResult
    }

    private var addButtonClicked = false
    /**
     * The helpers receive the flag before it is flipped. On the first tap, with false, the mini
     * fabs become visible, slide in and become clickable, and then the flag becomes true. The next
     * tap reverses all three.
     */
    private fun onAddButtonClicked() {
        setVisibility(addButtonClicked)
        setAnimation(addButtonClicked)
        buttonSetClickable()
        if (!addButtonClicked) {
            addButtonClicked = true
        } else {
            addButtonClicked = false

        }

    }

    // Set Visibility of both buttons
    private fun setVisibility(clicked: Boolean) {
        // INVISIBLE keeps the buttons' space in the layout, unlike the GONE set in
        // manageVisibility.
        if (!clicked) {
            mbinding.fabMember.visibility = View.VISIBLE
            mbinding.fabFamily.visibility = View.VISIBLE
        } else {
            mbinding.fabMember.visibility = View.INVISIBLE
            mbinding.fabFamily.visibility = View.INVISIBLE
        }
    }

    // Set animation of both buttons
    private fun setAnimation(clicked: Boolean) {
        if (!clicked) {
            mbinding.fabMember.startAnimation(fromBottomAnimation)
            mbinding.fabFamily.startAnimation(fromBottomAnimation)
            mbinding.fabPlus.startAnimation(rotateOpenAnimation)
        } else {
            mbinding.fabMember.startAnimation(toBottomAnimation)
            mbinding.fabFamily.startAnimation(toBottomAnimation)
            mbinding.fabPlus.startAnimation(rotateCloseAnimation)
        }
    }

    // Set Clickable of both buttons
    private fun buttonSetClickable() {
        // This reads the field before onAddButtonClicked flips it, so it matches the clicked
        // argument given to the other two helpers.
        if (!addButtonClicked) {
            mbinding.fabMember.isClickable = true
            mbinding.fabFamily.isClickable = true
        } else {
            mbinding.fabMember.isClickable = false
            mbinding.fabFamily.isClickable = false
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.search_menu, menu)
        // The search item from the shared menu is hidden on this screen, while logout and share
        // stay available.
        menu.findItem(R.id.action_search).isVisible = false
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Every branch falls through to the superclass result, so selection is reported the same way
     * as the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            android.R.id.home -> {
                this.finish()
            }

            R.id.action_logout -> {
                logoutConformationAlert(this, resources.getString(R.string.logout_confirmation))
            }

            R.id.action_share -> {
                shareMyApp()
            }


        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Sends plain text through a chooser, so the user picks the target app. trimIndent drops the
     * blank first and last lines and the common indentation of the message.
     */
    private fun shareMyApp() {
        try {
            val appName = resources.getString(R.string.app_name)
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_SUBJECT, appName)
            val url = ("\n                \n" +
                    "Hey!! Let me recommend you this application\n" +
                    "\n" +
                    "https://play.google.com/store/apps/details?id=com.tw.alvalix\n                ").trimIndent()
            intent.putExtra(Intent.EXTRA_TEXT, url)
            startActivity(Intent.createChooser(intent, "choose one"))
        } catch (e: Exception) {
        }
    }

    /**
     * Asks for confirmation before logging out. The dialog can only be closed with OK or Cancel.
     */
    fun logoutConformationAlert(context: Activity, message: String) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.app_name))
        builder.setIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
        builder.setMessage(message)
        builder.setCancelable(false)

        // These viewModels() delegates resolve through the activity's ViewModelProvider by class.
        // BuildingsDBVM, MembersDBVM, SurveySubmittedDBVM and SectorDBVM are therefore the same
        // instances as this activity's fields.
        builder.setPositiveButton(resources.getString(R.string._ok)) { dialog, which ->
            val answerDBVM: AnswerDBVM by viewModels()
            val blockDBVM: BlockDBVM by viewModels()
            val buildingsDBVM: BuildingsDBVM by viewModels()
            val buildingTypeCountDBVM: BuildingTypeCountDBVM by viewModels()
            val buildingTypeDBVM: BuildingTypeDBVM by viewModels()
            val countryDBVM: CountryDBVM by viewModels()
            val disttDBVM: DisttDBVM by viewModels()
            val gpDBVM: GPDBVM by viewModels()
            val membersDBVM: MembersDBVM by viewModels()
            val questionDBVM: QuestionDBVM by viewModels()
            val stateDBVM: StateDBVM by viewModels()
            val surveyDBVM: SurveyDBVM by viewModels()
            val villageDBVM: VillageDBVM by viewModels()
            val surveySubmittedDBVM: SurveySubmittedDBVM by viewModels()
            val passbookDBVM: PassbookDBVM by viewModels()
            val sectorDBVM: SectorDBVM by viewModels()
            val permissionDBVM: PermissionDBVM by viewModels()
            permissionDBVM.deleteAllPermissions()
            passbookDBVM.deleteAllAnswers()
            answerDBVM.deleteAllAnswers()
            blockDBVM.deleteAll()
            buildingsDBVM.deleteAll()
            buildingTypeCountDBVM.deleteAll()
            buildingTypeDBVM.deleteAll()
            countryDBVM.deleteAll()
            disttDBVM.deleteAll()
            gpDBVM.deleteAll()
            membersDBVM.deleteAll()
            questionDBVM.deleteAll()
            stateDBVM.deleteAll()
            surveyDBVM.deleteAll()
            villageDBVM.deleteAll()
            surveySubmittedDBVM.deleteAllSurveySubmitted()
            sectorDBVM.deleteAll()

            // The session values are cleared after the table deletes are requested, and the login
            // status is set to false last.
            sessionManagerr.setToken("")
            sessionManagerr.setUserId("")
            sessionManagerr.setName("")
            sessionManagerr.setRoleType("")
            sessionManagerr.setInitialDisclaimer(false)
            sessionManagerr.setIsPinSetup(false)
            sessionManagerr.createLoginStatus(false)
            dialog.dismiss()
            logoutNav(context)
        }
        builder.setNegativeButton(resources.getString(R.string._cancel)) { dialog, which ->
            dialog.dismiss()
        }
        builder.show()
    }

    /**
     * CLEAR_TASK together with NEW_TASK removes every activity in the task, so Back from the login
     * screen cannot return here.
     */
    private fun logoutNav(context: Activity) {
        val intent = Intent(context, LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
        context.finish()
    }


    /**
     * Handles a member row. Action 1 starts the survey for that member, and any other action opens
     * TxnScreen for it.
     */
    override fun onItemClicked(position: Int, data: MembersTable, action: Int) {
        Log.e(TAG, "onItemClicked SELECTED_BOOKLET_ID : ${Constants.SELECTED_BOOKLET_ID}")
        Log.e(TAG, "onItemClicked memberId : ${data.id}")
        if (action == 1) {
            showProgress(this)
            // The member check passes "No" as the third argument, while the building checks pass
            // "Yes". Any returned row blocks the start with response_submitted_member.
            val bySurveyIdAndMemberId = mSurveySubmittedDBVM.getSurveySubmittedBySurveyIdAndMemberId(Constants.SELECTED_BOOKLET_ID.toInt(), data.id, "No")
            bySurveyIdAndMemberId.observeOnce(this@BuildingDetails4) {
                val nowSubmittedMembers: MutableList<SurveySubmittedTable> = ArrayList()
                nowSubmittedMembers.addAll(it!!)
                Handler(Looper.getMainLooper()).postDelayed({
                    hideProgress()
                    if (assignedToVillage) {
                        if (nowSubmittedMembers.size > 0) {
                            Constants.showAlertForValidation(this, resources.getString(R.string.response_submitted_member))
                        } else {
                            Log.e(TAG, "onItemClicked BUILDING_ID : ${buildinIdFromIntent}")
                            Log.e(TAG, "onItemClicked MEMBER_ID : ${data.id}")
                            Log.e(TAG, "onItemClicked TITLE : ${data.memberName}")
                            val intent = Intent(this, BookletQuestionScreen::class.java)
                            intent.putExtra(Constants.BUILDING_ID, buildinIdFromIntent)
                            intent.putExtra(Constants.MEMBER_ID, data.id)
                            intent.putExtra(Constants.BOOKLET_TARGET, selectedSurvey!!.target)
                            intent.putExtra(Constants.SELECTED_BOOKLET_ID, selectedSurvey!!.id)
                            intent.putExtra(Constants.TITLE, data.memberName)
                            startActivity(intent)
                        }
                    } else {
                        Constants.showAlertForValidation(this, resources.getString(R.string.survey_not_belongs_to_village))
                    }
                }, 1000)
            }
        } else {
            // These are the same shared Constants fields that tvViewSurvey sets, but with the
            // tapped member instead of the first member in membersTableList.
            Constants.BOOKLET_TARGET = selectedSurvey!!.target
            Constants.BOOKLET_TARGET_CODE = buildingTable!!.buildingCode
            Constants.BOOKLET_TARGET_ID = buildinIdFromIntent
            Constants.BOOKLET_MEMBER_ID = data.id
            Constants.BOOKLET_QUESTION = ""
            Constants.SELECTED_BOOKLET_TITlE = data.memberName
            val intent = Intent(this, TxnScreen::class.java)
            intent.putExtra("TARGET", selectedSurvey!!.target)
            intent.putExtra("TARGET_CODE", buildingTable!!.buildingCode)
            intent.putExtra("TARGET_ID", buildinIdFromIntent)
            startActivity(intent)
        }
    }

    /**
     * Handles a family row. Type 1 starts the survey at building level for that family's building,
     * and any other type opens TxnScreen.
     */
    override fun onFamilyClicked(position: Int, data: ExpandableModel, type: Int) {
        if (type == 1) {
            showProgress(this)
            // The submitted check and the BUILDING_ID extra use the family's own building id, not
            // buildinIdFromIntent.
            val surveySubmittedBySurveyIdAndBuildingId = mSurveySubmittedDBVM.getSurveySubmittedBySurveyIdAndBuildingId(Constants.SELECTED_BOOKLET_ID.toInt(), data.building.id, "Yes")
            surveySubmittedBySurveyIdAndBuildingId.observeOnce(this@BuildingDetails4) {
                val nowSubmittedBuilding: MutableList<SurveySubmittedTable> = ArrayList()
                nowSubmittedBuilding.addAll(it!!)
                Handler(Looper.getMainLooper()).postDelayed({
                    hideProgress()
                    if (assignedToVillage) {
                        if (nowSubmittedBuilding.size > 0) {
                            Constants.showAlertForValidation(this, resources.getString(R.string.response_submitted))
                        } else {
                            Log.e(TAG, "onFamilyClicked BUILDING_ID : ${data.building.id}")
                            Log.e(TAG, "onFamilyClicked MEMBER_ID : ${(data.nestedList[0] as MembersTable).id}")
                            Log.e(TAG, "onFamilyClicked TITLE : ${data.building.hoh}")
                            val intent = Intent(this, BookletQuestionScreen::class.java)
                            intent.putExtra(Constants.BUILDING_ID, data.building.id)
                            // nestedList is never empty here, because setData only adds families
                            // whose members query returned rows. The first member is sent as
                            // MEMBER_ID, and the family's hoh is sent as the title.
                            intent.putExtra(Constants.MEMBER_ID, (data.nestedList[0] as MembersTable).id)
                            intent.putExtra(Constants.BOOKLET_TARGET, selectedSurvey!!.target)
                            intent.putExtra(Constants.SELECTED_BOOKLET_ID, selectedSurvey!!.id)
                            intent.putExtra(Constants.TITLE, data.building.hoh)
                            startActivity(intent)
                        }
                    } else {
                        Constants.showAlertForValidation(this, resources.getString(R.string.survey_not_belongs_to_village))
                    }
                }, 1000)
            }
        } else {
            // The family's first member is used, while the target code and id come from this
            // screen's building, not from the tapped family's building.
            Constants.BOOKLET_TARGET = selectedSurvey!!.target
            Constants.BOOKLET_TARGET_CODE = buildingTable!!.buildingCode
            Constants.BOOKLET_TARGET_ID = buildinIdFromIntent
            Constants.BOOKLET_MEMBER_ID = (data.nestedList[0] as MembersTable).id
            Constants.BOOKLET_QUESTION = ""
            Constants.SELECTED_BOOKLET_TITlE = (data.nestedList[0] as MembersTable).memberName
            val intent = Intent(this, TxnScreen::class.java)
            intent.putExtra("TARGET", selectedSurvey!!.target)
            intent.putExtra("TARGET_CODE", buildingTable!!.buildingCode)
            intent.putExtra("TARGET_ID", buildinIdFromIntent)
            startActivity(intent)
        }
    }

    /**
     * Builds a new, non-cancelable, untitled dialog on each call and stores it in the dialog
     * field, so only the latest one can be dismissed by hideProgress.
     */
    fun showProgress(activity: Context) {
        dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.progress_bar_layout)
        dialog.show()
    }

    /**
     * Checking isShowing first makes a second call, or a call after the dialog has already closed,
     * do nothing.
     */
    fun hideProgress() {
        if (dialog.isShowing) dialog.dismiss()
    }

    companion object {
        var TITLE = ""
        var BUILDING_ID = ""
        var MEMBER_ID = ""
        var SELECTED_BOOKLET_ID = ""
        var BOOKLET_TARGET = ""
        var SELECTED_BOOKLET_NAME = ""

    }

}
