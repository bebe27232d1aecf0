/*
 * Shows one building's record and the families and members linked to it, all read through local
 * ViewModel queries, and sends the user on to a survey, photo capture, map directions, sharing or
 * logout. Each onResume calls setData, which clears the lists and chains three lookups: the
 * building for the id passed in the intent, every building row with the same building code, and
 * the members of each row's household code. Each family that has members becomes one expandable
 * entry. Photo capture runs from dispatchTakePictureIntent and createImageFile, which record
 * currentImagePath, to onActivityResult, which stores the compressed image on memberSearched. Both
 * fields must therefore be set before the camera returns.
 */
package com.tw.alvalix.ui

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.tw.alvalix.R
import com.tw.alvalix.data.models.BuildingsTable
import com.tw.alvalix.data.models.MembersTable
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
import com.tw.alvalix.databinding.BuildingDetails2Binding
import com.tw.alvalix.factories.GetMemberVMF
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.responses.expandable.ExpandableModel
import com.tw.alvalix.retrofit.RetrofitService
import com.tw.alvalix.ui.adapters.ItemAdapter2
import com.tw.alvalix.ui.adapters.NestedAdapter2
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.PathUtil
import com.tw.alvalix.utils.SessionManager
import com.tw.alvalix.utils.Utill
import com.tw.alvalix.utils.observeOnce
import com.tw.alvalix.viewmodels.GetMemberVM
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONArray

/**
 * Receives row and photo taps from the nested member adapter. Through CameraPermissionScreen it
 * also supplies the image request code, the camera launch and the permission-settings dialog.
 */
class BuildingDetails2 : AppCompatActivity(), NestedAdapter2.OnItemClickListener, CameraPermissionScreen {

    private val TAG = this.javaClass.simpleName
    lateinit var mbinding: BuildingDetails2Binding
    private var buildingTable: BuildingsTable? = null
    /**
     * Building id taken from the intent in setData and forwarded as BUILDING_ID to every survey
     * launch; 0 means no id was passed.
     */
    private var buildinIdFromIntent: Int = 0


    private val mBuildingsDBVM: BuildingsDBVM by viewModels()
    /**
     * Both delegates use the default ViewModel key, which is derived from the class, so
     * mBuildingsDBVM2 resolves to the same BuildingsDBVM instance as mBuildingsDBVM.
     */
    private val mBuildingsDBVM2: BuildingsDBVM by viewModels()
    private val mMembersDBVM: MembersDBVM by viewModels()


    /**
     * Open state of the floating menu: false while the family button is hidden. onAddButtonClicked
     * reads it before flipping it.
     */
    private var addButtonClicked = false

    /**
     * One entry per family with at least one member, pairing that member list with its building
     * row. It is handed to ItemAdapter2 and rebuilt from empty on every setData.
     */
    val mExpandableList: MutableList<ExpandableModel> = mutableListOf()


    /**
     * Building rows returned for the shown building's code, and, below, the members of all of them
     * pooled together; the start-survey button scans the pooled member list.
     */
    private var familyTableList = mutableListOf<BuildingsTable>()
    private var membersTableList = mutableListOf<MembersTable>()

    //anim Obj
    private val rotateOpenAnimation: Animation by lazy { AnimationUtils.loadAnimation(this, R.anim.rotate_open_animation) }

    /**
     * The slide animations move the family button in and out and the rotate ones turn the plus
     * button; setAnimation plays them in pairs, and being lazy they are loaded on the first tap.
     */
    private val rotateCloseAnimation: Animation by lazy { AnimationUtils.loadAnimation(this, R.anim.rotate_close_animation) }

    private val fromBottomAnimation: Animation by lazy { AnimationUtils.loadAnimation(this, R.anim.from_bottom_animation) }

    private val toBottomAnimation: Animation by lazy { AnimationUtils.loadAnimation(this, R.anim.to_bottom_animation) }

    lateinit var sessionManagerr: SessionManager
    lateinit var dialog: Dialog
    /**
     * Request code for the camera result, and also the type checked in dispatchTakePictureIntent
     * and createImageFile. With any other type a temp file is still created, but its path is not
     * recorded and the camera is not started.
     */
    override val REQUEST_IMAGE = 60
    lateinit var token: String
    /**
     * Absolute path of the temp file the camera writes to. createImageFile sets it, and
     * onActivityResult replaces it with the compressed file's path.
     */
    var currentImagePath: String? = ""
    /**
     * Base64 text of the compressed photo, copied into the member's photo field.
     */
    var base64StringImage: String? = ""
    /**
     * Member whose photo is being captured; set in onPhotoClicked and read after the camera
     * returns.
     */
    var memberSearched: MembersTable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mbinding = BuildingDetails2Binding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(mbinding.root)
        // Pads the root by the system bar insets, because edge-to-edge drawing otherwise lets
        // content run under the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        sessionManagerr = SessionManager(this)
        // Listeners for the floating buttons are set once here, while the data and the other click
        // listeners are set again on every onResume.
        fabClickListeners()

    }

    /**
     * Runs on every onResume. It clears the old lists first so that a repeated call rebuilds the
     * entries instead of appending duplicates to them.
     */
    private fun setData() {
        mbinding.mainRecView.removeAllViews()
        mExpandableList.clear()
        familyTableList.clear()
        membersTableList.clear()

        setSupportActionBar(mbinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // A missing extra reads as 0, which skips every lookup below and leaves the views and the
        // start button unset.
        buildinIdFromIntent = intent.getIntExtra(Constants.SELECTED_BUILDING_ID, 0)
        Log.e(TAG, "setData buildinId : ${buildinIdFromIntent}")
        if (buildinIdFromIntent != 0) {
            // The callback receives the BuildingsTable for the id, or null, in which case no view
            // is filled and no listener is attached.
            observeOnce(mBuildingsDBVM.getBuildingByID(buildinIdFromIntent), this) {
                buildingTable = it
                if (it != null) {
                    mbinding.toolbarTitle.text = buildingTable!!.hoh
                    mbinding.tvHoh.text = buildingTable!!.hoh
                    mbinding.tvBuildingType.text = buildingTable!!.buildingTypeName
                    mbinding.tvBuildingCode.text = buildingTable!!.buildingCode
                    mbinding.tvState.text = buildingTable!!.stateName
                    mbinding.tvDistrict.text = buildingTable!!.districtName
                    // Null or empty block, GP and village names are shown as an empty string.
                    mbinding.tvBlock.text =
                        if (buildingTable!!.blockName.isNullOrEmpty()) "" else buildingTable!!.blockName
                    mbinding.tvGP.text =
                        if (buildingTable!!.gpName.isNullOrEmpty()) "" else buildingTable!!.gpName.toString()
                    mbinding.tvVillage.text =
                        if (buildingTable!!.villageName.isNullOrEmpty()) "" else buildingTable!!.villageName.toString()


                    // geom holds Base64 text that decodes to a JSON array, and its first two
                    // elements are shown joined by a comma; for example, a decoded [22.5, 88.3]
                    // shows as "22.5, 88.3". The map button reads the same two values as latitude
                    // and longitude.
                    if (!buildingTable!!.geom.isNullOrEmpty()) {
                        val data = Constants.decodeBase64StringToString(buildingTable!!.geom)
                        val body = JSONArray(data)
                        Log.e("QuestionAdapter", "body: $body")
                        mbinding.tvGeoLocation.text = "${body.get(0)}, ${body.get(1)}"
                    }


                    buildingTable?.let {
                        Log.e(TAG, "setData buildingTable : ${it}")
                        // Loads every building row that carries this building code. Each row is
                        // treated as one family, identified by its hhCode.
                        observeOnce(
                            mBuildingsDBVM2.getAllBuildingsByBuildingCode(it.buildingCode!!),
                            this
                        ) {

                            familyTableList.addAll(it)

                            if (it.size > 0) Log.e(
                                TAG,
                                "setData familyTableList.size : ${familyTableList.size}"
                            )

                            // Families with an empty hhCode are skipped. Every other family starts
                            // its own members query, and the entries are appended in the order
                            // those callbacks run.
                            if (familyTableList.size > 0) {
                                familyTableList.forEach { family ->
                                    if (family.hhCode.isNotEmpty()) {
                                        observeOnce(
                                            mMembersDBVM.getMembersByHHCode(family.hhCode),
                                            this
                                        ) {
                                            Log.e(
                                                TAG,
                                                "Response members Gson : ${Gson().toJson(it)}"
                                            )
                                            Log.e(
                                                TAG,
                                                "Response family Gson  : ${Gson().toJson(family)}"
                                            )
                                            // Each family's members are appended to this list, so
                                            // once every query has returned the start-survey
                                            // button sees the members of all families.
                                            membersTableList.addAll(it)
                                            Log.e(TAG, "Response members : ${it.size}")
                                            // A family whose query returns no members adds nothing
                                            // to the list and so gets no row.
                                            if (it.size > 0) {
                                                mExpandableList.add(ExpandableModel(it, family))
                                                Log.e(
                                                    TAG,
                                                    "setupExpandableListData mExpandableList : ${mExpandableList.size}"
                                                )
                                                // A new adapter and layout manager are attached on
                                                // each non-empty result, so after the last callback
                                                // the list shows every entry collected so far.
                                                val mAdapter =
                                                    ItemAdapter2(mExpandableList, this@BuildingDetails2)
                                                mbinding.mainRecView.adapter = mAdapter
                                                val layouManager = LinearLayoutManager(this)
                                                layouManager.orientation = LinearLayoutManager.VERTICAL
                                                mbinding.mainRecView.layoutManager = layouManager
                                                mAdapter.notifyDataSetChanged()
                                            }
                                        }
                                    }
                                }

                            } else {
                                // Shown when the building-code lookup returns no rows.
                                Constants.showAlertForValidation(
                                    this@BuildingDetails2,
                                    resources.getString(R.string.no_family_found)
                                )
                            }
                        }

                    }

                    // Attached only once the building has loaded. With members pooled, every
                    // member whose relationWithHoh is exactly "Self" starts its own survey screen
                    // for that member id, and if none matches nothing starts. While
                    // membersTableList is still empty, the survey opens with MEMBER_ID 0.
                    // SURVEY_VERSION 1, 2 and 3 select QuestionScreen, MyQuestionScreen and
                    // MLQuestionScreen; any other value starts nothing.
                    mbinding.tvStartSurvey.setOnClickListener {
                        if (membersTableList.size > 0) {
                            membersTableList.forEach { it ->
                                if (it.relationWithHoh == "Self") {
                                    if (Constants.SURVEY_VERSION == 1) {
                                        val intent = Intent(this, QuestionScreen::class.java)
                                        intent.putExtra(
                                            Constants.BUILDING_ID,
                                            buildinIdFromIntent
                                        )
                                        intent.putExtra(Constants.MEMBER_ID, it.id)
                                        startActivity(intent)
                                    } else if (Constants.SURVEY_VERSION == 2) {
                                        val intent = Intent(this, MyQuestionScreen::class.java)
                                        intent.putExtra(
                                            Constants.BUILDING_ID,
                                            buildinIdFromIntent
                                        )
                                        intent.putExtra(Constants.MEMBER_ID, it.id)
                                        startActivity(intent)
                                    } else if (Constants.SURVEY_VERSION == 3) {
                                        val intent = Intent(this, MLQuestionScreen::class.java)
                                        intent.putExtra(
                                            Constants.BUILDING_ID,
                                            buildinIdFromIntent
                                        )
                                        intent.putExtra(Constants.MEMBER_ID, it.id)
                                        startActivity(intent)
                                    }
                                }
                            }
                        } else {
                            if (Constants.SURVEY_VERSION == 1) {
                                val intent = Intent(this, QuestionScreen::class.java)
                                intent.putExtra(Constants.BUILDING_ID, buildinIdFromIntent)
                                intent.putExtra(Constants.MEMBER_ID, 0)
                                startActivity(intent)
                            } else if (Constants.SURVEY_VERSION == 2) {
                                val intent = Intent(this, MyQuestionScreen::class.java)
                                intent.putExtra(Constants.BUILDING_ID, buildinIdFromIntent)
                                intent.putExtra(Constants.MEMBER_ID, 0)
                                startActivity(intent)
                            } else if (Constants.SURVEY_VERSION == 3) {
                                val intent = Intent(this, MLQuestionScreen::class.java)
                                intent.putExtra(Constants.BUILDING_ID, buildinIdFromIntent)
                                intent.putExtra(Constants.MEMBER_ID, 0)
                                startActivity(intent)
                            }
                        }
                    }

                    // Applied half a second after the building loads. manageVisibility only hides
                    // buttons, so a residential building not marked FROM_LOCAL keeps the layout's
                    // visibility.
                    Handler(Looper.getMainLooper()).postDelayed({
                        manageVisibility(buildingTable)
                    }, 500)
                }
            }
        }
    }

    /**
     * Hides both floating buttons when the building type is anything other than "Residential" or
     * when the row's source is Constants.FROM_LOCAL. A null building changes nothing.
     */
    private fun manageVisibility(buildingTable: BuildingsTable?) {
        buildingTable?.let {
            Log.e(TAG, "manageVisibility buildingTable : ${buildingTable}")
            if (buildingTable.buildingTypeName != "Residential") {
                mbinding.fabPlus.visibility = View.GONE
                mbinding.fabFamily.visibility = View.GONE
            }
            if (buildingTable.source == Constants.FROM_LOCAL) {
                mbinding.fabPlus.visibility = View.GONE
                mbinding.fabFamily.visibility = View.GONE
            }
        }
    }

    /**
     * The plus button toggles the family button. The family button opens NewFamilyExistingBuilding
     * with the loaded building's id under SELECTED_BUILDING_ID.
     */
    private fun fabClickListeners() {
        mbinding.fabPlus.setOnClickListener {
            onAddButtonClicked()
        }

        mbinding.fabFamily.setOnClickListener {
            val intent = Intent(this, NewFamilyExistingBuilding::class.java)
            intent.putExtra(Constants.SELECTED_BUILDING_ID, buildingTable?.id)
            startActivity(intent)
        }

    }

    /**
     * Every return to this screen reloads it through setData and reattaches the copy and map
     * listeners.
     */
    override fun onResume() {
        super.onResume()
        setData()

        mbinding.ivCopy.setOnClickListener {
            val clipboard: ClipboardManager =
                getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Copies whatever tvGeoLocation currently shows, which stays at the layout's text when
            // the building has no geom.
            val clip = ClipData.newPlainText("text label", mbinding.tvGeoLocation.text)
            clipboard.setPrimaryClip(clip)
            Constants.showAlertForValidation(this@BuildingDetails2, "Copied to clipboard")
        }

        mbinding.ivMap.setOnClickListener {
            // The start point comes from the MARKER_LATITUDE and MARKER_LONGITUDE string extras
            // parsed as doubles. The destination is the building's geom, and without a geom the
            // tap does nothing further.
            val currentLat = intent.getStringExtra(Constants.MARKER_LATITUDE)!!
            val currentLong = intent.getStringExtra(Constants.MARKER_LONGITUDE)!!

            if (buildingTable?.geom.isNullOrEmpty()) return@setOnClickListener
            val data = Constants.decodeBase64StringToString(buildingTable!!.geom)
            val body = JSONArray(data)
            Log.e("QuestionAdapter", "body: $body")
            // getDouble accepts the decoded JSON numbers with or without a decimal part.
            val destLat = body.getDouble(0)
            val destLong = body.getDouble(1)

            // location1 is the intent's point and location2 the building's point. Both only feed
            // the logged addresses below.
            val location1 = LatLng(currentLat.toDouble(), currentLong.toDouble())
            val location2 = LatLng(destLat.toDouble(), destLong.toDouble())

            // These reverse-geocoded addresses are only logged. The blocking Geocoder lookup runs
            // off the main thread.
            Thread {
                val currentAddress = convertLocationToString(location1)
                val destAddress = convertLocationToString(location2)
                Log.e(TAG, "onResume source : $currentAddress")
                Log.e(TAG, "onResume destination : $destAddress")
            }.start()

            val uri: String = String.format(Locale.ENGLISH, "geo:%f,%f", destLat, destLong)

            // After a half-second delay, a maps directions URL carrying the destination
            // coordinates as daddr is opened with ACTION_VIEW.
            Handler(Looper.getMainLooper()).postDelayed({
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://maps.google.com/maps?daddr=${destLat},${destLong}")
                    )
                )
            }, 500)
        }
    }

    /**
     * Reverse-geocodes one point into a single line built from the first result's fields. It
     * blocks, which is why it runs on the worker thread above. An empty result list returns an
     * empty string, and so does any caught exception. This includes a field that is absent from
     * the address, since the non-null String locals cannot hold it.
     */
    private fun convertLocationToString(location: LatLng): String {
        val geocoder = Geocoder(this, Locale.getDefault())
        var addresses = listOf<Address>()
        try {
            addresses = geocoder.getFromLocation(location.latitude, location.longitude, 1)!!
            if (addresses.isNotEmpty()) {
                val address: String = addresses[0].getAddressLine(0)
                val city: String = addresses[0].locality
                val state: String = addresses[0].subLocality
                val region_code: String = addresses[0].adminArea
                val zipcode: String = addresses[0].countryName
                val postalCode: String = addresses[0].postalCode
                val knownName: String = addresses[0].featureName
                return "$address, $knownName, $city, $state, $region_code, $postalCode"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    private fun refreshTheScreen() {
        val intent = Intent(this, HomeScreen::class.java)
        overridePendingTransition(0, 0)
        startActivity(intent)
        overridePendingTransition(0, 0)
    }

    /**
     * Uses the state before flipping it. On the first tap addButtonClicked is false, so the family
     * button turns visible and slides up, the plus button rotates open and the family button
     * becomes clickable. The flag then turns true, and the next tap reverses every step.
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

    /**
     * false shows the family button and true hides it while keeping its space, because INVISIBLE
     * does not collapse the layout the way GONE does.
     */
    private fun setVisibility(buttonClicked: Boolean) {
        if (!buttonClicked) {
            mbinding.fabFamily.visibility = View.VISIBLE
        } else {
            mbinding.fabFamily.visibility = View.INVISIBLE
        }
    }

    private fun setAnimation(buttonClicked: Boolean) {
        if (!buttonClicked) {
            mbinding.fabFamily.startAnimation(fromBottomAnimation)
            mbinding.fabPlus.startAnimation(rotateOpenAnimation)
        } else {
            mbinding.fabFamily.startAnimation(toBottomAnimation)
            mbinding.fabPlus.startAnimation(rotateCloseAnimation)
        }
    }

    /**
     * Reads the field directly rather than taking an argument, so it must run before
     * onAddButtonClicked flips the flag, just as setVisibility and setAnimation get the pre-flip
     * value.
     */
    private fun buttonSetClickable() {
        if (!addButtonClicked) {
            mbinding.fabFamily.isClickable = true
        } else {
            mbinding.fabFamily.isClickable = false
        }
    }


    //mnu
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.search_menu, menu)
        // The search item is hidden on this screen; logout and share are handled in
        // onOptionsItemSelected.
        menu.findItem(R.id.action_search).isVisible = false
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Up closes this screen, and logout asks for confirmation first. The super call's result is
     * returned for every item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                this.finish()
            }
            R.id.action_logout -> {
                val msg = this.resources.getString(R.string.logout_confirmation)
                logoutConformationAlert(this@BuildingDetails2, msg)
            }

            R.id.action_share -> {
                shareMyApp()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Sends a plain-text recommendation through the system chooser. trimIndent drops the message's
     * blank first and last lines, and any exception while starting the chooser is swallowed.
     */
    private fun shareMyApp() {
        try {
            val i = Intent(Intent.ACTION_SEND)
            i.type = "text/plain"
            i.putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.app_name))
            val sAux = ("\n                \nHey!! Let me recommend you this application\n\n" +
                    "https://play.google.com/store/apps/details?id=com.tw.alvalix\n                ").trimIndent()
            i.putExtra(Intent.EXTRA_TEXT, sAux)
            startActivity(Intent.createChooser(i, "choose one"))
        } catch (ignore: Exception) {
        }
    }

    /**
     * The dialog cannot be cancelled by Back or an outside tap, so the user has to choose OK or
     * Cancel.
     */
    fun logoutConformationAlert(context: Activity, message: String) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.app_name))
        builder.setIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))

        builder.setMessage(message)

        builder.setCancelable(false)
        builder.setPositiveButton(resources.getString(R.string._ok)) { dialog, _ ->
            // delete all the DB
            val mAnswersDBVM: AnswerDBVM by viewModels()
            val mBlockDBVM: BlockDBVM by viewModels()
            val mBuildingsDBVM: BuildingsDBVM by viewModels()
            val mBuildingTypeCountDBVM: BuildingTypeCountDBVM by viewModels()
            val mBuildingTypeDBVM: BuildingTypeDBVM by viewModels()
            val mCountryDBVM: CountryDBVM by viewModels()
            val mDistrictDBVM: DisttDBVM by viewModels()
            val gpDBVM: GPDBVM by viewModels()
            val mMembersDBVM: MembersDBVM by viewModels()
            val mQuestionDBVM: QuestionDBVM by viewModels()
            val mStateDBVM: StateDBVM by viewModels()
            val mSurveyDBV2: SurveyDBVM by viewModels()
            val villageDBVM: VillageDBVM by viewModels()
            val mSurveySubmittedDBV: SurveySubmittedDBVM by viewModels()
            val mPassbookDBVM: PassbookDBVM by viewModels()
            val sectorDBVM: SectorDBVM by viewModels()
            val permissionDBVM: PermissionDBVM by viewModels()

            //delete all Permission
            permissionDBVM.deleteAllPermissions()

            //delete all Passbook
            mPassbookDBVM.deleteAllAnswers()

            //delete all Answers
            mAnswersDBVM.deleteAllAnswers()

            //delete All Block
            mBlockDBVM.deleteAll()

            //delete All Buildings
            mBuildingsDBVM.deleteAll()

            //delete All BuildingTypeCount
            mBuildingTypeCountDBVM.deleteAll()

            //delete All BuildingType
            mBuildingTypeDBVM.deleteAll()

            //delete All CountryList
            mCountryDBVM.deleteAll()

            //delete All districtList
            mDistrictDBVM.deleteAll()

            //delete All GPList
            gpDBVM.deleteAll()

            //delete All Members
            mMembersDBVM.deleteAll()

            //delete All Questions
            mQuestionDBVM.deleteAll()

            //delete All States
            mStateDBVM.deleteAll()

            //delete All Surveys
            mSurveyDBV2.deleteAll()

            //delete All Villages
            villageDBVM.deleteAll()

            //delete All Surveys Submitted
            mSurveySubmittedDBV.deleteAllSurveySubmitted()

            //delete All Sectors
            sectorDBVM.deleteAll()

            // After the delete calls are issued, the stored token, user id, name and role are
            // blanked, the disclaimer and PIN flags are cleared, and the login status is set to
            // false.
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
        builder.setNegativeButton(resources.getString(R.string._cancel)) { dialog, _ ->
            dialog.dismiss()
        }
        builder.show()
    }

    /**
     * NEW_TASK with CLEAR_TASK removes every activity of the task before LoginActivity starts, so
     * Back cannot return to screens from the old session. finish also ends the calling activity.
     */
    private fun logoutNav(context: Activity) {
        val intent = Intent(context, LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(intent)
        context.finish()
    }

    /**
     * Opens the survey for the tapped member with the same version routing as the start button; a
     * SURVEY_VERSION outside 1 to 3 starts nothing. position is not used.
     */
    override fun onItemClicked(position: Int, data: MembersTable) {

        if (Constants.SURVEY_VERSION == 1) {
            val intent = Intent(this, QuestionScreen::class.java)
            intent.putExtra(Constants.BUILDING_ID, buildinIdFromIntent)
            intent.putExtra(Constants.MEMBER_ID, data.id)
            startActivity(intent)
        } else if (Constants.SURVEY_VERSION == 2) {
            val intent = Intent(this, MyQuestionScreen::class.java)
            intent.putExtra(Constants.BUILDING_ID, buildinIdFromIntent)
            intent.putExtra(Constants.MEMBER_ID, data.id)
            startActivity(intent)
        } else if (Constants.SURVEY_VERSION == 3) {
            val intent = Intent(this, MLQuestionScreen::class.java)
            intent.putExtra(Constants.BUILDING_ID, buildinIdFromIntent)
            intent.putExtra(Constants.MEMBER_ID, data.id)
            startActivity(intent)
        }

    }

    /**
     * Clears the shared IMAGE_INTENT_DATA, remembers the member and opens ImageScreen for that
     * member id, then finishes this screen. CLEAR_TOP with SINGLE_TOP reuses an ImageScreen
     * already in the task and closes the activities above it.
     */
    override fun onPhotoClicked(position: Int, data: MembersTable) {

        Constants.IMAGE_INTENT_DATA = ""
        memberSearched = data

        val intent = Intent(this, ImageScreen::class.java)
        intent.putExtra(Constants.MEMBER_ID, data.id)
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()

    }

    private fun getMemberImage(memberId: Int) {
        val apiService = RetrofitService.getInstance()
        val mainRepository = MainRepository(apiService)
        val getMemberVM = ViewModelProvider(
            this, GetMemberVMF(this, mainRepository)
        ).get(GetMemberVM::class.java)
        // progress...
        showProgress(this)

        token = sessionManagerr.getToken().get("key_token").toString()
        getMemberVM.getMember("Bearer " + token, memberId)
        observeOnce(getMemberVM.todoList, this, { it ->

            if (it.success == true) {
                hideProgress()
                Handler(Looper.getMainLooper()).postDelayed({
                    if (it.data!!.get(0)!!.photo == null) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            myPermissions33Above(REQUEST_IMAGE)
                        } else {
                            myPermissions(REQUEST_IMAGE)
                        }
                    } else {
                        Constants.IMAGE_INTENT_DATA = it.data.get(0)!!.photo.toString()
                        val intent = Intent(this, ImageScreen::class.java)
                        intent.putExtra(Constants.MEMBER_ID, it.data.get(0)!!.memberId)
                        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
                        startActivity(intent)
                    }
                }, 2000)
            } else {
                hideProgress()
                Constants.showAlertForValidation(
                    this@BuildingDetails2,
                    "Unable to display Image for this member."
                )
            }
        })
    }

    /**
     * Builds a new untitled, non-cancelable dialog with a transparent window around the progress
     * layout. Each call replaces the dialog field.
     */
    private fun showProgress(activity: Context) {
        dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.progress_bar_layout)
        dialog.show()
    }

    /**
     * Reads the lateinit dialog, so showProgress must have run first.
     */
    private fun hideProgress() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    //For Image clicking
    private fun myPermissions33Above(type: Int) {
        // Asks for CAMERA and READ_MEDIA_IMAGES together. The camera opens only when every
        // permission is granted, and a permanently denied one brings up the settings dialog. A
        // rationale request is continued with no explanation shown, and Dexter errors are only
        // logged. onSameThread delivers the callbacks on the calling thread.
        Dexter.withContext(applicationContext)
            .withPermissions(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES,
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    if (report.areAllPermissionsGranted()) {
                        dispatchTakePictureIntent(type)
                    }
                    if (report.isAnyPermissionPermanentlyDenied) {
                        showSettingsDialogAll(report.deniedPermissionResponses)
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>?,
                    permissionToken: PermissionToken?
                ) {
                    permissionToken?.continuePermissionRequest()
                }
            })
            .withErrorListener {
                Utill.showLog("permissions", "dexterError :" + it.name)
            }.onSameThread()
            .check()
    }

    private fun myPermissions(type: Int) {
        // Same flow as myPermissions33Above, but it requests CAMERA plus read and write external
        // storage instead of READ_MEDIA_IMAGES.
        Dexter.withContext(applicationContext)
            .withPermissions(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    if (report.areAllPermissionsGranted()) {
                        dispatchTakePictureIntent(type)
                    }
                    if (report.isAnyPermissionPermanentlyDenied) {
                        showSettingsDialogAll(report.deniedPermissionResponses)
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>?,
                    permissionToken: PermissionToken?
                ) {
                    permissionToken?.continuePermissionRequest()
                }
            })
            .withErrorListener {
                Utill.showLog("permissions", "dexterError :" + it.name)
            }.onSameThread()
            .check()
    }

    /**
     * Starts the camera only if some activity handles ACTION_IMAGE_CAPTURE and the temp file could
     * be created. The camera writes the full photo to that file through a FileProvider content
     * URI, since another app cannot be handed a plain file path on current Android. The result
     * returns to onActivityResult under REQUEST_IMAGE. With no camera app, a failed file or
     * another type, nothing is launched.
     */
    override fun dispatchTakePictureIntent(type: Int) {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        takePictureIntent.resolveActivity(applicationContext.packageManager)?.also {
            // Create the File where the photo should go
            val photoFile: File? = try {
                createImageFile(type)
            } catch (ex: IOException) {
                Log.e(TAG, "dispatchTakePictureIntent: " + ex)
                // Error occurred while creating the File

                null
            }
            // Continue only if the File was successfully created

            photoFile?.also {
                if (type == REQUEST_IMAGE) {
                    val photoURI: Uri = FileProvider.getUriForFile(
                        applicationContext, "com.tw.alvalix.provider", it
                    )
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    startActivityForResult(takePictureIntent, REQUEST_IMAGE)
                }

            }

        }
    }

    /**
     * Creates an empty .jpg in the app-specific external Pictures directory. Its name is a
     * yyyyMMdd_HHmmss timestamp prefix followed by the random digits createTempFile inserts. If
     * that directory is unavailable, storageDir is null and createTempFile falls back to the
     * system temp directory.
     */
    @Throws(IOException::class)
    private fun createImageFile(type: Int): File {
        // Create an image file name

        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir: File? = applicationContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)

        return File.createTempFile(
            "JPEG_${timeStamp}_", /* prefix */
            ".jpg", /* suffix */
            storageDir /* directory */
        ).apply {
            when (type) {
                REQUEST_IMAGE -> {
                    currentImagePath = ""
                    currentImagePath = absolutePath
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful REQUEST_IMAGE result is processed; any other result, including a
        // cancelled capture, is only logged.
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK) {
            Utill.showLoge("onActivityResult currentImagePath: ", currentImagePath)
            // Compresses the captured file and replaces currentImagePath with the compressed
            // file's path. An empty path ends the handling here.
            currentImagePath = PathUtil.compressImage(this@BuildingDetails2, currentImagePath)!!

            if (currentImagePath!!.isEmpty()) return

            currentImagePath.let {
                // This content URI is only logged; the Base64 text below is read straight from the
                // file.
                val filePath = FileProvider.getUriForFile(
                    this@BuildingDetails2,
                    "com.tw.alvalix.provider", File(currentImagePath!!)
                )
                Log.i(TAG, "onActivityResult photoURI : $filePath")

                base64StringImage = ""

                Log.e(TAG, "currentImagePath --> $currentImagePath")

                if (currentImagePath?.isNotEmpty()!!) {
                    this@BuildingDetails2.let {

                        // The whole compressed file is read into one Base64 string, which becomes
                        // the member's stored photo.
                        base64StringImage = PathUtil.getBase64StringFile(File(currentImagePath!!))
                        Log.e(TAG, "tv_done onClick: " + (base64StringImage!!.isNotEmpty()))

                        // update Member Photo
                        memberSearched!!.let { member ->
                            member.usedFor = Constants.METHOD_PUT
                            // The member is marked METHOD_PUT and FROM_LOCAL before updateData
                            // writes it, and then this screen finishes.
                            member.source = Constants.FROM_LOCAL
                            member.photo = base64StringImage.toString()

                            mMembersDBVM.updateData(member)
                            finish()
                        }

                    }
                }
            }
        } else {
            Utill.showLoge("onActivityResult", "Not OK")
        }
    }

    /**
     * In this activity it is called only after Dexter reports a permanently denied permission, so
     * the list has at least one entry; only the first entry's name is shown. GOTO SETTINGS closes
     * the dialog and opens the app's settings page.
     */
    override fun showSettingsDialogAll(deniedPermissionResponses: List<PermissionDeniedResponse>) {
        val builder: android.app.AlertDialog.Builder = android.app.AlertDialog.Builder(this)
        builder.setTitle("Need Permissions")

        builder.setMessage(deniedPermissionResponses[0].permissionName)
        builder.setPositiveButton(
            "GOTO SETTINGS"
        ) { dialog, which ->
            dialog.cancel()
            openSettings()
        }
        builder.show()
    }

    /**
     * Opens the system app-details screen for the package given as a literal, where the user can
     * grant the denied permissions. NEW_TASK starts it in its own task.
     */
    private fun openSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri = Uri.fromParts("package", "com.tw.alvalix", null)
        intent.data = uri
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

}
