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

// This file is part 1 of a larger class and shows only the start of it: the fields,
// the view model accessors, the activity setup in onCreate, and the location helpers.
// Members used here but declared in other parts:
//   private fun setClickListeners()
//   fun logoutConformationAlert(context: Activity, message: String)
class NewBuilding5 : AppCompatActivity() {

    lateinit var mBinding: NewBuilding5Binding
    lateinit var mAdapter: MultiAdapter3
    val TAG = javaClass.simpleName
    private lateinit var sessionManager: SessionManager
    lateinit var currentLatitude: String
    lateinit var currentLongitude: String
    private var buildingIdFromIntent = 0
    private var buildingCodeFromIntent = ""
    private var hhCodeFromIntent = ""
    var ayushmaanOption = ""
    var generalAssets = ""
    var livestockAssets = ""
    private var dialogShownOnce = false
    private var selectedStateID = ""
    private var selectedStateName = ""
    private var selectedDisttID = ""
    private var selectedDisttName = ""
    private var selectedBlockID = ""
    private var selectedBlockName = ""
    private var selectedGpID = ""
    private var selectedGpName = ""
    private var selectedVillageID = ""
    private var selectedVillageName = ""
    private var selectedBuildingID = ""
    private var selectedBuildingName = ""

    private val mStateDBVM: StateDBVM by viewModels()
    private val mDisttDBVM: DisttDBVM by viewModels()
    private val mBlockDBVM: BlockDBVM by viewModels()
    private val mGPDBVM: GPDBVM by viewModels()
    private val mVillageDBVM: VillageDBVM by viewModels()
    private val mBuildingTypeDBVM: BuildingTypeDBVM by viewModels()
    private val mBuildingsDBVM: BuildingsDBVM by viewModels()
    private var stateTableList: List<StateTable> = ArrayList()
    private var disttTableList: List<DisttTable> = ArrayList()
    private var blockTableList: List<BlockTable> = ArrayList()
    private var gpTableList: List<GPTable> = ArrayList()
    private var villageTableList: List<VillageTable> = ArrayList()
    private var buildingTableList: List<BuildingTypeTable> = ArrayList()
    val geomDatalist: List<String> = ArrayList()

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = NewBuilding5Binding.inflate(layoutInflater)

        enableEdgeToEdge()
        setContentView(mBinding.root)
        // With edge-to-edge enabled, content would draw under the system bars. Padding the root by
        // the bar insets keeps it inside them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }
        sessionManager = SessionManager(this)
        // As with the intent codes, a missing key gives the text "null" rather than an empty
        // string.
        currentLatitude = sessionManager.latitude["key_latitude"].toString()
        currentLongitude = sessionManager.longitude["key_longitude"].toString()

        mBinding.include.title.text = resources.getString(R.string._new_building)
        mBinding.bottomLayout.tvVersion.text = "App Version: 2.4 v  (19)"
        mBinding.include.ivHome.visibility = View.GONE
        mBinding.include.leftHeaderIcon.setOnClickListener {
            finish()
        }
        // Event handling for logout button
        mBinding.include.rightHeaderIcon.setOnClickListener {
            logoutConformationAlert(this, resources.getString(R.string.logout_confirmation))
        }

        // Hide land area and irrigated fields
        mBinding.tilLandAreaInBigha.visibility = View.GONE
        mBinding.tilIrrigated.visibility = View.GONE

        // Validation apply
        Constants.applyValidation(mBinding.etHohName,mBinding.tilHohName,applicationContext,mBinding.btnSave,mBinding.btnSubmit,mBinding.btnNext)
        Constants.applyValidation(mBinding.etRespodent,mBinding.tilRespodent,applicationContext,mBinding.btnSave,mBinding.btnSubmit,mBinding.btnNext)
        Constants.applyValidation(mBinding.etFamilyId,mBinding.tilFamilyId,applicationContext,mBinding.btnSave,mBinding.btnSubmit,mBinding.btnNext)

        setLocation()
        setClickListeners()

    }
    private fun setLocation() {
        buildingIdFromIntent = intent.getIntExtra(Constants.SELECTED_BUILDING_ID, 0)

        // getIntExtra falls back to 0 when the extra is absent, so the stored building is looked
        // up only when a non-zero id was passed.
        if(buildingIdFromIntent != 0){
            // The observer runs after setLocation returns and again on every later change to the
            // row. Until it first fires, the selected IDs and names keep their empty defaults, and
            // each emission overwrites all twelve fields.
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

        val receivedLatitude = intent.getStringExtra(Constants.MARKER_LATITUDE)
        val receivedLongitude = intent.getStringExtra(Constants.MARKER_LONGITUDE)
        // When the extra is absent, toString() on the null result gives the text "null", not an
        // empty string.
        buildingCodeFromIntent = intent.getStringExtra(Constants.SELECTED_BUILDING_CODE).toString()
        hhCodeFromIntent = intent.getStringExtra(Constants.SELECTED_HH_CODE).toString()

        Log.e(
            TAG,
            "intent location : latitude  " + receivedLatitude + "    longitude  " + receivedLongitude
        )

        val latitude = receivedLatitude!!.toDouble()
        val longitude = receivedLongitude!!.toDouble()
        val location = LatLng(latitude, longitude)

        // Show the address of the location in TextView
        mBinding.tvLocation.text = convertLocationToString2(location)

    }

    private fun convertLocationToString2(location: LatLng): String {
        val geocoder = Geocoder(this, Locale.getDefault())
        try {
            val addresses =
                geocoder.getFromLocation(location.latitude, location.longitude, 1)
            if (addresses!!.isNotEmpty()) {
                val address: String = addresses[0].getAddressLine(0)
                // These getters can return null. Assigning null to a non-null String throws, the
                // catch below absorbs it, and the method returns "" instead of a partial address.
                val city: String = addresses[0].locality
                val subLocality: String = addresses[0].subLocality
                val state: String = addresses[0].adminArea
                val pinCode: String = addresses[0].postalCode
                val area: String = addresses[0].featureName
                // The parts come out in this order: address line, feature name, locality,
                // sub-locality, admin area, postal code.
                return "$address, $area, $city, $subLocality, $state, $pinCode"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Returned when there is no match, when any field is missing, or when the lookup throws.
        return ""
    }

}
