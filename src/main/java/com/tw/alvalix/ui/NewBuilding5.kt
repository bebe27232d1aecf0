/*
 * Runs a survey form for one building. The marker position from the launching intent is turned
 * into an address. State, district, block, GP, village and building type are picked in cascading
 * list dialogs, and household answers are picked in single- or multi-choice dialogs that write
 * their text back into the form fields. The selected* id and name fields are the shared state:
 * each picker sets its own level and empties the levels below it, isFormValid checks them, and
 * insertBuilding and the Next handler copy them out. Picking the type "Residential" shows the
 * extra questions and Next, which opens NewMember5 with every answer as extras and a
 * SurveyMoreData; any other type shows Save and Submit, which insert a BuildingsTable row through
 * BuildingsDBVM and finish after a success alert. Logout clears the data of seventeen view models
 * and the session.
 */
package com.tw.alvalix.ui

import android.annotation.SuppressLint
import android.location.Geocoder
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.gms.maps.model.LatLng
import com.tw.alvalix.R
import com.tw.alvalix.data.models.BlockTable
import com.tw.alvalix.data.models.BuildingTypeTable
import com.tw.alvalix.data.models.DisttTable
import com.tw.alvalix.data.models.GPTable
import com.tw.alvalix.data.models.StateTable
import com.tw.alvalix.data.models.VillageTable
import com.tw.alvalix.data.viewmodel.BlockDBVM
import com.tw.alvalix.data.viewmodel.BuildingTypeDBVM
import com.tw.alvalix.data.viewmodel.BuildingsDBVM
import com.tw.alvalix.data.viewmodel.DisttDBVM
import com.tw.alvalix.data.viewmodel.GPDBVM
import com.tw.alvalix.data.viewmodel.StateDBVM
import com.tw.alvalix.data.viewmodel.VillageDBVM
import com.tw.alvalix.databinding.NewBuilding5Binding
import com.tw.alvalix.ui.adapters.MultiAdapter3
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.SessionManager
import java.util.Locale
import android.content.Intent
import com.tw.alvalix.responses.BuildingTypeItem
import com.tw.alvalix.responses.SurveyMoreData
import com.tw.alvalix.responses.TestModel
import com.tw.alvalix.responses.TestModelOne
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.ui.adapters.TestAdapter
import com.tw.alvalix.utils.MultiAdapter
import android.content.Context
import android.view.Window
import com.tw.alvalix.data.models.BuildingsTable
import com.tw.alvalix.utils.DateUtill
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.tw.alvalix.ui.adapters.BlockListAdapter
import com.tw.alvalix.ui.adapters.DisttListAdapter
import com.tw.alvalix.ui.adapters.StatesListAdapter
import com.tw.alvalix.ui.adapters.BuildingListAdapter
import com.tw.alvalix.ui.adapters.GPListAdapter
import com.tw.alvalix.ui.adapters.VillageListAdapter
import android.app.Activity
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.tw.alvalix.data.viewmodel.AnswerDBVM
import com.tw.alvalix.data.viewmodel.BuildingTypeCountDBVM
import com.tw.alvalix.data.viewmodel.CountryDBVM
import com.tw.alvalix.data.viewmodel.MembersDBVM
import com.tw.alvalix.data.viewmodel.PassbookDBVM
import com.tw.alvalix.data.viewmodel.PermissionDBVM
import com.tw.alvalix.data.viewmodel.QuestionDBVM
import com.tw.alvalix.data.viewmodel.SectorDBVM
import com.tw.alvalix.data.viewmodel.SurveyDBVM
import com.tw.alvalix.data.viewmodel.SurveySubmittedDBVM
import android.view.inputmethod.InputMethodManager
import com.google.android.material.textfield.TextInputLayout

// This file is part 1 of a larger class and shows only the start of it: the fields,
// the view model accessors, the activity setup in onCreate, and the location helpers.
// Members used here but declared in other parts:
//   private fun setClickListeners()
//   fun logoutConformationAlert(context: Activity, message: String)
class NewBuilding5 : AppCompatActivity() {

    /**
     * View binding inflated at the start of onCreate. Every other method reaches the form through
     * it, so setLocation and setClickListeners must run after it is assigned.
     */
    lateinit var mBinding: NewBuilding5Binding
    /**
     * Adapter of the multi-choice dialog most recently opened by getMultiSelectionList. The Select
     * All toggle swaps in a new adapter, and Done reads this field's selected list, so Done always
     * reads the adapter currently on screen.
     */
    lateinit var mAdapter: MultiAdapter3
    /**
     * Log tag holding the runtime simple class name.
     */
    val TAG = javaClass.simpleName
    /**
     * Created in onCreate. It supplies the stored device coordinates, and logout empties its
     * token, user and flags.
     */
    lateinit var sessionManager: SessionManager
    /**
     * Device position read from the session once in onCreate, as opposed to the marker position
     * taken from the intent; insertBuilding stores both in the row.
     */
    lateinit var currentLatitude: String
    lateinit var currentLongitude: String
    /**
     * Id of an existing building passed in the intent. When the extra is absent the default is 0,
     * which means none and skips loading a stored location in setLocation. It is forwarded
     * unchanged to NewMember5.
     */
    private var buildingIdFromIntent = 0
    /**
     * Filled in setLocation by calling toString on a nullable extra, so an absent extra becomes
     * the text "null" rather than staying empty.
     */
    private var buildingCodeFromIntent = ""
    private var hhCodeFromIntent = ""
    /**
     * Last answer picked in the Aayushmaan dialog; the tvAayushmanCard field receives the same
     * text.
     */
    var ayushmaanOption = ""
    /**
     * Names picked in the general asset dialog, joined by a bare comma, such as "Bicycle,Fan".
     * Reopening the dialog splits this text to restore the checks. It starts empty, so the first
     * opening shows no row checked.
     */
    var generalAssets = ""
    /**
     * Livestock counterpart of generalAssets, kept in the same bare-comma format by
     * getLiveAssetsList.
     */
    var livestockAssets = ""
    /**
     * Set to true when a dialog is shown or closed with its close icon or Done, and set to false
     * when a single-choice row is picked.
     */
    var dialogShownOnce = false
    /**
     * Location and building-type choices, where an empty string means not chosen. isFormValid
     * rejects Next and Submit while any of the six ids is empty, and each location picker empties
     * the ids and names below its level. Ids hold the model id as text and are parsed back with
     * toInt when the next level loads.
     */
    var selectedStateID = ""
    var selectedStateName = ""
    var selectedDisttID = ""
    var selectedDisttName = ""
    var selectedBlockID = ""
    var selectedBlockName = ""
    var selectedGpID = ""
    var selectedGpName = ""
    var selectedVillageID = ""
    var selectedVillageName = ""
    var selectedBuildingID = ""
    var selectedBuildingName = ""

    /**
     * Activity-scoped view models obtained from viewModels(). Each is created lazily on first
     * access and survives configuration changes, and logout receives these same instances when it
     * asks viewModels for these types again.
     */
    private val mStateDBVM: StateDBVM by viewModels()
    private val mDisttDBVM: DisttDBVM by viewModels()
    private val mBlockDBVM: BlockDBVM by viewModels()
    private val mGPDBVM: GPDBVM by viewModels()
    private val mVillageDBVM: VillageDBVM by viewModels()
    private val mBuildingTypeDBVM: BuildingTypeDBVM by viewModels()
    private val mBuildingsDBVM: BuildingsDBVM by viewModels()
    /**
     * Caches of the last list each loader received. Every loader clears and refills its list
     * before handing it to the dialog, so the contents always belong to the most recent tap.
     */
    private var stateTableList: MutableList<StateTable> = ArrayList()
    private var disttTableList: MutableList<DisttTable> = ArrayList()
    private var blockTableList: MutableList<BlockTable> = ArrayList()
    private var gpTableList: MutableList<GPTable> = ArrayList()
    private var villageTableList: MutableList<VillageTable> = ArrayList()
    private var buildingTableList: MutableList<BuildingTypeTable> = ArrayList()
    /**
     * Reused by the Next handler and insertBuildingData: it is cleared and then filled with the
     * marker latitude and longitude strings. Its toString is then, for example, "[10.0, 20.0]",
     * with an absent extra showing as null, before Base64 encoding.
     */
    val geomDatalist: MutableList<String?> = ArrayList()

    /**
     * Builds the screen in this order: inflate and show the binding, pad for system bars, read the
     * session position, set the header, hide the land fields until a landholding answer needs
     * them, attach field validation, read the intent in setLocation, and wire every listener.
     * setLocation throws when the marker extras are missing, which stops onCreate before any click
     * handler is attached.
     */
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated before setContentView because its root view is the one that gets shown.
        mBinding = NewBuilding5Binding.inflate(layoutInflater)

        // Edge-to-edge lets content draw under the status and navigation bars. The insets listener
        // below pads the root view R.id.main by the bar sizes so the form is not hidden beneath
        // them.
        enableEdgeToEdge()
        setContentView(mBinding.root)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            // Returning the insets unchanged lets child views still receive them.
            insets
        }
        // Must exist before the coordinate reads below, and logout uses it later.
        sessionManager = SessionManager(this)
        // Each map lookup is turned to text with toString; these are the session's stored
        // coordinates, not the marker's.
        currentLatitude = sessionManager.getLatitude()["key_latitude"].toString()
        currentLongitude = sessionManager.getLongitude()["key_longitude"].toString()

        mBinding.include.title.text = resources.getString(R.string._new_building)
        mBinding.bottomLayout.tvVersion.text = "App Version: 2.4 v  (19)"
        // Home is hidden. The left icon closes this screen at once, without the exit confirmation
        // that the system back button shows.
        mBinding.include.ivHome.visibility = View.GONE
        mBinding.include.leftHeaderIcon.setOnClickListener {
            finish()
        }
        // Event handling for logout button
        mBinding.include.rightHeaderIcon.setOnClickListener {
            // Logout asks for confirmation first, and only its OK button deletes anything.
            logoutConformationAlert(this, resources.getString(R.string.logout_confirmation))
        }

        // Hide land area and irrigated fields
        mBinding.tilLandAreaInBigha.visibility = View.GONE
        // Both stay hidden until the landholding dialog receives "Yes".
        mBinding.tilIrrigated.visibility = View.GONE

        // Validation apply
        Constants.applyValidation(mBinding.etHohName,mBinding.tilHohName,applicationContext,mBinding.btnSave,mBinding.btnSubmit,mBinding.btnNext)
        // The three fields given validation here are the same tilHohName, tilRespodent and
        // tilFamilyId layouts that isFormValid checks first. Each call also receives the Save,
        // Submit and Next buttons.
        Constants.applyValidation(mBinding.etRespodent,mBinding.tilRespodent,applicationContext,mBinding.btnSave,mBinding.btnSubmit,mBinding.btnNext)
        Constants.applyValidation(mBinding.etFamilyId,mBinding.tilFamilyId,applicationContext,mBinding.btnSave,mBinding.btnSubmit,mBinding.btnNext)

        // setLocation must run first. It sets buildingCodeFromIntent and hhCodeFromIntent and
        // starts filling the selected location fields that the listeners later read.
        setLocation()
        setClickListeners()

    }
    private fun setLocation() {
        buildingIdFromIntent = intent.getIntExtra(Constants.SELECTED_BUILDING_ID, 0)

        // An id of 0 skips the lookup, so every selected field stays empty until it is picked in a
        // dialog.
        if(buildingIdFromIntent != 0){
            // Observed for the activity's lifetime, so each later emission for this building
            // writes its values into the selected fields again, over any choice made in the
            // pickers since. Only these fields are set; the tvState to tvBuilding labels keep
            // their own text.
            mBuildingsDBVM.getBuildingByID(buildingIdFromIntent).observe(this){ data->
                selectedStateID = data.state
                selectedStateName = data.stateName
                selectedDisttID = data.district
                selectedDisttName = data.districtName
                selectedBlockID = data.block
                selectedBlockName = data.blockName
                selectedGpID = data.gp
                selectedGpName = data.gpName
                selectedVillageID = data.village
                selectedVillageName = data.villageName
                selectedBuildingID = data.buildingType
                selectedBuildingName = data.buildingTypeName
            }
        }

        // The marker coordinates arrive as text. The Next handler and insertBuildingData read the
        // same extras again rather than reusing these locals.
        val receivedLatitude = intent.getStringExtra(Constants.MARKER_LATITUDE)
        val receivedLongitude = intent.getStringExtra(Constants.MARKER_LONGITUDE)
        buildingCodeFromIntent = intent.getStringExtra(Constants.SELECTED_BUILDING_CODE).toString()
        hhCodeFromIntent = intent.getStringExtra(Constants.SELECTED_HH_CODE).toString()

        Log.e(
            TAG,
            "intent location : latitude  " + receivedLatitude + "    longitude  " + receivedLongitude
        )

        val latitude = receivedLatitude!!.toDouble()
        val longitude = receivedLongitude!!.toDouble()
        val location = LatLng(latitude, longitude)

        // Show the address of the location in TextView; the lookup runs off the main thread
        Thread {
            // Geocoder lookups block, so the address is built on a plain background thread. Only
            // the TextView update is posted back to the main thread, where views must be changed.
            val addressText = convertLocationToString2(location)
            runOnUiThread { mBinding.tvLocation.text = addressText }
        }.start()

    }

    /**
     * Turns a coordinate into one line of text: the first match's full address line followed by
     * feature name, locality, sub-locality, admin area and postal code, separated by ", ". Missing
     * parts leave empty slots, so a match with no locality and no postal code gives "line, area, ,
     * sub, state, ".
     */
    private fun convertLocationToString2(location: LatLng): String {
        // The default locale makes the returned address text follow the device language.
        val geocoder = Geocoder(this, Locale.getDefault())
        try {
            // At most one result is requested, and only that first one is used.
            val addresses =
                geocoder.getFromLocation(location.latitude, location.longitude, 1)
            // A null result list makes !! throw, and the catch below turns that into the empty
            // return.
            if (addresses!!.isNotEmpty()) {
                val address: String = addresses[0].getAddressLine(0)
                // These getters can return null. A missing part becomes an empty string, so a
                // partial address is still returned.
                val city: String = addresses[0].locality ?: ""
                val subLocality: String = addresses[0].subLocality ?: ""
                val state: String = addresses[0].adminArea ?: ""
                val pinCode: String = addresses[0].postalCode ?: ""
                val area: String = addresses[0].featureName ?: ""
                return "$address, $area, $city, $subLocality, $state, $pinCode"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Returned when there is no match, when the address line is missing, or when the lookup
        // throws.
        return ""
    }

     /**
      * Attaches the form's click handlers. Next, Save and Submit validate and then hand the form
      * on. The location and building-type fields open cascading pickers, each guarded by the level
      * above it. The remaining answer fields open single- or multi-choice dialogs that write the
      * picked text back into the tapped field.
      */
     private fun setClickListeners(){
         // Next reads the 17 count fields as raw text, which is empty when nothing was typed, and
         // logs them. It then validates the whole form, rejects a marker of exactly "0.0", and
         // starts NewMember5 carrying every answer. This activity is not finished, so going back
         // from NewMember5 returns to the filled form.
         mBinding.btnNext.setOnClickListener {
             // Log asset count fields
             val bicycle = mBinding.etBicycle.text.toString()
             val motorCycle = mBinding.etMotorCycle.text.toString()
             val carJeep = mBinding.etCarJeep.text.toString()
             val tractor = mBinding.etTractorTrolley.text.toString()
             val truck = mBinding.etTruck.text.toString()
             val tempo = mBinding.etTempo.text.toString()
             val tv = mBinding.etTelevision.text.toString()
             val refrigerator = mBinding.etRefrigerator.text.toString()
             val washingMachine = mBinding.etWashingMachine.text.toString()
             val cooler = mBinding.etCooler.text.toString()
             val fan = mBinding.etFan.text.toString()
             val sewingMachine = mBinding.etSewingMachine.text.toString()
             val cow = mBinding.etCow.text.toString()
             val buffalo = mBinding.etBuffalo.text.toString()
             val goat = mBinding.etGoat.text.toString()
             val poultry = mBinding.etPoultry.text.toString()
             val pig = mBinding.etPig.text.toString()

             // trimIndent strips the shared leading spaces so each line logs as "name = value".
             // The blank line separates general assets from livestock.
             val assetCountLog = """
                 bicycleCount = $bicycle
                 motorCycleCount = $motorCycle
                 carJeepCount = $carJeep
                 tractorCount = $tractor
                 truckCount = $truck
                 tempoCount = $tempo
                 televisionCount = $tv
                 refrigeratorCount = $refrigerator
                 washingMachineCount = $washingMachine
                 coolerCount = $cooler
                 fanCount = $fan
                 sewingMachineCount = $sewingMachine
                 
                 cowCount = $cow
                 buffaloCount = $buffalo
                 goatCount = $goat
                 poultryCount = $poultry
                 pigCount = $pig
                 """.trimIndent()

             Log.e("ASSET_COUNTS", "\n$assetCountLog\n")

             // isFormValid() with its default runs the full check, including the location chain,
             // the building type and the phone length. On failure it has already shown an alert
             // and focused the field, so the handler just returns.
             if (!isFormValid()) return@setOnClickListener
             // Cleared so the list holds exactly the two marker values added below, not values
             // left from an earlier tap.
             geomDatalist.clear()

                 // Next Page - Info More
                 var latitude: String? =intent.getStringExtra(Constants.MARKER_LATITUDE)
                 var longitude: String? =intent.getStringExtra(Constants.MARKER_LONGITUDE)
                 geomDatalist.add(latitude)
                 geomDatalist.add(longitude)
                 // Encodes the list's text form "[lat, lng]" through
                 // Constants.encodeStringToBase64String. It is computed before the zero check
                 // below and is only used if that check passes.
                 val encodeString = Constants.encodeStringToBase64String(geomDatalist.toString())


                 // Only the exact string "0.0" is rejected; "0", "0.00" or a null extra pass this
                 // test. The message includes both raw values.
                 if(latitude =="0.0"){
                         Constants.showAlertForValidation(this, "Unable to fetch location \nmarker location: $latitude, $longitude")
                     return@setOnClickListener
                 }

                 // The arguments are positional: 24 answer texts from family id to drainage, then
                 // the 12 general asset counts, the 5 livestock counts, and the Aayushmaan answer
                 // last, 42 in all. The order must match SurveyMoreData's constructor, because
                 // swapping two strings would still compile and would silently mix answers.
                 val surveMoreData = SurveyMoreData(
                     mBinding.etFamilyId.text.toString(),
                     mBinding.etHhCode.text.toString(),
                     mBinding.etPhoneNo.text.toString(),
                     mBinding.tvSmartPhone.text.toString(),
                     mBinding.tvCastCategory.text.toString(),
                     mBinding.tvGeneralAssets.text.toString(),
                     mBinding.tvLiveStock.text.toString(),
                     mBinding.tvHaveLandHolding.text.toString(),
                     mBinding.tvLandAreaInBigha.text.toString(),
                     mBinding.tvIrrigated.text.toString(),
                     mBinding.tvHouseType.text.toString(),
                     mBinding.tvHouseArea500.text.toString(),
                     mBinding.tvElectrified.text.toString(),
                     mBinding.tvSpaceAvailable.text.toString(),
                     mBinding.tvSpaceAreaSqFeet.text.toString(),
                     mBinding.tvToiletAvailability.text.toString(),
                     mBinding.tvAnnualIncome.text.toString(),
                     mBinding.tvSoilFertilityCropProtection.text.toString(),
                     mBinding.tvKharifCrops.text.toString(),
                     mBinding.tvRabiCrops.text.toString(),
                     mBinding.tvZaidCrops.text.toString(),
                     mBinding.tvIrrigationSource.text.toString(),
                     mBinding.tvFloodImpact.text.toString(),
                     mBinding.tvDrainageOptions.text.toString(),

                     bicycle,
                     motorCycle,
                     carJeep,
                     tractor,
                     truck,
                     tempo,
                     tv,
                     refrigerator,
                     washingMachine,
                     cooler,
                     fan,
                     sewingMachine,

                     cow,
                     buffalo,
                     goat,
                     poultry,
                     pig,


                     mBinding.tvAayushmanCard.text.toString()
                 )

                 // NewMember5 has to read the extras below under these same keys, and literal keys
                 // such as "bicycle_count" must be spelled identically there.
                 var i = Intent(this, NewMember5::class.java)
                 // This value is 0 when the form is for a new building.
                 i.putExtra(Constants.SELECTED_BUILDING_ID, buildingIdFromIntent)
                 i.putExtra(Constants.SELECTED_BUILDING_CODE, buildingCodeFromIntent)
                 i.putExtra(Constants.SELECTED_HH_CODE, hhCodeFromIntent)

                 // isFormValid() has already refused empty location and building-type ids, so each
                 // of these is set. The names travel with the ids so the next screen has both.
                 i.putExtra(Constants.SELECTED_STATE_ID, selectedStateID)
                 i.putExtra(Constants.SELECTED_STATE_NAME, selectedStateName)
                 i.putExtra(Constants.SELECTED_DISTT_ID, selectedDisttID)
                 i.putExtra(Constants.SELECTED_DISTT_NAME, selectedDisttName)
                 i.putExtra(Constants.SELECTED_BLOCK_ID, selectedBlockID)
                 i.putExtra(Constants.SELECTED_BLOCK_NAME, selectedBlockName)
                 i.putExtra(Constants.SELECTED_GP_ID, selectedGpID)
                 i.putExtra(Constants.SELECTED_GP_NAME, selectedGpName)
                 i.putExtra(Constants.SELECTED_VILLAGE_ID, selectedVillageID)
                 i.putExtra(Constants.SELECTED_VILLAGE_NAME, selectedVillageName)
                 i.putExtra(Constants.SELECTED_BUILDING_TYPE_ID, selectedBuildingID)
                 i.putExtra(Constants.SELECTED_BUILDING_TYPE_NAME, selectedBuildingName)
                 // The Base64 text of "[lat, lng]" computed above.
                 i.putExtra(Constants.SELECTED_GEOM,encodeString)

                 // Head of household and respondent have passed the trimmed-empty checks in
                 // isFormValid.
                 i.putExtra(Constants.SELECTED_HOH_NAME, mBinding.etHohName.text.toString())
                 i.putExtra(Constants.SELECTED_RESPODENT, mBinding.etRespodent.text.toString())

                 // ayushman card
                 i.putExtra("aayushmancard", mBinding.tvAayushmanCard.text.toString() )

                 // assets numbers
                 i.putExtra("bicycle_count", bicycle)
                 i.putExtra("motor_cycle_count", motorCycle)
                 i.putExtra("car_jeep_count", carJeep)
                 i.putExtra("tractor_count", tractor)
                 i.putExtra("truck_count", truck)
                 i.putExtra("tempo_count", tempo)
                 i.putExtra("television_count", tv)
                 i.putExtra("refrigerator_count", refrigerator)
                 i.putExtra("washing_machine_count",
                     washingMachine)
                 i.putExtra("cooler_count", cooler)
                 i.putExtra("fan_count", fan)
                 i.putExtra("sewing_machine_count",
                     sewingMachine)

                 i.putExtra("cow_count", cow)
                 i.putExtra("buffalo_count", buffalo)
                 i.putExtra("goat_count", goat)
                 i.putExtra("poultry_count", poultry)
                 i.putExtra("pig_count", pig)

                 // survey more data
                 i.putExtra("surveyMoreData", surveMoreData)
                 startActivity(i)
         }

         // State has no prerequisite. Its dialog opens when the state list LiveData first emits
         // after the tap.
         mBinding.tvState.setOnClickListener {
             clearEditTextFocus()
             gettingStateData()
         }

         mBinding.tvDistt.setOnClickListener {
             clearEditTextFocus()
             // A lower level can be opened only after the level above is picked; an empty id shows
             // the matching alert instead. The id is non-empty only when a row was picked or a
             // stored building supplied it.
             if(selectedStateID.length>0){
                 getDisttData(selectedStateID)
             }else{
                 Constants.showAlertForValidation(this, resources.getString(R.string._plz_select_state))
             }
         }

         mBinding.tvBlock.setOnClickListener {
             clearEditTextFocus()
             if(selectedDisttID.length>0){
                 getBlockData(selectedDisttID)
             }else{
                 Constants.showAlertForValidation(this, resources.getString(R.string._plz_select_distt))
             }
         }

         mBinding.tvGP.setOnClickListener {
             clearEditTextFocus()
             // GP needs a block and village needs a GP, each following the same alert-or-load
             // pattern.
             if(selectedBlockID.length>0){
                 getGPData(selectedBlockID)
             }else{
                 Constants.showAlertForValidation(this, resources.getString(R.string._plz_select_block))
             }
         }

         mBinding.tvVillage.setOnClickListener {
             clearEditTextFocus()
             if(selectedGpID.length>0){
                 getVillageData(selectedGpID)
             }else{
                 Constants.showAlertForValidation(this, resources.getString(R.string._plz_select_gp))
             }
         }

         mBinding.tvBuilding.setOnClickListener {
             clearEditTextFocus()
              // Building type needs no earlier choice. Its pick decides whether the Next button or
              // Save and Submit are shown.
              getBuildingData()

         }

         // A single-choice Yes/No. getSmartPhoneList is the shared single-choice dialog used by
         // most answer fields, and it writes the picked name into the field it is given.
         mBinding.tvSmartPhone.setOnClickListener {
             clearEditTextFocus()
             Constants.hideKeyboard(this,this.currentFocus?:View(this))
             val data = mutableListOf<TestModel>()
             data.add(TestModel(1, "Yes"))
             data.add(TestModel(2, "No"))
             getSmartPhoneList(mBinding.tvSmartPhone,data)
         }

         mBinding.tvCastCategory.setOnClickListener {
             clearEditTextFocus()
             Constants.hideKeyboard(this, this.currentFocus ?: View(this))

             val data = listOf(
                 TestModel(1, "SC"),
                 TestModel(2, "ST"),
                 TestModel(3, "OBC"),
                 TestModel(4, "General")
                 )

             // Uses the same shared single-choice dialog. The label itself, for example "OBC", is
             // what ends up in tvCastCategory and so in the saved row.
             getSmartPhoneList(mBinding.tvCastCategory, data)
         }


         mBinding.tvGeneralAssets.setOnClickListener {
             clearEditTextFocus()
             Constants.hideKeyboard(this, this.currentFocus ?: View(this))

             // A fresh list is built on each tap, so marks from an earlier opening are restored
             // only from the field text below.
             val data = mutableListOf(
                 TestModel(1, "Bicycle"),
                 TestModel(2, "Motor Cycle/Scooter"),
                 TestModel(3, "Car/Jeep"),
                 TestModel(4, "Tractor/Trolley"),
                 TestModel(5, "Truck"),
                 TestModel(6, "Tempo"),
                 TestModel(7, "Television"),
                 TestModel(8, "Refrigerator"),
                 TestModel(9, "Washing Machine"),
                 TestModel(10, "Cooler"),
                 TestModel(11, "Fan"),
                 TestModel(12, "Sewing Machine"),
             )

             // Restores earlier picks from the field. The text is split at commas and trimmed, and
             // each row whose name matches a part exactly, with case, gets iconRes 1, the value
             // checkAllBuildingTypes passes for checked rows. For "Cow, Goat" the parts are Cow
             // and Goat.
             if (mBinding.tvGeneralAssets.text.toString().isNotEmpty()) {
                 val existingItems = mBinding.tvGeneralAssets.text.toString().split(",").map { it.trim() }
                 data.forEach {
                     if (it.name in existingItems) {
                         it.iconRes = 1
                     }
                 }
             }

             // Opens the multi-choice dialog, whose Done writes the picked names, joined by bare
             // commas, into this field.
             getMultiSelectionList(mBinding.tvGeneralAssets, data)
         }


         mBinding.tvLiveStock.setOnClickListener {
             clearEditTextFocus()
             Constants.hideKeyboard(this, this.currentFocus ?: View(this))

             val data = mutableListOf(
                 TestModel(1, "Cow"),
                 TestModel(2, "Buffalo"),
                 TestModel(3, "Goat"),
                 TestModel(4, "Poultry"),
                 TestModel(5, "Pig")
             )

             // The same restore-from-text step as for general assets, applied to the livestock
             // names.
             if (mBinding.tvLiveStock.text.toString().isNotEmpty()) {
                 val existingItems = mBinding.tvLiveStock.text.toString().split(",").map { it.trim() }
                 data.forEach {
                     if (it.name in existingItems) {
                         it.iconRes = 1
                     }
                 }
             }

             getMultiSelectionList(mBinding.tvLiveStock, data)
         }


         // Uses the landholding dialog, which also shows, or hides and clears, the irrigated and
         // land-area fields depending on the answer.
         mBinding.tvHaveLandHolding.setOnClickListener {
             clearEditTextFocus()
             Constants.hideKeyboard(this, this.currentFocus ?: View(this))

             val data = listOf(
                 TestModel(1, "Yes"),
                 TestModel(2, "No")
             )

             getLandHoldingList(
                 tvLandHolding = mBinding.tvHaveLandHolding,
                 data = data,
                 llIrrigated = mBinding.tilIrrigated,
                 tvLandAreaBigha = mBinding.tilLandAreaInBigha
             )
         }

         mBinding.tvIrrigated.setOnClickListener {
             clearEditTextFocus()
             Constants.hideKeyboard(this, this.currentFocus ?: View(this))

             val data = listOf(
                 TestModel(1, "Yes"),
                 TestModel(2, "No")
             )

             // Shown only after landholding is "Yes"; a later "No" empties it again.
             getSmartPhoneList(mBinding.tvIrrigated, data)
         }

         mBinding.tvHouseArea500.setOnClickListener {
             Constants.hideKeyboard(this, this.currentFocus ?: View(this))

             val data = listOf(
                 TestModel(1, "Yes"),
                 TestModel(2, "No")
             )

             getSmartPhoneList(mBinding.tvHouseArea500, data)
         }

         mBinding.tvElectrified.setOnClickListener {
             clearEditTextFocus()
             Constants.hideKeyboard(this, this.currentFocus ?: View(this))

             val data = listOf(
                 TestModel(1, "Yes"),
                 TestModel(2, "No")
             )

             getSmartPhoneList(mBinding.tvElectrified, data)
         }

         mBinding.tvToiletAvailability.setOnClickListener {
             clearEditTextFocus()
             Constants.hideKeyboard(this, this.currentFocus ?: View(this))

             val data = listOf(
                 TestModel(1, "Yes"),
                 TestModel(2, "No")
             )

             getSmartPhoneList(mBinding.tvToiletAvailability, data)
         }

         mBinding.tvAnnualIncome.setOnClickListener {
             clearEditTextFocus()
             Constants.hideKeyboard(this, this.currentFocus ?: View(this))

             // Income bands are stored as their display labels, so changing a label changes what
             // is saved for new records.
             val data = listOf(
                 TestModel(1, "Below ₹60,000"),
                 TestModel(2, "₹60,001 – ₹2,00,000"),
                 TestModel(3, "₹2,00,001 – ₹5,00,000"),
                 TestModel(4, "₹5,00,001 – ₹7,00,000"),
                 TestModel(5, "₹7,00,001 – ₹12,00,000"),
                 TestModel(6, "Above ₹12,00,000")
             )

             getSmartPhoneList(mBinding.tvAnnualIncome, data)
         }

         mBinding.tvSpaceAreaSqFeet.setOnClickListener {
             clearEditTextFocus()
             Constants.hideKeyboard(this, this.currentFocus ?: View(this))

             // Area bands. This field is visible only while Space Available is "Yes", and any
             // other answer there clears it.
             val data = listOf(
                 TestModel(1, "Less than 500 Sq ft."),
                 TestModel(2, "501-1000 Sq ft."),
                 TestModel(3, "1000Sq ft. and above"),
                 TestModel(4, "No space available")
             )

             getSmartPhoneList(mBinding.tvSpaceAreaSqFeet, data)
         }

         mBinding.tvHouseType.setOnClickListener {
             clearEditTextFocus()
             Constants.hideKeyboard(this, this.currentFocus ?: View(this))

             val data = listOf(
                 TestModel(1, "Pakka"),
                 TestModel(2, "Kaccha"),
                 TestModel(3, "Aadha pakka")
             )

             getSmartPhoneList(mBinding.tvHouseType, data)
         }

         mBinding.tvLandAreaInBigha.setOnClickListener {
             clearEditTextFocus()
             Constants.hideKeyboard(this, this.currentFocus ?: View(this))

             // Land bands, visible only while landholding is "Yes".
             val data = listOf(
                 TestModel(1, "Nil"),
                 TestModel(2, "Less than 1 Kacha Bigha"),
                 TestModel(3, "1 – 2 Kacha Bigha"),
                 TestModel(4, "2.1 – 5 Kacha Bigha"),
                 TestModel(5, "5.1 – 10 Kacha Bigha"),
                 TestModel(6, "10.1 – 20 Kacha Bigha"),
                 TestModel(7, "More than 20 Kacha Bigha")
             )

             getSmartPhoneList(mBinding.tvLandAreaInBigha, data)
         }

         mBinding.tvSpaceAvailable.setOnClickListener {
             clearEditTextFocus()
             Constants.hideKeyboard(this, this.currentFocus ?: View(this))

             val data = listOf(
                 TestModel(1, "Yes"),
                 TestModel(2, "No")
             )

             // The space dialog shows the square-feet field on "Yes"; any other answer hides it
             // and empties tvSpaceAreaSqFeet.
             getSpaceOptionList(
                 tvSpaceAvailable = mBinding.tvSpaceAvailable,
                 data = data,
                 llAreaInSqFeet = mBinding.tilSpaceAreaSqFeet
             )
         }


         mBinding.tvSoilFertilityCropProtection.setOnClickListener {
             clearEditTextFocus()
             Constants.hideKeyboard(this, this.currentFocus ?: View(this))

             // A multi-choice crop-protection list whose earlier picks are restored from the field
             // text before the dialog opens.
             val data = mutableListOf(
                 TestModel(1, "Farm Yard Manure"),
                 TestModel(2, "Green Manure"),
                 TestModel(3, "Chemical Fertilizers"),
                 TestModel(4, "Weedicide"),
                 TestModel(5, "Pesticides"),
                 TestModel(6, "Micronutrient"),
                 TestModel(7, "Organic pest control"),
                 TestModel(8, "Mulching")
             )

             if (mBinding.tvSoilFertilityCropProtection.text.toString().isNotEmpty()) {
                 val existingItems = mBinding.tvSoilFertilityCropProtection.text.toString().split(",").map { it.trim() }
                 data.forEach {
                     if (it.name in existingItems) {
                         it.iconRes = 1
                     }
                 }
             }

             getMultiSelectionList(mBinding.tvSoilFertilityCropProtection, data)
         }

         mBinding.tvKharifCrops.setOnClickListener {
             clearEditTextFocus()
             Constants.hideKeyboard(this, this.currentFocus ?: View(this))

             val data = mutableListOf(
                 TestModel(1, "Maize"),
                 TestModel(2, "Paddy"),
                 TestModel(3, "Urad"),
                 TestModel(4, "Mung"),
                 TestModel(5, "Bazra"),
                 TestModel(6, "Groundnut"),
                 TestModel(7, "Vegetable"),
                 TestModel(8, "Others")
             )

             // The same restore step. A name found in several season lists, such as "Maize", is
             // matched only against its own field's text.
             if (mBinding.tvKharifCrops.text.toString().isNotEmpty()) {
                 val existingItems = mBinding.tvKharifCrops.text.toString().split(",").map { it.trim() }
                 data.forEach {
                     if (it.name in existingItems) {
                         it.iconRes = 1
                     }
                 }
             }

             getMultiSelectionList(mBinding.tvKharifCrops, data)
         }

         mBinding.tvRabiCrops.setOnClickListener {
             clearEditTextFocus()
             Constants.hideKeyboard(this, this.currentFocus ?: View(this))

             val data = mutableListOf(
                 TestModel(1, "Wheat"),
                 TestModel(2, "Mustard"),
                 TestModel(3, "Barley"),
                 TestModel(4, "Chana (Gram)"),
                 TestModel(5, "Mashur"),
                 TestModel(6, "Vegetable"),
                 TestModel(7, "Others")
             )

             if (mBinding.tvRabiCrops.text.toString().isNotEmpty()) {
                 val existingItems = mBinding.tvRabiCrops.text.toString().split(",").map { it.trim() }
                 data.forEach {
                     if (it.name in existingItems) {
                         it.iconRes = 1
                     }
                 }
             }

             getMultiSelectionList(mBinding.tvRabiCrops, data)
         }

         mBinding.tvZaidCrops.setOnClickListener {
             clearEditTextFocus()
             Constants.hideKeyboard(this, this.currentFocus ?: View(this))

             val data = mutableListOf(
                 TestModel(1, "Maize"),
                 TestModel(2, "Urad"),
                 TestModel(3, "Mung"),
                 TestModel(4, "Groundnut"),
                 TestModel(5, "Sugercane"),
                 TestModel(6, "Vegetable"),
                 TestModel(7, "Others")
             )

             if (mBinding.tvZaidCrops.text.toString().isNotEmpty()) {
                 val existingItems = mBinding.tvZaidCrops.text.toString().split(",").map { it.trim() }
                 data.forEach {
                     if (it.name in existingItems) {
                         it.iconRes = 1
                     }
                 }
             }

             getMultiSelectionList(mBinding.tvZaidCrops, data)
         }

         mBinding.tvIrrigationSource.setOnClickListener {
             clearEditTextFocus()
             Constants.hideKeyboard(this, this.currentFocus ?: View(this))

             val data = mutableListOf(
                 TestModel(1, "Govt. Bore well"),
                 TestModel(2, "Bore well"),
                 TestModel(3, "River"),
                 TestModel(4, "Pond"),
                 TestModel(5, "Canal")
             )

             if (mBinding.tvIrrigationSource.text.toString().isNotEmpty()) {
                 val existingItems = mBinding.tvIrrigationSource.text.toString().split(",").map { it.trim() }
                 data.forEach {
                     if (it.name in existingItems) {
                         it.iconRes = 1
                     }
                 }
             }

             getMultiSelectionList(mBinding.tvIrrigationSource, data)
         }

         mBinding.tvFloodImpact.setOnClickListener {
             clearEditTextFocus()
             Constants.hideKeyboard(this, this.currentFocus ?: View(this))

             val data = listOf(
                 TestModel(1, "Yes"),
                 TestModel(2, "No")
             )

             getSmartPhoneList(mBinding.tvFloodImpact, data)
         }


         mBinding.tvDrainageOptions.setOnClickListener {
             clearEditTextFocus()
             Constants.hideKeyboard(this, this.currentFocus ?: View(this))

             val data = mutableListOf(
                 TestModel(1, "Canal"),
                 TestModel(2, "River"),
                 TestModel(3, "Soak Pit"),
                 TestModel(4, "Pond"),
                 TestModel(5, "Open")
             )

             if (mBinding.tvDrainageOptions.text.toString().isNotEmpty()) {
                 val existingItems = mBinding.tvDrainageOptions.text.toString().split(",").map { it.trim() }
                 data.forEach {
                     if (it.name in existingItems) {
                         it.iconRes = 1
                     }
                 }
             }

             getMultiSelectionList(mBinding.tvDrainageOptions, data)
         }

        // ayshman card option list
         mBinding.tvAayushmanCard.setOnClickListener {
             Constants.hideKeyboard(this, this.currentFocus ?: View(this))
             // Aayushmaan uses TestModelOne rows and its own dialog, getAyushmaanOptionList, which
             // also records the answer in ayushmaanOption.
             val ayushman_list = mutableListOf<TestModelOne>()
             ayushman_list.add(TestModelOne(1,"Yes"))
             ayushman_list.add(TestModelOne(2,"No"))
             getAyushmaanOptionList(mBinding.tvAayushmanCard,ayushman_list)
         }

         // general asset
         mBinding.tvGeneralAssets.setOnClickListener {
             // This Dialog is only passed through as dialog1; getGeneralAssetsList builds the
             // dialog it actually shows.
             val dialog = android.app.Dialog(this)
             Constants.hideKeyboard(this,this.currentFocus?:View(this))
            // All 12 rows start unchecked, and getGeneralAssetsList re-checks the names stored in
            // generalAssets. The names must equal the keys of its assetViewMap for the count
            // fields to appear.
            val general_assets = mutableListOf<BuildingTypeItem>()
             general_assets.add(BuildingTypeItem(1,"Bicycle",false))
             general_assets.add(BuildingTypeItem(2,"Motor Cycle/Scooter",false))
             general_assets.add(BuildingTypeItem(3,"Car/Jeep",false))
             general_assets.add(BuildingTypeItem(4,"Tractor/Trolley",false))
             general_assets.add(BuildingTypeItem(5,"Truck",false))
             general_assets.add(BuildingTypeItem(6,"Tempo",false))
             general_assets.add(BuildingTypeItem(7,"Television",false))
             general_assets.add(BuildingTypeItem(8,"Refrigerator",false))
             general_assets.add(BuildingTypeItem(9,"Washing Machine",false))
             general_assets.add(BuildingTypeItem(10,"Cooler",false))
             general_assets.add(BuildingTypeItem(11,"Fan",false))
             general_assets.add(BuildingTypeItem(12,"Sewing Machine",false))

             getGeneralAssetsList(mBinding.tvGeneralAssets,general_assets, dialog)
         }

         // live stock
         mBinding.tvLiveStock.setOnClickListener {
             Constants.hideKeyboard(this,this.currentFocus?:View(this))
             // Livestock rows start unchecked and are re-checked from livestockAssets. The names
             // must equal the tilCow to tilPig keys in getLiveAssetsList.
             val dialog = android.app.Dialog(this)
             val live_assets = mutableListOf<BuildingTypeItem>()
             live_assets.add(BuildingTypeItem(1,"Cow",false))
             live_assets.add(BuildingTypeItem(2,"Buffalo",false))
             live_assets.add(BuildingTypeItem(3,"Goat",false))
             live_assets.add(BuildingTypeItem(4,"Poultry",false))
             live_assets.add(BuildingTypeItem(5,"Pig",false))
             getLiveAssetsList(mBinding.tvLiveStock,live_assets, dialog)
         }

         // Save validates only the name, respondent and family id, so a partial record without
         // location can be stored. It is inserted with isSaved true.
         mBinding.btnSave.setOnClickListener {
             if (isFormValid(isSaveAction = true)) {  // Validate before saving
                 val message = "${resources.getString(R.string.building_created)}"
                 // The success alert opens right after insertBuildingData returns, and its OK
                 // button finishes the screen.
                 insertBuildingData(true)
                 showSuccessAlert(this, message)
             }
         }

         // Submit runs the full check like Next and inserts the row with isSaved false.
         mBinding.btnSubmit.setOnClickListener {
             if (isFormValid(isSaveAction = false)) {  // Validate before saving
                 val message = "${resources.getString(R.string.building_created)}"
                 insertBuildingData(false)
                 showSuccessAlert(this, message)
             }
         }

    }

    /**
     * Opens a multi-select dialog over data. Done writes the choice to generalAssets and
     * tvLiveStock; the close icon leaves both unchanged.
     */
    private fun getGeneralAssetsList(
        tvLiveStock: TextView,
        data: List<BuildingTypeItem>,
        dialog1: Dialog
    ) {
        // Maps each asset name to the layout holding its count field. showSelectedGeneralAssets
        // shows the layouts of picked names and hides the rest, so keys must equal the item names
        // exactly.
        val assetViewMap = mapOf(
            "Bicycle" to R.id.tilBicycle,
            "Motor Cycle/Scooter" to R.id.tilMotorCycleScooter,
            "Car/Jeep" to R.id.tilCarJeep,
            "Tractor/Trolley" to R.id.tilTractorTrolley,
            "Truck" to R.id.tilTruck,
            "Tempo" to R.id.tilTempo,
            "Television" to R.id.tilTelevision,
            "Refrigerator" to R.id.tilRefrigerator,
            "Washing Machine" to R.id.tilWashingMachine,
            "Cooler" to R.id.tilCooler,
            "Fan" to R.id.tilFan,
            "Sewing Machine" to R.id.tilSewingMachine
        )

        val dialog = Dialog(this)
        // Not cancelable: back presses and outside taps do nothing, so the dialog closes only
        // through the close icon or Done.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_building)
        // A transparent window background leaves only the layout's own drawing, without the
        // default dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // The views come from the shared dialog_row_building layout, which also carries the Done
        // button and the Select All box used below.
        val recyclerview = dialog.findViewById<RecyclerView>(R.id.plans_list_recycler)
        val textViewHeader = dialog.findViewById<TextView>(R.id.header_text)
        val etSearch = dialog.findViewById<EditText>(R.id.etSearch)
        val dismissIcon = dialog.findViewById<ImageView>(R.id.right_header_icon)
        val ivDone = dialog.findViewById<ImageView>(R.id.ivDone)
        val ivSelectAll = dialog.findViewById<CheckBox>(R.id.ivSelectAll)


        textViewHeader.text = resources.getString(R.string.select_general_assets)

        recyclerview.setHasFixedSize(true)
        recyclerview.layoutManager = LinearLayoutManager(this)

        // Parse previously selected items
        val preSelections = if (generalAssets.isNotEmpty()) {
            // generalAssets uses a bare comma with no space, so split gives exact names:
            // "Bicycle,Fan" gives Bicycle and Fan.
            generalAssets.split(",")
        } else {
            emptyList()
        }

// Mark pre-selected items as checked
        data.forEach { item ->
            item.isChecked = preSelections.contains(item.name)
        }

// Use MultiAdapter for checkbox support
        val adapter = MultiAdapter(this, data as ArrayList<BuildingTypeItem>)
        recyclerview.adapter = adapter
        Log.e(TAG, "Previously selected: $preSelections")

        // Nothing is saved here. Check flags changed in this session are reset from
        // generalAssets the next time this dialog opens.
        dismissIcon.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }

        // The watcher receives the same data list and adapter as the dialog.
        etSearch.addTextChangedListener(GeneralAssetsFilterWatcher(data, adapter))

        // "Select All" toggle
        ivSelectAll.setOnCheckedChangeListener(null)
        val allSelected = data.isNotEmpty() && data.all { it.isChecked }
        // Set while the listener is null, so restoring this state does not fire the toggle below.
        // For example, all 12 rows previously picked gives a checked box, and an empty list always
        // gives an unchecked one.
        ivSelectAll.isChecked = allSelected
        // Toggling sets every row in data and in adapter.all to the new state and redraws the
        // whole list.
        ivSelectAll.setOnCheckedChangeListener { _, isChecked ->
            data.forEach { it.isChecked = isChecked }
            adapter.all.forEach { it.isChecked = isChecked }
            adapter.notifyDataSetChanged()
        }

        // Done button
        ivDone.setOnClickListener {
            // Reads the check flags from data, the list the adapter was built on.
            val selectedData = data.filter { it.isChecked }
            // Stored with a bare comma, the format the split above expects on the next opening.
            generalAssets = selectedData.joinToString(",") {
                if (it.name == "Lend" || it.name == "Borrowed") "${it.name} - ${it.value}" else it.name
            }
            Log.e(TAG, "selected generalAssets : $generalAssets")
            Log.e(TAG, "Selected items count: ${selectedData.size}")

            // Shown with ", " and trimmed names, for example "Bicycle, Fan"; no selection empties
            // the field.
            tvLiveStock.text = if (selectedData.isEmpty()) "" else selectedData.joinToString(", ") {
                if (it.name == "Lend" || it.name == "Borrowed") "${it.name.trim()} : ${it.value}" else it.name.trim()
            }

            val selectedAssetNamesForUi = selectedData.map { it.name }
            // Reveals the count fields of the picked assets and hides the others. Hidden fields
            // keep any number typed earlier.
            showSelectedGeneralAssets(selectedAssetNamesForUi, assetViewMap, dialog1)

            dialog.dismiss()
            dialogShownOnce = true
        }

        // The dialog was created in this call, so isShowing is false and it is always shown.
        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }
    }

    /**
     * Same flow as getGeneralAssetsList but with livestock view ids. It keeps its own choice in
     * livestockAssets.
     */
    private fun getLiveAssetsList(
        tvLiveStock: TextView,
        data: List<BuildingTypeItem>,
        dialog1: Dialog
    ) {
        // Livestock names mapped to their count layouts, used on Done just as in the general asset
        // picker.
        val assetViewMap = mapOf(
            "Cow" to R.id.tilCow,
            "Buffalo" to R.id.tilBuffalo,
            "Goat" to R.id.tilGoat,
            "Poultry" to R.id.tilPoultry,
            "Pig" to R.id.tilPig
        )

        val dialog = Dialog(this)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_building)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val recyclerview = dialog.findViewById<RecyclerView>(R.id.plans_list_recycler)
        val textViewHeader = dialog.findViewById<TextView>(R.id.header_text)
        val etSearch = dialog.findViewById<EditText>(R.id.etSearch)
        val dismissIcon = dialog.findViewById<ImageView>(R.id.right_header_icon)
        val ivDone = dialog.findViewById<ImageView>(R.id.ivDone)
        val ivSelectAll = dialog.findViewById<CheckBox>(R.id.ivSelectAll)

        textViewHeader.text = resources.getString(R.string.select_livestock_assets)

        recyclerview.setHasFixedSize(true)
        recyclerview.layoutManager = LinearLayoutManager(this)

        // Parse previously selected items
        val preSelections = if (livestockAssets.isNotEmpty()) {
            livestockAssets.split(",")
        } else {
            emptyList()
        }

        // Mark pre-selected items as checked
        data.forEach { item ->
            item.isChecked = preSelections.contains(item.name)
        }

        // Use MultiAdapter for checkbox support
        val adapter = MultiAdapter(this, data as ArrayList<BuildingTypeItem>)
        recyclerview.adapter = adapter
        Log.e(TAG, "Previously selected: $preSelections")

        dismissIcon.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }

        // The livestock filter watcher works on the same data and adapter.
        etSearch.addTextChangedListener(LiveAssetsFilterWatcher(data, adapter))

        // "Select All" toggle
        ivSelectAll.setOnCheckedChangeListener(null)
        val allSelected = data.isNotEmpty() && data.all { it.isChecked }
        // Restored while the listener is detached, so five previously picked rows check the box
        // without firing the toggle.
        ivSelectAll.isChecked = allSelected
        ivSelectAll.setOnCheckedChangeListener { _, isChecked ->
            data.forEach { it.isChecked = isChecked }
            adapter.all.forEach { it.isChecked = isChecked }
            adapter.notifyDataSetChanged()
        }

        // Done button
        ivDone.setOnClickListener {
            val selectedData = data.filter { it.isChecked }

            // Kept in the same bare-comma format that the split above reads the next time.
            livestockAssets = selectedData.joinToString(",") {
                if (it.name == "Lend" || it.name == "Borrowed") "${it.name} - ${it.value}" else it.name
            }
            Log.e(TAG, "selected livestockAssets : $livestockAssets")
            Log.e(TAG, "Selected items count: ${selectedData.size}")

            tvLiveStock.text = if (selectedData.isEmpty()) "" else selectedData.joinToString(", ") {
                if (it.name == "Lend" || it.name == "Borrowed") "${it.name.trim()} : ${it.value}" else it.name.trim()
            }

            val selectedAssetNamesForUi = selectedData.map { it.name }
            // Uses the general asset helper with the livestock map, so only tilCow to tilPig
            // change visibility.
            showSelectedGeneralAssets(selectedAssetNamesForUi, assetViewMap, dialog1)

            dialog.dismiss()
            dialogShownOnce = true
        }

        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }
    }

    /**
     * Single-choice dialog for the landholding answer. A picked row sets the field and decides
     * whether the irrigated and land-area fields appear: "Yes" shows both, and any other answer
     * hides them and empties tvIrrigated and tvLandAreaInBigha.
     */
    private fun getLandHoldingList(
        tvLandHolding: TextView,
        data: List<TestModel>,
        llIrrigated: View,
        tvLandAreaBigha: View
    ) {
        // dialog_row_list has no Done or Select All, so a row tap both answers and closes.
        val dialog = Dialog(this)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val recyclerview = dialog.findViewById<RecyclerView>(R.id.plans_list_recycler)
        val textViewHeader = dialog.findViewById<TextView>(R.id.header_text)
        val etSearch = dialog.findViewById<EditText>(R.id.etSearch)
        val dismissIcon = dialog.findViewById<ImageView>(R.id.right_header_icon)

        textViewHeader.text = "Select option"

        recyclerview.setHasFixedSize(true)
        recyclerview.layoutManager = LinearLayoutManager(this)

        // ui.adapters.TestAdapter reports a picked row through onItemClick.
        val adapter = TestAdapter(data)
        recyclerview.adapter = adapter

        dismissIcon.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }

        // The filter watcher is given the target views and the dialog as well as the list.
        etSearch.addTextChangedListener(
            LandHoldingFilterWatcher(
                data,
                recyclerview,
                this,
                tvLandHolding,
                llIrrigated,
                tvLandAreaBigha,
                dialog
            )
        )

        adapter.onItemClick = { model ->
            Log.e(TAG, "selected landholdingOption  ${model.name}")
            Log.e(TAG, "selected id  ${model.id}")
            tvLandHolding.text = model.name
            if (model.name == "Yes") {
                llIrrigated.visibility = View.VISIBLE
                tvLandAreaBigha.visibility = View.VISIBLE

            } else {
                llIrrigated.visibility = View.GONE
                // Cleared because insertBuilding and the Next handler read these fields whatever
                // their visibility, so a hidden stale answer would otherwise be saved.
                mBinding.tvIrrigated.setText("")
                tvLandAreaBigha.visibility = View.GONE
                mBinding.tvLandAreaInBigha.setText("")
            }
            dialog.dismiss()
            dialogShownOnce = false
        }

        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }

    }

    /**
     * Multi-choice dialog over data. Done writes the picked names, joined by commas without
     * spaces, into tvCurrentView, and leaves the field unchanged when nothing is picked.
     */
    private fun getMultiSelectionList(tvCurrentView: EditText, data: List<TestModel>) {

        val dialog = Dialog(this)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_building)

        val window: Window? = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

        // Each as-cast throws if the layout has no view with that id.
        val plansContainer = dialog.findViewById(R.id.plans_list_recycler) as RecyclerView
        val headerText = dialog.findViewById(R.id.header_text) as TextView
        val searchEditText = dialog.findViewById(R.id.etSearch) as EditText
        val closeIcon = dialog.findViewById(R.id.right_header_icon) as ImageView
        val ivDone = dialog.findViewById(R.id.ivDone) as ImageView
        val ivSelectAll = dialog.findViewById(R.id.ivSelectAll) as CheckBox

        headerText.text = "Select Option"

        plansContainer.setHasFixedSize(true)
        plansContainer.layoutManager = LinearLayoutManager(this)

        // This cast, and the two in the Select All handler, need data to be an ArrayList. Callers
        // build it with mutableListOf, which gives one; any other List type would throw
        // ClassCastException.
        mAdapter = MultiAdapter3(this, data as ArrayList<TestModel>)
        plansContainer.adapter = mAdapter
        // selected starts empty for every opening. Done writes only what MultiAdapter3 adds to it
        // while this dialog is open.
        mAdapter.selected.clear()

        Log.e(TAG, "setBuildingData mAdapter.selected : "+mAdapter.selected.size)

        closeIcon.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }

        // The filter watcher receives the original data and the RecyclerView.
        searchEditText.addTextChangedListener(MultiSelectionFilterWatcher(data, this, plansContainer))

        // Select All builds checked or unchecked copies with checkAllBuildingTypes and swaps in a
        // new adapter, so mAdapter and Done follow the new one. Checking puts every copy into
        // selected, and unchecking leaves selected empty.
        ivSelectAll!!.setOnCheckedChangeListener { buttonView, isChecked ->
            val countType = ArrayList<TestModel>()
            countType.clear()
            if (isChecked) {
                val resultList = checkAllBuildingTypes(data as ArrayList<TestModel>, true)
                plansContainer.setHasFixedSize(true)
                plansContainer.layoutManager = LinearLayoutManager(this)
                mAdapter = MultiAdapter3(this, resultList)
                plansContainer.adapter = mAdapter

                // selected now holds every copy, so Done writes every name.
                mAdapter.selected.addAll(resultList)
            } else {
                val resultList = checkAllBuildingTypes(data as ArrayList<TestModel>, false)
                plansContainer.setHasFixedSize(true)
                plansContainer.layoutManager = LinearLayoutManager(this)
                mAdapter = MultiAdapter3(this, resultList)
                plansContainer.adapter = mAdapter

                // Unchecking empties selected, so pressing Done right after shows the no-selection
                // alert.
                mAdapter.selected.clear()
            }
        }

        ivDone.setOnClickListener {

            if(mAdapter.selected.size > 0){
                // Two picks build "Maize,Paddy," and the trailing comma is then cut to give
                // "Maize,Paddy".
                var result = StringBuilder()
                for (i in mAdapter.selected.indices) {
                    result.append(mAdapter.selected.get(i).name)
                    result.append(",")

                }

                var selectedData = result.toString()
                if (selectedData.endsWith(",")) {
                    selectedData = selectedData.substring(0, selectedData.length - 1)!!
                }

                Log.e(TAG, "multi selectedData : " + selectedData)
                // setText replaces the field's whole previous value.
                tvCurrentView.setText(selectedData)
            }else{
                // showToast passes the message to Constants.showAlertForValidation.
                showToast(resources.getString(R.string.no_selection))
            }

            // Reached from both branches, so the dialog closes even after the alert.
            dialog.dismiss()
            dialogShownOnce = true
        }

        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }
    }

    /**
     * Returns new TestModel copies of every row, each with the same id and name and with 1 for
     * checked or 0 for unchecked in the third constructor slot. The rows in data are not changed.
     * Three rows with true give three copies carrying 1.
     */
    private fun checkAllBuildingTypes(
        data: ArrayList<TestModel>,
        isChecked: Boolean
    ): ArrayList<TestModel> {
        val returnData = ArrayList<TestModel>()

        returnData.clear()
        for (buildingTypeItem in data) {
            returnData.add(
                TestModel(
                    buildingTypeItem.id, buildingTypeItem.name,   if (isChecked){1} else{0}
                )
            )
        }

        return returnData;

    }

    /**
     * Works like checkAllBuildingTypes for BuildingTypeItem rows, copying the Boolean flag
     * directly into each new item.
     */
    private fun checkAllBuildingTypesAssets(
        data: List<BuildingTypeItem>,
        isChecked: Boolean
    ): ArrayList<BuildingTypeItem> {
        val returnData = ArrayList<BuildingTypeItem>()

        for (buildingTypeItem in data) {
            returnData.add(
                BuildingTypeItem(
                    buildingTypeItem.id, buildingTypeItem.name, isChecked
                )
            )
        }

        return returnData;

    }

    /**
     * Shared single-choice dialog. A picked row writes its name into tvCurrentView and closes the
     * dialog; the close icon leaves the field as it was.
     */
    private fun getSmartPhoneList(tvCurrentView: EditText, data: List<TestModel>) {

        val dialog = Dialog(this)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)

        val window: Window? = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

        val plansContainer = dialog.findViewById(R.id.plans_list_recycler) as RecyclerView
        val headerText = dialog.findViewById(R.id.header_text) as TextView
        val searchEditText = dialog.findViewById(R.id.etSearch) as EditText
        val closeIcon = dialog.findViewById(R.id.right_header_icon) as ImageView

        headerText.text = "Select Option"

        plansContainer.setHasFixedSize(true)
        plansContainer.layoutManager = LinearLayoutManager(this)

        // ui.adapters.TestAdapter, the same class the landholding dialog uses.
        val testAdapter = TestAdapter(data)
        plansContainer.adapter = testAdapter


        closeIcon.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }

        // The watcher receives the target field and the dialog in addition to the list.
        searchEditText.addTextChangedListener(
            SmartPhoneListTextWatcher(data, plansContainer,this,tvCurrentView,dialog)
        )

        testAdapter.onItemClick = {
            Log.e(TAG, "selected spaceOption  "+it.name)
            Log.e(TAG, "selected id  "+it.id)

            tvCurrentView.setText(it.name)


            dialog.dismiss()
            dialogShownOnce = false
        }

        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }

    }

    /**
     * Single-choice dialog for space availability, which also controls the visibility of the
     * square-feet field.
     */
    private fun getSpaceOptionList(tvSpaceAvailable: TextView, data: List<TestModel>, llAreaInSqFeet: View) {

        val dialog = Dialog(this)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)

        val window: Window? = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

        val plansContainer = dialog.findViewById(R.id.plans_list_recycler) as RecyclerView
        val headerText = dialog.findViewById(R.id.header_text) as TextView
        val searchEditText = dialog.findViewById(R.id.etSearch) as EditText
        val closeIcon = dialog.findViewById(R.id.right_header_icon) as ImageView

        headerText.text = "Select Option"

        plansContainer.setHasFixedSize(true)
        plansContainer.layoutManager = LinearLayoutManager(this)

        val testAdapter = TestAdapter(data)
        plansContainer.adapter = testAdapter

        closeIcon.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }

        searchEditText.addTextChangedListener(
            SpaceOptionTextWatcher(data, plansContainer,this,tvSpaceAvailable,llAreaInSqFeet,dialog)
        )


        testAdapter.onItemClick = {
            Log.e(TAG, "selected spaceOption  "+it.name)
            Log.e(TAG, "selected id  "+it.id)

            tvSpaceAvailable.setText(it.name)

            // The match is exact and case-sensitive. Only "Yes" shows the area section, and any
            // other option hides it and clears the area.
            if(it.name == "Yes"){
                llAreaInSqFeet.visibility = View.VISIBLE
            }else{
                llAreaInSqFeet.visibility = View.GONE
                mBinding.tvSpaceAreaSqFeet.setText("")
            }

            dialog.dismiss()
            dialogShownOnce = false
        }

        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }

    }

    /**
     * Modal alert whose only button closes it and then finishes the activity, so a successful Save
     * or Submit leaves the screen once OK is pressed.
     */
    private fun showSuccessAlert(context: Context, msg: String?) {
        val builder = AlertDialog.Builder(context)
        builder.setCancelable(false) // set cancelable to false
        builder.setTitle(context.resources.getString(R.string.app_name)) // set title
        builder.setMessage(msg)
        builder.setPositiveButton(
            resources.getString(R.string._ok)
        ) { dialog, _ ->
            if (dialog != null) {
                // The alert is dismissed before finish so its window closes before the activity
                // goes away.
                dialog.dismiss()
                finish()
            }

        }
        // Create the AlertDialog
        val alertDialog: AlertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * Builds the marker geometry the same way as the Next handler and inserts the form through
     * insertBuilding; isSaved tells Save apart from Submit.
     */
    private fun insertBuildingData(isSaved : Boolean) {

        geomDatalist.clear()

        // Marker position, stored Base64-encoded as the building's geometry
        val lat = intent.getStringExtra(Constants.MARKER_LATITUDE)
        val lng = intent.getStringExtra(Constants.MARKER_LONGITUDE)

        geomDatalist.add(lat)
        geomDatalist.add(lng)

        // The geometry is the Base64 text of "[lat, lng]", for example of "[10.0, 20.0]".
        insertBuilding(Constants.encodeStringToBase64String(geomDatalist.toString()),isSaved)

        mBuildingsDBVM.getAllBuildingsDesc.observe(this) {
        }

    }

    @Synchronized
    private fun insertBuilding(siteCoordinates: String, isSaved: Boolean) {

        // Counts are taken as raw text, so an untouched field gives an empty string rather than 0.
        val etBicycle = mBinding.etBicycle.text.toString()
        val etMotorCycle = mBinding.etMotorCycle.text.toString()
        val etMotorCycleScooter = mBinding.etMotorCycleScooter.text.toString()
        val etCarJeep = mBinding.etCarJeep.text.toString()
        val etTractorTrolley = mBinding.etTractorTrolley.text.toString()
        val etTruck = mBinding.etTruck.text.toString()
        val etTempo = mBinding.etTempo.text.toString()

        val etTelevision = mBinding.etTelevision.text.toString()
        val etRefrigerator = mBinding.etRefrigerator.text.toString()
        val etWashingMachine = mBinding.etWashingMachine.text.toString()
        val etCooler = mBinding.etCooler.text.toString()
        val etFan = mBinding.etFan.text.toString()
        val etSewingMachine = mBinding.etSewingMachine.text.toString()

        val etCow = mBinding.etCow.text.toString()
        val etBuffalo = mBinding.etBuffalo.text.toString()
        val etGoat = mBinding.etGoat.text.toString()
        val etPoultry = mBinding.etPoultry.text.toString()
        val etPig = mBinding.etPig.text.toString()

        Log.e(TAG,"Bicycle count: $etBicycle")
        Log.e(TAG,"Motor Cycle count: $etMotorCycle")
        Log.e(TAG,"Cow count: $etCow")
        Log.e(TAG,"Buffalo count: $etBuffalo")


        // A positional constructor call: 0 as the id, the building code, the head-of-household
        // name, an empty string, the six location and type id/name pairs, the geometry, the
        // respondent, the local-source flag, the current date twice, another empty string, the
        // device coordinates, the answer texts, isSaved, two false flags and the 17 counts. The
        // order must match BuildingsTable exactly, because most slots are Strings and a swap would
        // still compile.
        val table = BuildingsTable(
            0, buildingCodeFromIntent,
            mBinding.etHohName.text.toString(), "",
            selectedStateID, selectedStateName, selectedDisttID, selectedDisttName, selectedBlockID, selectedBlockName,
            selectedGpID, selectedGpName, selectedVillageID, selectedVillageName,selectedBuildingID, selectedBuildingName,
            siteCoordinates, mBinding.etRespodent.text.toString(),
            Constants.FROM_LOCAL,
            DateUtill.getCurrentDate().toString(), DateUtill.getCurrentDate().toString(),
            "", currentLatitude, currentLongitude,
            mBinding.etFamilyId.text.toString(), mBinding.etHhCode.text.toString(),
            mBinding.etPhoneNo.text.toString(), mBinding.tvSmartPhone.text.toString(),
            mBinding.tvCastCategory.text.toString(),
            mBinding.tvGeneralAssets.text.toString(),
            mBinding.tvLiveStock.text.toString(),
            mBinding.tvHaveLandHolding.text.toString(),
            mBinding.tvLandAreaInBigha.text.toString(),
            mBinding.tvIrrigated.text.toString(),
            mBinding.tvHouseType.text.toString(),
            mBinding.tvHouseArea500.text.toString(),
            mBinding.tvElectrified.text.toString(),
            mBinding.tvSpaceAvailable.text.toString(),
            mBinding.tvSpaceAreaSqFeet.text.toString(),
            mBinding.tvToiletAvailability.text.toString(),
            mBinding.tvAnnualIncome.text.toString(),
            mBinding.tvSoilFertilityCropProtection.text.toString(),
            mBinding.tvKharifCrops.text.toString(),
            mBinding.tvRabiCrops.text.toString(),
            mBinding.tvZaidCrops.text.toString(),
            mBinding.tvIrrigationSource.text.toString(),
            mBinding.tvFloodImpact.text.toString(),
            mBinding.tvDrainageOptions.text.toString(),
            isSaved,
            false,
            false,
            etBicycle, etMotorCycle, etCarJeep, etTractorTrolley, etTruck,etTempo,
    etTelevision, etRefrigerator, etWashingMachine, etCooler, etFan, etSewingMachine,
    etCow, etBuffalo, etGoat, etPoultry, etPig)

        Log.e(TAG, "onCreate building : " + table)
        // Hands the row to the view model; this method neither waits for nor checks a result.
        mBuildingsDBVM.insertData(table)

    }

    private fun gettingStateData() {
        // The first emission after each tap clears and refills stateTableList and opens a new
        // state dialog, then the observer is removed. The !! throws if the source emits null.
        val statesLiveData = mStateDBVM.getAllStates
        statesLiveData.observe(this, Observer { stateTables ->
            statesLiveData.removeObservers(this@NewBuilding5)
            stateTableList.clear()
            stateTableList.addAll(stateTables!!)
            Log.e(TAG, "gettingData stateTableList.size : ${stateTableList.size}")
            Log.e(TAG, "gettingData getAllStates : ${Gson().toJson(stateTableList)}")

            // setStateData receives the cached list itself, so its dialog filters over
            // stateTableList.
            setStateData(stateTableList)
        })
    }

    /**
     * State picker. It shows the full list with a search box. Picking a row from either the full
     * or a filtered list stores the state, shows its name, and resets district, block, GP and
     * village to their placeholders.
     */
    private fun setStateData(data: MutableList<StateTable>) {
        val context = this
        val dialog = Dialog(context)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)

        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

        val rvMain: RecyclerView = dialog.findViewById(R.id.plans_list_recycler)
        val tvHead: TextView = dialog.findViewById(R.id.header_text)
        val etSearch: EditText = dialog.findViewById(R.id.etSearch)
        val rightHeaderIcon: ImageView = dialog.findViewById(R.id.right_header_icon)

        tvHead.text = resources.getString(R.string.state)

        rvMain.setHasFixedSize(true)
        rvMain.layoutManager = LinearLayoutManager(context)

        val stateListAdapter = StatesListAdapter(data)
        rvMain.adapter = stateListAdapter

        // Closing without a pick keeps the current state and every level below it.
        rightHeaderIcon.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }
        // Filters the shown states by the search text
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // A case-insensitive substring match on the name: "ass" keeps a name containing
                // "Ass", and empty search text matches every row.
                val filtered = data.filter {
                    it.name.toString().contains(s.toString(), ignoreCase = true)
                }.toMutableList()
                // A new adapter is made on each text change, which is why the pick handler is
                // assigned again on it.
                val filteredAdapter = StatesListAdapter(filtered)
                rvMain.adapter = filteredAdapter
                filteredAdapter.onItemClick = { model: StateTable ->
                    selectedStateID = model.id.toString()
                    selectedStateName = model.name

                    dialog.dismiss()
                    dialogShownOnce = false
                    mBinding.tvState.setText(model.name)
                    mBinding.tvState.clearFocus()
                    hideKeyboard(mBinding.tvState)
                    // A new state invalidates the district choice. The label goes back to its
                    // placeholder and the district id and name are emptied. Block, GP and village
                    // are reset as well.
                    mBinding.tvDistt.setText(resources.getString(R.string.distt))
                    selectedDisttID = ""
                    selectedDisttName = ""
                    clearLocationFrom(1)
                }
            }
        })

        // Handler for the unfiltered list, mirroring the filtered one above.
        stateListAdapter.onItemClick = { model: StateTable ->
            Log.d(javaClass.simpleName, "selected selectedStateName  ${model.name}")
            Log.d(javaClass.simpleName, "selected selectedStateID  ${model.id}")
            selectedStateID = model.id.toString()
            selectedStateName = model.name

            dialog.dismiss()
            dialogShownOnce = false
            mBinding.tvState.setText(model.name)
            mBinding.tvState.clearFocus()
            hideKeyboard(mBinding.tvState)
            mBinding.tvDistt.setText(resources.getString(R.string.distt))
            selectedDisttID = ""
            selectedDisttName = ""
            clearLocationFrom(1)
        }


        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }

    }

    /**
     * The first emission for this state id opens a new district dialog. The !! throws on null.
     */
    private fun getDisttData(selectedStateID: String) {
        Log.e(TAG, "getDisttData selectedStateID : $selectedStateID")

        // toInt throws NumberFormatException if the id is not numeric. Ids set by the pickers are
        // model ids turned to text.
        val disttLiveData = mDisttDBVM.getAllDisttByStateID(selectedStateID.toInt())
        disttLiveData
            .observe(this, Observer { disttTables ->
                disttLiveData.removeObservers(this@NewBuilding5)
                disttTableList.clear()
                disttTableList.addAll(disttTables!!)
                Log.e(TAG, "gettingData disttTableList.size : ${disttTableList.size}")
                Log.e(TAG, "gettingData getAllDistricts : ${Gson().toJson(disttTableList)}")

                setDisttData(disttTableList)
            })
    }

    /**
     * District picker, built like the state picker. A pick stores the district and resets block,
     * GP and village.
     */
    private fun setDisttData(data: MutableList<DisttTable>) {
        val context = this
        val dialog = Dialog(context)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)

        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

        val rvMain: RecyclerView = dialog.findViewById(R.id.plans_list_recycler)
        val tvHead: TextView = dialog.findViewById(R.id.header_text)
        val etSearch: EditText = dialog.findViewById(R.id.etSearch)
        val rightHeaderIcon: ImageView = dialog.findViewById(R.id.right_header_icon)

        tvHead.text = resources.getString(R.string.distt)

        rvMain.setHasFixedSize(true)
        rvMain.layoutManager = LinearLayoutManager(context)

        val disttListAdapter = DisttListAdapter(data)
        rvMain.adapter = disttListAdapter

        // Closing without a pick leaves the district and the levels below untouched.
        rightHeaderIcon.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }
        // Filters the shown districts by the search text
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val filtered = data.filter {
                    it.name.toString().contains(s.toString(), ignoreCase = true)
                }.toMutableList()
                val filteredAdapter = DisttListAdapter(filtered)
                rvMain.adapter = filteredAdapter
                // DisttListAdapter takes its handler through setOnItemClick rather than through a
                // property.
                filteredAdapter.setOnItemClick { model: DisttTable ->
                    selectedDisttID = model.id.toString()
                    selectedDisttName = model.name

                    dialog.dismiss()
                    dialogShownOnce = false
                    mBinding.tvDistt.setText(model.name)
                    mBinding.tvDistt.clearFocus()
                    hideKeyboard(mBinding.tvDistt)
                    mBinding.tvBlock.setText(resources.getString(R.string.block))
                    selectedBlockID = ""
                    selectedBlockName = ""
                    // Level 2 resets GP and village; block was reset just above.
                    clearLocationFrom(2)
                }
            }
        })

        disttListAdapter.setOnItemClick { model: DisttTable ->
            Log.d(javaClass.simpleName, "selected selectedDisttname  ${model.name}")
            Log.d(javaClass.simpleName, "selected selectedDisttID  ${model.id}")
            selectedDisttID = model.id.toString()
            selectedDisttName = model.name

            dialog.dismiss()
            dialogShownOnce = false
            mBinding.tvDistt.setText(model.name)
            mBinding.tvDistt.clearFocus()
            hideKeyboard(mBinding.tvDistt)
            mBinding.tvBlock.setText(resources.getString(R.string.block))
            selectedBlockID = ""
            selectedBlockName = ""
            clearLocationFrom(2)
        }


        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }

    }

    /**
     * The first emission for this district id opens a new block dialog. The !! throws on null.
     */
    private fun getBlockData(selectedDisttID: String) {
        Log.e(TAG, "getBlockData selectedDisttID: $selectedDisttID")

        // Parsed like the state id, from an id that comes from the district picker or from a
        // stored building.
        val blockLiveData = mBlockDBVM.getBlocksByDisttId(selectedDisttID.toInt())
        blockLiveData
            .observe(this, Observer { blockTables ->
                blockLiveData.removeObservers(this@NewBuilding5)
                blockTableList.clear()
                blockTableList.addAll(blockTables!!)
                Log.e(TAG, "gettingData blockTableList.size : ${blockTableList.size}")
                Log.e(TAG, "gettingData getAllBlocks : ${Gson().toJson(blockTableList)}")

                setBlockData(blockTableList)
            })
    }

    /**
     * Block picker. A pick stores the block and resets GP and village.
     */
    private fun setBlockData(data: MutableList<BlockTable>) {
        val context = this
        val dialog = Dialog(context)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)

        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

        val rvMain: RecyclerView = dialog.findViewById(R.id.plans_list_recycler)
        val tvHead: TextView = dialog.findViewById(R.id.header_text)
        val etSearch: EditText = dialog.findViewById(R.id.etSearch)
        val rightHeaderIcon: ImageView = dialog.findViewById(R.id.right_header_icon)

        tvHead.text = resources.getString(R.string.block)

        rvMain.setHasFixedSize(true)
        rvMain.layoutManager = LinearLayoutManager(context)

        // Declared var because the search watcher replaces it with each filtered adapter.
        var blockListAdapter = BlockListAdapter(data)
        rvMain.adapter = blockListAdapter

        rightHeaderIcon.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }
        // Filters the shown blocks by the search text, replacing the list adapter
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val filtered = data.filter {
                    it.name.toString().contains(s.toString(), ignoreCase = true)
                }.toMutableList()
                blockListAdapter = BlockListAdapter(filtered)
                rvMain.adapter = blockListAdapter
                blockListAdapter.onItemClick = { model: BlockTable ->
                    selectedBlockID = model.id.toString()
                    selectedBlockName = model.name

                    dialog.dismiss()
                    dialogShownOnce = false
                    mBinding.tvBlock.setText(model.name)
                    mBinding.tvBlock.clearFocus()
                    hideKeyboard(mBinding.tvBlock)
                    mBinding.tvGP.setText(resources.getString(R.string.select_gp))
                    selectedGpID = ""
                    selectedGpName = ""
                    clearLocationFrom(3)
                }
            }
        })

        blockListAdapter.onItemClick = { model: BlockTable ->
            Log.d(javaClass.simpleName, "selected selectedBlockname  ${model.name}")
            Log.d(javaClass.simpleName, "selected selectedBlockID  ${model.id}")
            selectedBlockID = model.id.toString()
            selectedBlockName = model.name

            dialog.dismiss()
            dialogShownOnce = false
            mBinding.tvBlock.setText(model.name)
            mBinding.tvBlock.clearFocus()
            hideKeyboard(mBinding.tvBlock)
            mBinding.tvGP.setText(resources.getString(R.string.select_gp))
            selectedGpID = ""
            selectedGpName = ""
            clearLocationFrom(3)
        }


        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }

    }

    /**
     * The first emission for this block id hands the refilled list to setGPData. The !! throws
     * on null.
     */
    private fun getGPData(selectedBlockID: String) {
        Log.e(TAG, "getGPData selectedBlockID : $selectedBlockID")

        val gpLiveData = mGPDBVM.getGPsByBlockId(selectedBlockID.toInt())
        gpLiveData
            .observe(this, Observer { gpTables ->
                gpLiveData.removeObservers(this@NewBuilding5)
                gpTableList.clear()
                gpTableList.addAll(gpTables!!)
                Log.e(TAG, "gettingData gpTableList.size : ${gpTableList.size}")
                Log.e(TAG, "gettingData getAllGps : ${Gson().toJson(gpTableList)}")
                setGPData(gpTableList)
            })
    }

    /*
        Call:Setup the GP dialog
     */
    private fun setGPData(data: List<GPTable>) {
        // Unlike the higher levels, searching here is handled by GpSearchWatcher, which receives
        // the list, this activity, the RecyclerView and the dialog.
        val dialog = Dialog(this@NewBuilding5)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val mRecyclerView: RecyclerView = dialog.findViewById(R.id.plans_list_recycler)
        val headerText: TextView = dialog.findViewById(R.id.header_text)
        val mSearchView: EditText = dialog.findViewById(R.id.etSearch)
        val closeIcon: ImageView = dialog.findViewById(R.id.right_header_icon)

        headerText.text = resources.getString(R.string.select_gp)
        mRecyclerView.setHasFixedSize(true)
        mRecyclerView.layoutManager = LinearLayoutManager(this)

        /*
        Set Adapter
        */
        val mAdapter = GPListAdapter(data)
        // Attach the adapter to the recyclerView to populate items
        mRecyclerView.adapter = mAdapter

        closeIcon.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }
        /*
        Search here
         */
        mSearchView.addTextChangedListener(
            GpSearchWatcher(
                data,
                this,
                mRecyclerView,
                dialog
            )
        )


        mAdapter.setOnItemClick { model: GPTable ->
            Log.d(javaClass.simpleName, "selected selectedGpName  " + model.name)
            Log.d(javaClass.simpleName, "selected selectedGpID  " + model.id)

            // Stored as text for isFormValid and the saved row, while the label shows the name.
            selectedGpID = model.id.toString()
            selectedGpName = model.name
            dialog.dismiss()
            dialogShownOnce = false
            mBinding.tvGP.setText(model.name)
            mBinding.tvGP.clearFocus()
            hideKeyboard(mBinding.tvGP)
            /*
            Reset the selected village
             */

            mBinding.tvVillage.setText(this@NewBuilding5.resources.getString(R.string.select_village))


            // Village is the only level below GP, so resetting it here covers the rest of the
            // chain without clearLocationFrom.
            selectedVillageID = ""
            selectedVillageName = ""
        }
        if (!dialog.isShowing()) {
            dialog.show()
            dialogShownOnce = true
        }
    }

    /*
     Call:Get Village based on selected GP

     */
    private fun getVillageData(selectedGpID: String) {
        Log.e(TAG, "getVillageData selectedGpID : " + selectedGpID)
        // Unlike the state to GP loaders, the lambda below uses its list without !!.
        val villageLiveData = mVillageDBVM.getVillagesByGpID(selectedGpID.toInt())
        villageLiveData
            .observe(this) { villages ->
                villageLiveData.removeObservers(this@NewBuilding5)
                /*
                * Get all villages and set in adapter
                 */
                villageTableList.clear()
                // Cleared first so a second tap does not append to the earlier result.
                villageTableList.addAll(villages)
                Log.e(
                    TAG,
                    "gettingData villageTableList.size : " + villageTableList.size
                )
                Log.e(
                    TAG,
                    "gettingData getAllVillages : " + Gson().toJson(villageTableList)
                )

                /*
                Call: Setup the adapter
                 */
                setVillageData(villageTableList)
            }
    }

    /*
        Call:Setup the Village Adapter

     */
    private fun setVillageData(data: List<VillageTable>) {
        val dialog = Dialog(this@NewBuilding5)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val mRecyclerView: RecyclerView = dialog.findViewById(R.id.plans_list_recycler)
        val headerText: TextView = dialog.findViewById(R.id.header_text)
        val mSearchView: EditText = dialog.findViewById(R.id.etSearch)
        val closeIcon: ImageView = dialog.findViewById(R.id.right_header_icon)

        headerText.text = resources.getString(R.string.select_village)
        mRecyclerView.setHasFixedSize(true)
        mRecyclerView.layoutManager = LinearLayoutManager(this)

        /*
        Set Adapter
        */
        val mAdapter = VillageListAdapter(data)
        // Attach the adapter to the recyclerView to populate items
        mRecyclerView.adapter = mAdapter

        closeIcon.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }
        /*
        Search here
        */
        mSearchView.addTextChangedListener(
            VillageSearchWatcher(
                data,
                this,
                mRecyclerView,
                dialog
            )
        )


        // Village is the last level, so a pick clears nothing below it. The log shows the
        // session's stored village id, not the one just picked.
        mAdapter.onItemClick = { model: VillageTable ->
            Log.d(javaClass.simpleName, "selected name  " + model.name)
            Log.d(javaClass.simpleName, "selected id  " + model.id)

            selectedVillageID = model.id.toString()
            selectedVillageName = model.name
            mBinding.tvVillage.clearFocus()
            hideKeyboard(mBinding.tvVillage)

            Log.e(
                TAG,
                "setVillageData selectedVillageID : " + sessionManager.getVillageId()["key_selected_village_id"]
            )

            dialog.dismiss()
            dialogShownOnce = false
            mBinding.tvVillage.setText(model.name)
        }
        if (!dialog.isShowing()) {
            dialog.show()
            dialogShownOnce = true
        }
    }


    /*
     Call:Get Building Type

     */
    private fun getBuildingData() {
        // As with villages, each call adds an observer that opens one dialog on its first
        // emission and is then removed.
        val buildingTypesLiveData = mBuildingTypeDBVM.getGetAllBuildingTypes()
        buildingTypesLiveData
            .observe(this) { buildingTypes ->
                buildingTypesLiveData.removeObservers(this@NewBuilding5)
                /*
                 * Get all building types and set in adapter
                 */
                buildingTableList.clear()
                // Building types are loaded without a parent id, so the whole table is offered.
                buildingTableList.addAll(buildingTypes)
                Log.e(
                    TAG,
                    "gettingData buildingTableList.size : " + buildingTableList.size
                )
                Log.e(
                    TAG,
                    "gettingData getAllBuildingTypes : " + Gson().toJson(buildingTableList)
                )

                /*
                Call: Setup the adapter
                 */
                setBuildingData(buildingTableList)
            }
    }

    /*
        Call;Setup the Building Adapter

     */
    private fun setBuildingData(data: List<BuildingTypeTable>) {
        // Building-type picker. The picked type also switches which action buttons the form shows.
        val dialog = Dialog(this@NewBuilding5)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val mRecyclerView: RecyclerView = dialog.findViewById(R.id.plans_list_recycler)
        val headerText: TextView = dialog.findViewById(R.id.header_text)
        val mSearchView: EditText = dialog.findViewById(R.id.etSearch)
        val closeIcon: ImageView = dialog.findViewById(R.id.right_header_icon)

        headerText.text = resources.getString(R.string.select_building)
        mRecyclerView.setHasFixedSize(true)
        mRecyclerView.layoutManager = LinearLayoutManager(this)

        /*
        Set Adapter
        */
        val mAdapter = BuildingListAdapter(data)
        // Attach the adapter to the recyclerView to populate items
        mRecyclerView.adapter = mAdapter

        closeIcon.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }
        /*
        Search here
        */
        mSearchView.addTextChangedListener(
            NewBuilding5SetBuildingData2(
                data,
                this,
                mRecyclerView,
                dialog
            )
        )


        // Only the unfiltered adapter gets this handler here. NewBuilding5SetBuildingData2
        // receives the list, this activity, the RecyclerView and the dialog for searching.
        mAdapter.onItemClick = { model: BuildingTypeTable ->
            Log.d(javaClass.simpleName, "selected name  " + model.name)
            Log.d(javaClass.simpleName, "selected id  " + model.id)

            selectedBuildingID = model.id.toString()
            selectedBuildingName = model.name

            /*
            Check Resi or Others
             */

            if (model.name == "Residential") {
                /*
                Show Additional Questions
                 */
                mBinding.llnewQuestions.visibility = View.VISIBLE
                // Only the exact name "Residential" opens the extra questions and Next, which
                // leads to NewMember5; every other type hides them and shows Save and Submit.
                // Hidden question fields keep their text, and insertBuilding still reads them.
                mBinding.llNext.visibility = View.VISIBLE
                mBinding.llSaveSubmit.visibility = View.GONE

            } else {
                /*
                Remove Q & A
                 */
                mBinding.llnewQuestions.visibility = View.GONE
                mBinding.llNext.visibility = View.GONE
                mBinding.llSaveSubmit.visibility = View.VISIBLE
            }


            dialog.dismiss()
            dialogShownOnce = false
            mBinding.tvBuilding.setText(model.name)
            mBinding.tvBuilding.clearFocus()
            hideKeyboard(mBinding.tvBuilding)
        }
        if (!dialog.isShowing()) {
            dialog.show()
            dialogShownOnce = true
        }
    }

    /**
     * Shows msg through Constants.showAlertForValidation, the same call the validation messages
     * use.
     */
    private fun showToast(msg: String) {
        Constants.showAlertForValidation(this, msg)
    }

    /**
     * Confirmation before logout. OK clears the data of seventeen view models, empties the
     * session's token, user id, name and role, resets the PIN, disclaimer and login flags, and
     * then goes to login with a cleared task. Cancel only closes the alert.
     */
    fun logoutConformationAlert(context: Activity, message: String) {
        val logoutAlertDialog = AlertDialog.Builder(context)
        logoutAlertDialog.setTitle(context.getString(R.string.app_name))
        logoutAlertDialog.setIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
        logoutAlertDialog.setMessage(message)
        // Not cancelable, so the user has to choose OK or Cancel.
        logoutAlertDialog.setCancelable(false)

        logoutAlertDialog.setPositiveButton(resources.getString(R.string._ok)) { dialog, which ->
            // Wipe all locally stored data and the session before returning to login
            val answerDBVM by viewModels<AnswerDBVM>()
            // viewModels() here resolves from this activity's ViewModelStore, so types already
            // held as fields, such as StateDBVM, come back as the same instances.
            val blockDBVM by viewModels<BlockDBVM>()
            val buildingsDBVM by viewModels<BuildingsDBVM>()
            val buildingTypeCountDBVM by viewModels<BuildingTypeCountDBVM>()
            val buildingTypeDBVM by viewModels<BuildingTypeDBVM>()
            val countryDBVM by viewModels<CountryDBVM>()
            val disttDBVM by viewModels<DisttDBVM>()
            val gpDBVM by viewModels<GPDBVM>()
            val membersDBVM by viewModels<MembersDBVM>()
            val questionDBVM by viewModels<QuestionDBVM>()
            val stateDBVM by viewModels<StateDBVM>()
            val surveyDBVM by viewModels<SurveyDBVM>()
            val villageDBVM by viewModels<VillageDBVM>()
            val surveySubmittedDBVM by viewModels<SurveySubmittedDBVM>()
            val passbookDBVM by viewModels<PassbookDBVM>()
            val sectorDBVM by viewModels<SectorDBVM>()
            val permissionDBVM by viewModels<PermissionDBVM>()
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
        logoutAlertDialog.setNegativeButton(resources.getString(R.string._cancel)) { dialog, which ->
            dialog.dismiss()
        }
        logoutAlertDialog.show()
    }

    /**
     * NEW_TASK together with CLEAR_TASK removes every activity of the task before login starts, so
     * back from login cannot return to this form; finish then ends this one as well.
     */
    private fun logoutNav(context: Activity) {
        val intent = Intent(context, LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(intent)
        context.finish()
    }

    override fun onBackPressed() {
        // Leaving is confirmed through the dialog, which finishes the activity itself
        exitEditModeConformationAlert(
            this,
            resources.getString(R.string.sure_to_exit_form_screen)
        )
    }

    /**
     * Cancelable alert: OK finishes the screen without saving, while Cancel or a tap outside keeps
     * the form.
     */
    private fun exitEditModeConformationAlert(context: Activity, message: String) {
        val logoutAlertDialog = AlertDialog.Builder(context)
        logoutAlertDialog.setTitle(context.getString(R.string.app_name))
        logoutAlertDialog.setIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
        logoutAlertDialog.setMessage(message)
        logoutAlertDialog.setCancelable(true)
        logoutAlertDialog.setPositiveButton(resources.getString(R.string._ok)) { _, _ ->
            finish()
        }
        logoutAlertDialog.setNegativeButton(resources.getString(R.string._cancel)) { dialog, _ ->
            dialog.dismiss()
        }
        logoutAlertDialog.show()
    }

    /**
     * Validates in three tiers and stops at the first failure, focusing that field. Every call
     * checks the three mandatory layouts and then the trimmed head-of-household name and
     * respondent. Only when isSaveAction is false, as for Next and Submit, are the six location
     * and building-type ids and the phone length checked too.
     */
    private fun isFormValid(isSaveAction: Boolean = false): Boolean {

        val mandatoryFields = listOf(
            mBinding.tilHohName,
            mBinding.tilRespodent,
            mBinding.tilFamilyId,
        )
        // The first layout that fails Constants.validateField gets focus and is scrolled to, with
        // field.top measured within its parent view.
        for (field in mandatoryFields) {
            // Check if isn't valid
            if (!Constants.validateField(field)) {
                field.requestFocus()
                mBinding.scrollView.post { mBinding.scrollView.smoothScrollTo(0, field.top) }
                return false
            }
        }

        // Catches text made only of spaces: "   " trims to empty and fails here.
        if (mBinding.etHohName.text.toString().trim().isEmpty()) {
            Constants.showAlertForValidation(this, getString(R.string.field_required))
            // false marks a typed field, so only focus moves there.
            showErrorAndOpen(mBinding.etHohName, false)
            return false
        } else if (mBinding.etRespodent.text.toString().trim().isEmpty()) {
            Constants.showAlertForValidation(this, getString(R.string.field_required))
            showErrorAndOpen(mBinding.etRespodent, false)
            return false
        } else if (!isSaveAction) {
            // Checked from top to bottom, so a missing state is reported before a missing
            // district. The alert text is the field's own label.
            if (selectedStateID.isEmpty()) {
                Constants.showAlertForValidation(this, getString(R.string.state))
                // true marks a dropdown field, so focus moves there with the keyboard hidden; the
                // picker itself is not opened.
                showErrorAndOpen(mBinding.tvState, true)
                return false
            } else if (selectedDisttID.isEmpty()) {
                Constants.showAlertForValidation(this, getString(R.string.distt))
                showErrorAndOpen(mBinding.tvDistt, true)
                return false
            } else if (selectedBlockID.isEmpty()) {
                Constants.showAlertForValidation(this, getString(R.string.block))
                showErrorAndOpen(mBinding.tvBlock, true)
                return false
            } else if (selectedGpID.isEmpty()) {
                Constants.showAlertForValidation(this, getString(R.string.select_gp))
                showErrorAndOpen(mBinding.tvGP, true)
                return false
            } else if (selectedVillageID.isEmpty()) {
                Constants.showAlertForValidation(this, getString(R.string.select_village))
                showErrorAndOpen(mBinding.tvVillage, true)
                return false
            } else if (selectedBuildingID.isEmpty()) {
                Constants.showAlertForValidation(this, getString(R.string.select_building))
                showErrorAndOpen(mBinding.tvBuilding, true)
                return false
            }
            // An empty phone number is allowed, 1 to 9 characters are rejected, and 10 or more
            // pass; for example, "98765" fails.
            val mobileNo = mBinding.etPhoneNo.text.toString().trim().orEmpty()
            if(mobileNo.length>0 && mobileNo.length<10){
                Constants.showAlertForValidation(this, "Enter valid phone number")
                showErrorAndOpen(mBinding.etPhoneNo, false)
                return false
            }

        }
        // Save reaches this line after only the first two tiers, while Next and Submit reach it
        // after all three.
        return true
    }

    /**
     * Scrolls to 100 pixels above the view's top, as measured in its parent, so the label above
     * stays visible. It then moves focus: dropdown TextViews get focus with the keyboard hidden,
     * and EditTexts just get focus.
     */
    private fun showErrorAndOpen(view: View, isDropdown : Boolean) {

        // Scroll to the field
        mBinding.scrollView.post {
            // Posted so the scroll runs after the pending layout pass.
            mBinding.scrollView.smoothScrollTo(
                0,
                view.top - 100
            ) // subtract to show label above
        }

        if (isDropdown && view is TextView) {
            //Clear current focus from EditText
            mBinding.root.clearFocus()
            // Request focus on the field
            view.requestFocus()
            // The keyboard is hidden because these fields are filled from dialogs, not by typing.
            hideKeyboard(view)
        } else if (view is EditText) {
            // Request focus on the field
            view.requestFocus()
        }

    }

    /**
     * Uses the given view's window token, and does nothing visible if no keyboard is shown.
     */
    private fun hideKeyboard(keyboardView: View) {
        val imm = keyboardView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(keyboardView.windowToken, 0)
    }

    /**
     * Resets every location level below the given one to its placeholder and empties its id and
     * name. Level 1 clears block, GP and village; 2 clears GP and village; 3 clears village only;
     * 4 or higher clears nothing; 0 or less behaves like 1.
     */
    private fun clearLocationFrom(level: Int) {
        if (level <= 1) {
            mBinding.tvBlock.setText(resources.getString(R.string.block))
            selectedBlockID = ""
            selectedBlockName = ""
        }
        if (level <= 2) {
            mBinding.tvGP.setText(resources.getString(R.string.select_gp))
            selectedGpID = ""
            selectedGpName = ""
        }
        if (level <= 3) {
            mBinding.tvVillage.setText(resources.getString(R.string.select_village))
            selectedVillageID = ""
            selectedVillageName = ""
        }
    }

    /**
     * Drops focus from the five typed fields. If some view still holds focus afterwards, it hides
     * the soft keyboard through that view's window.
     */
    private fun clearEditTextFocus() {
        mBinding.etHohName.clearFocus()
        mBinding.etRespodent.clearFocus()
        mBinding.etFamilyId.clearFocus()
        mBinding.etHhCode.clearFocus()
        mBinding.etPhoneNo.clearFocus()

        // Hide soft keyboard if visible
        val view = currentFocus
        if (view != null) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Makes each mapped layout visible when its name is in selectedAssets and gone otherwise,
     * leaving layouts not in the map untouched. With Cow and Pig picked in the livestock map,
     * tilCow and tilPig show and the other three hide. Hiding does not clear the count fields,
     * which insertBuilding still reads.
     */
    private fun showSelectedGeneralAssets(selectedAssets: List<String>,
                                          assetViewMap : Map<String, Int>,
                                          dialog : Dialog) {

        // Show only the layouts of the selected assets
        for ((model, layoutId) in assetViewMap) {
            val inputLayout = findViewById<TextInputLayout>(layoutId)
            inputLayout.visibility = if (model in selectedAssets) View.VISIBLE else View.GONE
        }

    }

    /**
     * Single-choice dialog for the Aayushmaan answer using TestModelOne rows. A pick sets
     * ayushmaanOption and the field and closes the dialog.
     */
    private fun getAyushmaanOptionList(tvAyushman: TextView , data : List<TestModelOne>) {

        val dialog = Dialog(this)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)

        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val recyclerView = dialog.findViewById<RecyclerView>(R.id.plans_list_recycler)
        val headerText = dialog.findViewById<TextView>(R.id.header_text)
        val searchEditText = dialog.findViewById<EditText>(R.id.etSearch)
        val crossImageView = dialog.findViewById<ImageView>(R.id.right_header_icon)

        headerText.text = "Select Aayushmaan option"

        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(this)
        // utils.TestAdapter is a different class from the ui.adapters.TestAdapter used by the
        // other single-choice dialogs, and it works on TestModelOne rows.
        val adapter = com.tw.alvalix.utils.TestAdapter( data )
        recyclerView.adapter = adapter

        /* for Close the dialog on cross image click*/
        crossImageView.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }

        /* * Add TextWatcher to handle search functionality */
        searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val filteredList = data.filter {
                    // Empty or null search text matches every row, and the !! throws if a row's
                    // name is null.
                    it.name!!.contains(s?.toString() ?: "", ignoreCase = true)
                }
                val filteredAdapter = com.tw.alvalix.utils.TestAdapter(filteredList)
                // The handler is copied when the text changes, which happens after it is assigned
                // below, so filtered lists get the working handler.
                filteredAdapter.onItemClick = adapter.onItemClick
                recyclerView.adapter = filteredAdapter
            }
        })


        // The click handler is set on the first adapter built above and copied to each filtered
        // one.
        adapter.onItemClick = { models: TestModelOne ->
            Log.e(TAG, "selected ayushmaanOption  " + models.name)
            Log.e(TAG, "selected id  " + models.id)
            ayushmaanOption = models.name
            tvAyushman.setText(models.name)
            dialog.dismiss()
            dialogShownOnce = false

        }

       if (!dialog.isShowing) {
           dialog.show()
           dialogShownOnce = true
       }
    }
}
