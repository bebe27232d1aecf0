/*
 * Shows a map for placing new buildings and opening surveyed ones around the user's live location.
 * A Dexter permission check leads to a device-settings check and then fused location updates. Each
 * fix is saved to the session. The first fix that reaches a ready map clears it, switches it to
 * satellite, and has resetMarker install the tap handlers and the building observer. Stored
 * buildings become typed, colored markers whose info windows open a details screen or, within the
 * allowed distance, a new-building form. init must run before any permission result, and mMap
 * exists only after onMapReady.
 */
package com.tw.alvalix.ui.sidemenu

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Granularity
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.Priority
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.SphericalUtil
import com.google.zxing.integration.android.IntentIntegrator
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.tw.alvalix.R
import com.tw.alvalix.data.models.BuildingTypeCountTable
import com.tw.alvalix.data.models.BuildingsTable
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
import com.tw.alvalix.data.viewmodel.QuestionDBVM
import com.tw.alvalix.data.viewmodel.SectorDBVM
import com.tw.alvalix.data.viewmodel.StateDBVM
import com.tw.alvalix.data.viewmodel.SurveyDBVM
import com.tw.alvalix.data.viewmodel.SurveySubmittedDBVM
import com.tw.alvalix.data.viewmodel.VillageDBVM
import com.tw.alvalix.databinding.AddNewBuildingFragBinding
import com.tw.alvalix.responses.buildingTypeCount.BuildingsCountData
import com.tw.alvalix.ui.BuildingDetails2
import com.tw.alvalix.ui.LoginActivity
import com.tw.alvalix.ui.NewBuilding
import com.tw.alvalix.ui.adapters.BuildingTypeCountsAdapter
import com.tw.alvalix.utils.BuildingTypes
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.SessionManager
import java.text.DateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException

/**
 * The map arrives through getMapAsync(this) into onMapReady, and mMap stays unset until then. The
 * location callback writes mCurrentLocation on the main thread. Click handlers, distance checks
 * and marker drawing all read that one field and the shared buildingsTableList cache.
 */
class AddNewFrag : Fragment(), OnMapReadyCallback {
    /**
     * Holds the building marker added last. Each pass of the loop in generateBuildingMarkers
     * overwrites it just long enough to attach the row as its tag.
     */
    lateinit var marker: Marker
    /**
     * Log tag taken from the runtime class name, so a subclass would log under its own name.
     */
    val TAG = javaClass.simpleName
    lateinit var mBinding: AddNewBuildingFragBinding
    /**
     * Created in onCreateView. updateLocationUI writes every fix into it as text, and the logout
     * dialog resets its login fields.
     */
    private lateinit var sessionManagerr: SessionManager

    /**
     * Set only in onMapReady. updateLocationUI checks isInitialized before using it because a
     * location fix can arrive before the map is ready.
     */
    private lateinit var mMap: GoogleMap
   
    /**
     * At most one tapped pin exists at a time. While it is set, the next map tap only removes it
     * and hides the next bar, so moving the pin takes two taps. mMap.clear() takes the pin off the
     * map but does not null this field.
     */
    private var tappedMarker: Marker? = null


    /**
     * Text form of the last fix's longitude, paired with latitude below for logging and for the
     * session. It is empty until the first fix.
     */
    private var longitude = ""
      

    /**
     * Interval in milliseconds handed to LocationRequest.Builder in init. 100000 ms asks for a fix
     * about every 100 seconds, still subject to the 1 metre minimum distance set there.
     */
    private val UPDATE_INTERVAL_IN_MILLISECONDS: Long = 100000
    private val FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS: Long = 100000

    // request code for resolving the location settings
    private val REQUEST_CHECK_SETTINGS = 100
    private var dialogShownOnce: Boolean = false
    


    /**
     * Last fix from the location callback, null until the first one arrives. The distance checks
     * in the marker listeners dereference it with !!, so they need a fix to have arrived first.
     */
    private var mCurrentLocation    : Location? = null
    /**
     * Built in init, as are the four lateinit fields below. startLocationUpdates and
     * stopLocationUpdates must only run after init.
     */
    private var mFusedLocationClient: FusedLocationProviderClient? = null
    private lateinit var mLocationRequest: LocationRequest
    private lateinit var mSettingsClient: SettingsClient
    private lateinit var mLocationSettingsRequest: LocationSettingsRequest
    private lateinit var mLocationCallback: LocationCallback
    /**
     * Wall-clock time of the last fix, formatted in the default locale's time style when each
     * result arrives.
     */
    private var mLastUpdateTime: String? = null

     /**
      * This is true only after a permission grant. onResume restarts updates only while it is
      * true, and a declined settings dialog sets it back to false.
      */
     var mRequestingLocationUpdates: Boolean = false
     

    /**
     * Each by viewModels() delegate creates its view model on first access in this fragment's
     * ViewModelStore. Asking for the same class again here, including from the local delegates in
     * the logout dialog, returns that same instance.
     */
    private val mBuildingTypeCountDBVM: BuildingTypeCountDBVM by viewModels()
    internal val mStateDBVM: StateDBVM by viewModels()
    internal val mDisttDBVM: DisttDBVM by viewModels()
    internal val mBlockDBVM: BlockDBVM by viewModels()
    internal val mGPDBVM: GPDBVM by viewModels()
    private val mVillageDBVM: VillageDBVM by viewModels()
    var buildingsCountDataList: MutableList<BuildingsCountData> = ArrayList()
    /**
     * Rebuilt by the info button's observer with seventeen rows in a fixed order, one per counted
     * type.
     */
    var buildingsCountTableList: MutableList<BuildingTypeCountTable> = ArrayList()

    /**
     * Copied from Constants.SELECTED_SURVEY_ID each time resetMarker runs.
     */
    private var selectedSurveyID: String = ""

    private val mBuildingsDBVM: BuildingsDBVM by viewModels()
    /**
     * Full cache of the last building list the database emitted. Search and the type counts read
     * it, while the map may show only a filtered subset.
     */
    private val buildingsTableList: MutableList<BuildingsTable> = ArrayList()
    /**
     * Built in setupScanner and null until onCreateView has run. Until then the safe call in
     * performAction does nothing.
     */
    private var qrScanIntegrator: IntentIntegrator? = null

    /**
     * False while the five small buttons are hidden. onAddButtonClicked flips it last, so its
     * helpers all see the old state.
     */
    private var addButtonClicked = false
    /**
     * Each animation is loaded lazily on first use. requireActivity() therefore runs only when the
     * menu is first toggled, while the fragment is attached.
     */
    private val rotateOpenAnimation: Animation by lazy { AnimationUtils.loadAnimation(requireActivity(), R.anim.rotate_open_animation) }
    private val rotateCloseAnimation: Animation by lazy { AnimationUtils.loadAnimation(requireActivity(), R.anim.rotate_close_animation) }
    private val fromBottomAnimation: Animation by lazy { AnimationUtils.loadAnimation(requireActivity(), R.anim.from_bottom_animation) }
    private val toBottomAnimation: Animation by lazy { AnimationUtils.loadAnimation(requireActivity(), R.anim.to_bottom_animation) }
    

    /**
     * init builds the location client, settings request and callback, and a permission grant uses
     * them at once in startLocationUpdates. That is why init runs before startLocationButtonClick.
     * The map is requested last and may arrive after a fix; updateLocationUI and onMapReady
     * together handle either order.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = AddNewBuildingFragBinding.inflate(layoutInflater)
        sessionManagerr = SessionManager(requireActivity())
        sessionManagerr = SessionManager(requireActivity())
        init()
        startLocationButtonClick()
        fabClickListeners()
        // The layout must hold a SupportMapFragment with id map as a child fragment; otherwise
        // this cast throws.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
        setupScanner()
        return mBinding.root
    }
    private fun setupScanner() {
        // The integrator is bound to the activity. Orientation is left unlocked so the scanner
        // screen follows device rotation.
        qrScanIntegrator = IntentIntegrator(requireActivity())
        qrScanIntegrator?.setOrientationLocked(false)
    }

   
    /**
     * Clears every marker, building markers and any tapped pin included, then draws only the
     * user's pin. Buildings return only through resetMarker or the next database emission. The map
     * type and zoom stay as they are, and nothing happens without a fix.
     */
    private fun drawCurrentLocationMarker() {
        if (mCurrentLocation != null) {
            mMap.clear()
            val latLng = LatLng(mCurrentLocation!!.latitude, mCurrentLocation!!.longitude)
            // The title gets the geocoded address appended. If no address is found, the title is
            // just the label string.
            val marker = mMap.addMarker(MarkerOptions().position(latLng).title(resources.getString(R.string._location)))
            marker?.setIcon(BitmapFromVector(requireActivity(), R.drawable.purple_user_pin))
            // The geocoder blocks, so the address is looked up off the main thread and appended to
            // the title when it returns.
            val locationTitle = resources.getString(R.string._location)
            // The fix is copied to a val so the worker thread reads one fixed Location even if the
            // callback replaces mCurrentLocation in the meantime.
            val myCurrentLocation = mCurrentLocation!!
            Thread {
                val address = convertLocationToString(myCurrentLocation)
                // The title change is posted to the main looper because map objects may only be
                // touched on the UI thread.
                Handler(Looper.getMainLooper()).post { marker?.title = locationTitle + address }
            }.start()
            // newLatLng recenters the camera without changing the zoom.
            mMap.moveCamera(CameraUpdateFactory.newLatLng(latLng))
        }
    }

    /**
     * Items are matched by their displayed text, and each maps to the resetMarker code noted
     * beside it. A choice also clears, recenters and re-zooms the map. With no fix yet, the dialog
     * still closes but the layer does not change.
     */
    private fun changeMapLayerView() {
        val items = arrayOf<CharSequence>(resources.getString(R.string._hybrid), resources.getString(R.string._terrain), resources.getString(R.string._satellite))
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireActivity())
        builder.setTitle(resources.getString(R.string.change_map_layer))
        builder.setCancelable(true)
        builder.setItems(items, DialogInterface.OnClickListener { dialog, item ->
            if (items[item].toString() == resources.getString(R.string._hybrid)) {
                dialog.dismiss()
                if (mCurrentLocation != null) {
                    resetMarker(mCurrentLocation!!, 2)
                } // 2 - hybrid
            } else if (items[item].toString() == resources.getString(R.string._terrain)) {
                dialog.dismiss()
                if (mCurrentLocation != null) {
                    resetMarker(mCurrentLocation!!, 3)
                } // 3 - terrain
            } else if (items[item].toString() == resources.getString(R.string._satellite)) {
                dialog.dismiss()
                if (mCurrentLocation != null) {
                    resetMarker(mCurrentLocation!!, 4)
                } // 4 - satellite
            }
        })
        builder.show()
    }

    /**
     * Dexter outcome. If all permissions are granted, the flag is set and updates start. If not,
     * and no updates were requested before, or after an earlier grant a permission is permanently
     * denied, the app-settings dialog is shown, where the permission can be granted.
     */
    private fun startLocationButtonClick() {
        // onSameThread delivers the listener on the thread that called check, here the main
        // thread. startLocationUpdates therefore runs there and registers updates on the main
        // looper.
        Dexter.withContext(requireActivity())
            .withPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport) {
                    if (multiplePermissionsReport.areAllPermissionsGranted()) {
                        Log.e(TAG, "permissions Granted")
                        // Setting the flag before updates start is what lets onPause stop them and
                        // onResume restart them later.
                        mRequestingLocationUpdates = true
                        startLocationUpdates()
                    } else if (!mRequestingLocationUpdates) {
                        showSettingsDialogAll()
                    } else if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied) {
                        Log.e(TAG, "permissions Denied")
                        showSettingsDialogAll()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(list: MutableList<PermissionRequest>, permissionToken: PermissionToken) {
                    // Continuing lets the system permission prompt appear again without an
                    // explanation screen first.
                    permissionToken.continuePermissionRequest()
                }
            })
            .withErrorListener { dexterError -> Log.e(TAG, "permissionsdexterError :${dexterError.name}") }
            .onSameThread()
            .check()
    }
    /**
     * Builds a dialog whose single button opens the system location-source settings. There is no
     * cancel button, and the builder's default leaves the dialog dismissible with Back.
     */
    fun openLocationSettingScreen() {
        val builder = android.app.AlertDialog.Builder(requireActivity())
        builder.setTitle(resources.getString(R.string.location_seems_off))
        builder.setMessage(resources.getString(R.string.location_mandatory))
        builder.setPositiveButton(resources.getString(R.string.go_to_locations)) { dialog, which ->
            dialog.cancel()
            openLocationSettings()
        }
        builder.show()
    }
    private fun openLocationSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
        // The new-task flag launches the settings screen outside this activity's task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }
    /**
     * Same pattern as openLocationSettingScreen, but the button opens this app's details page,
     * where denied permissions can be granted.
     */
    fun showSettingsDialogAll() {
        // open app settings to allow the perms
        val builder = android.app.AlertDialog.Builder(requireActivity())
        builder.setTitle(resources.getString(R.string.needs_permissions))
        builder.setMessage(resources.getString(R.string.location_mandatory))
        builder.setPositiveButton(resources.getString(R.string.goto_settings)) { dialog, which ->
            dialog.cancel()
            openSettings()
        }

        builder.show()
    }
    private fun openSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // The details page is addressed by a fixed package name. It must match the installed
        // application id for the page shown to be this app's.
        val uri = Uri.fromParts("package", "com.tw.alvalix", null)
        intent.data = uri
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }
    /**
     * llNext is hidden on every resume, even if a tapped pin is still on the map. On the first
     * resume the flag is still false from init, so nothing restarts. After a pause with updates
     * running, onPause restores the flag, and updates restart here if fine location is still
     * granted.
     */
    override fun onResume() {
        super.onResume()
        mBinding.llNext.visibility = View.GONE
        // Permission is checked again because it can be revoked in system settings while the
        // screen is paused.
        if (mRequestingLocationUpdates && checkPermissions()) {
            startLocationButtonClick()
            startLocationUpdates()
        }
    }

    /**
     * Only fine location counts. A user who granted just coarse location will not have updates
     * restarted in onResume.
     */
    private fun checkPermissions(): Boolean {
        val permissionState = ActivityCompat.checkSelfPermission(
            requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
        return permissionState == PackageManager.PERMISSION_GRANTED
    }

    /**
     * This builds the location machinery once per view. Each result stores the last fix and a
     * wall-clock time; the first one redraws.
     */
    private fun init() {
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        mSettingsClient = LocationServices.getSettingsClient(requireActivity()) //settings client for location required
        mLocationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                locationResult.lastLocation
                // lastLocation is the newest fix in the batch; a batch can hold several when
                // delivery is delayed.
                mCurrentLocation = locationResult.lastLocation
                mLastUpdateTime = DateFormat.getTimeInstance().format(Date())
                //call onlocationUpdated to draw a marker on map at current location
                updateLocationUI()
            }
        }
        // Starting with false makes the first denied permission check open the app-settings
        // dialog.
        mRequestingLocationUpdates = false //default is false, and then at button click changed to true then update location
        // High accuracy with the 100 second interval. The same request object feeds both the
        // update call and the settings check built below.
        var builder = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, UPDATE_INTERVAL_IN_MILLISECONDS)
        // No fix is delivered unless the device has moved at least 1 metre since the last one.
        builder.setMinUpdateDistanceMeters(1.0f)
        // Granularity follows what was granted: fine fixes with fine permission, coarse ones
        // otherwise.
        builder.setGranularity(Granularity.GRANULARITY_PERMISSION_LEVEL)
        // The first fix may be held back until an accurate one is available.
        builder.setWaitForAccurateLocation(true)
        // Int.MAX_VALUE leaves the update count uncapped, so updates end only through
        // stopLocationUpdates.
        builder.setMaxUpdates(Int.MAX_VALUE) // Max updates to get during the checking
        mLocationRequest = builder.build()
        val settingsRequestBuilder = LocationSettingsRequest.Builder()
        // checkLocationSettings will test the device against exactly what this request needs.
        settingsRequestBuilder.addLocationRequest(mLocationRequest) //ex: GPS high accuracy mode
        mLocationSettingsRequest = settingsRequestBuilder.build()
    }

    /**
     * Device settings are checked first, and updates start only on success. The listeners are tied
     * to the activity, so the Tasks API drops them when it stops. A resolvable failure opens the
     * system dialog, whose answer returns through onActivityResult with REQUEST_CHECK_SETTINGS.
     * SETTINGS_CHANGE_UNAVAILABLE only logs, and other status codes do nothing, so in those cases
     * no updates start.
     */
    private fun startLocationUpdates() {
        mSettingsClient.checkLocationSettings(mLocationSettingsRequest)
            .addOnSuccessListener(requireActivity()) {
                Log.e(TAG, "All location settings are satisfied.")
                // Looper.myLooper() is the main looper here because the activity-bound success
                // listener runs on the UI thread. Every result therefore reaches the callback on
                // the main thread.
                mFusedLocationClient!!.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.myLooper()!!)
                // A fix cached from earlier is drawn at once rather than after the next interval.
                updateLocationUI()
            }
            .addOnFailureListener(requireActivity()) { e ->
                when ((e as ApiException).statusCode) {
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                        Log.e(TAG, "Location settings are not satisfied. Attempting to upgrade location settings ")
                        // Starting the resolution from the fragment routes its result to this
                        // fragment's onActivityResult. The three zeros are the fill-in flags mask,
                        // flag values and extra flags.
                        try {
                            // Show the dialog from this fragment, and check the result in onActivityResult().
                            startIntentSenderForResult((e as ResolvableApiException).resolution.intentSender, REQUEST_CHECK_SETTINGS, null, 0, 0, 0, null)
                        } catch (sie: IntentSender.SendIntentException) {
                            Log.e(TAG, "PendingIntent unable to execute request.")
                        }
                    }
                    LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                        Log.e(TAG, "Location settings are inadequate, and cannot be fixed here. Fix in Settings.")
                    }
                }
            }
    }

    /**
     * Clearing mRequestingLocationUpdates here makes the check in onResume false. onPause sets it
     * back after calling this, so updates stopped by a pause start again on resume.
     */
    fun stopLocationUpdates() {
        mRequestingLocationUpdates = false
        // Removal runs asynchronously, and the empty completion listener acts on nothing.
        mFusedLocationClient?.removeLocationUpdates(mLocationCallback)?.addOnCompleteListener(requireActivity()) {
        }
    }

    private  var latitude: String=""
    /**
     * Stores the fix as text, so 12.5 becomes "12.5", both in these fields and in the session.
     */
    private fun updateLocationUI() {
        if (mCurrentLocation != null) {
            latitude = mCurrentLocation!!.latitude.toString()
            longitude = mCurrentLocation!!.longitude.toString()
            Log.e(TAG, "latitude -- $latitude")
            Log.e(TAG, "longitude --$longitude")
            sessionManagerr.setLatitude(latitude+"")
            sessionManagerr.setLongitude(longitude+"")
            
            
            // The first fix the map gets (its type still normal) clears it, switches it to
            // satellite and zooms to 18 at the user; the building observer in resetMarker draws the
            // buildings. Later fixes leave the layer, search, tapped marker and camera as they are.
            if (::mMap.isInitialized && mMap.mapType == GoogleMap.MAP_TYPE_NORMAL) resetMarker(mCurrentLocation!!, 4) //draw current location
        } else {
            // Without a fix these log the previous strings, which stay empty until the first fix.
            Log.e("latitude->", "$latitude")
            Log.e("longitude->", "$longitude")
        }
    }

    override fun onPause() {
        super.onPause()
        // Only a running update stream is stopped. Before any grant the flag is false, so nothing
        // changes here.
        if (mRequestingLocationUpdates) {
            stopLocationUpdates()
            // stopLocationUpdates clears the flag; it is set back so onResume restarts updates.
            mRequestingLocationUpdates = true
        }
    }
    /**
     * Handles two kinds of result: the location-settings dialog, by request code, and a scan,
     * through the ZXing integrator. parseActivityResult returns null for any request code that is
     * not the integrator's, including REQUEST_CHECK_SETTINGS, so those results reach the last
     * else. A cancelled settings dialog clears the flag, so onResume will not restart updates
     * until permission is granted again.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CHECK_SETTINGS -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        Log.e(TAG, "User agreed to make required location settings changes.")
                        // Nothing to do. startLocationupdates() gets called in onResume again.
                    }
                    Activity.RESULT_CANCELED -> {
                        Log.e(TAG, "User chose not to make required location settings changes.")
                        mRequestingLocationUpdates = false
                    }
                }
            }
        }
        if (result != null) {
            // Null contents means the scan ended with nothing read, as when it is cancelled.
            // Otherwise the scanned text is shown exactly as read.
            if (result.contents == null) {
                Constants.showAlertForValidation(requireActivity(),getString(R.string.result_not_found))
            } else {
                try {
                    Log.e(TAG, "onActivityResult  scan : ${result.contents}")
                    Constants.showAlertForValidation( requireActivity(),result.contents)
                    
                } catch (e: JSONException) {
                    e.printStackTrace()
                    Constants.showAlertForValidation( requireActivity(),result.contents)
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
    /**
     * This returns the first geocoder result joined as "addressLine, feature, locality,
     * subLocality, adminArea, postalCode". It returns "" when there is no result or the geocoder
     * fails; a read field that is null becomes "".
     */
    private fun convertLocationToString(location: Location): String {
        var addList: List<Address>? = null
        var address = ""
        try {
            val geocoder = Geocoder(requireActivity(), Locale.getDefault())
            // Asks for at most one address. The call blocks, which is why
            // drawCurrentLocationMarker calls this from a worker thread. Any failure lands in the
            // catch and leaves the result empty.
            addList = geocoder.getFromLocation(location.latitude, location.longitude, 1)
            val addLine: String
            val localityName: String
            val subLocal: String
            val adminArea: String
            val country: String
            val postalCode: String
            val featureName: String
            // A null list throws here and is caught below, so the method returns the empty string.
            if (addList!!.isNotEmpty()) {
                addLine = addList[0].getAddressLine(0) ?: ""
                localityName = addList[0].locality ?: ""
                subLocal = addList[0].subLocality ?: ""
                adminArea = addList[0].adminArea ?: ""
                country = addList[0].countryName ?: ""
                postalCode = addList[0].postalCode ?: ""
                featureName = addList[0].featureName ?: ""
                // Empty parts keep their separators. With subLocality null, for example, the
                // result reads like "line, feature, locality, , area, code".
                address =
                    addLine + ", " + featureName + ", " + localityName + ", " + subLocal + ", " + adminArea + ", " + postalCode
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return address
    }

    /**
     * The custom style changes only the map's appearance. The map type stays normal, which is what
     * lets updateLocationUI treat the next fix as the first.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireActivity(), R.raw.first_style))
        // A fix that came before the map is drawn now.
        updateLocationUI()
    }
    /**
     * Rebuilds the whole map state: it clears all markers, applies the layer code, recenters at
     * zoom 18, and installs fresh listeners and a fresh building observer. Codes other than 2, 3
     * and 4 keep the current map type.
     */
    private fun resetMarker(location: Location, type: Int) {
        mMap.clear()
        if (type == 2) {
            mMap.mapType = GoogleMap.MAP_TYPE_HYBRID
        } // 2 - hybrid
        if (type == 3) {
            mMap.mapType = GoogleMap.MAP_TYPE_TERRAIN
        } // 3 - terrain
        if (type == 4) {
            mMap.mapType = GoogleMap.MAP_TYPE_SATELLITE
        } // 4 - satellite
        // 3D buildings, indoor maps, zoom buttons and the compass are turned on. The map toolbar,
        // which offers buttons that open the external maps app, is turned off.
        mMap.isBuildingsEnabled = true
        mMap.isIndoorEnabled = true
        mMap.uiSettings.isMyLocationButtonEnabled = true
        mMap.uiSettings.isZoomGesturesEnabled = true
        mMap.uiSettings.isZoomControlsEnabled = true
        mMap.uiSettings.isScrollGesturesEnabledDuringRotateOrZoom = true
        mMap.uiSettings.isCompassEnabled = true
        mMap.uiSettings.isMapToolbarEnabled = false


        // add zoom to user's current location
        val latLng = LatLng(location.latitude, location.longitude)
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18f))
        // This listener serves markers without a building tag, such as the user's pin, while no
        // buildings are drawn. generateBuildingMarkers replaces it as soon as it draws one
        // building.
        mMap.setOnInfoWindowClickListener { marker ->
            Log.e(TAG,"works when no buuilding downloaded")
            // A latitude of exactly 0.0 is treated as no location at all.
            if (marker.position.latitude != 0.00) {
                // The marker position is written both to the global Constants fields and to the
                // intent extras below.
                Constants.MARKER_LATITUDE = marker.position.latitude.toString()
                Constants.MARKER_LONGITUDE = marker.position.longitude.toString()
                
                val add = marker.title
                val targetLatLng = LatLng(marker.position.latitude, marker.position.longitude)
                val currentLatLng = LatLng(mCurrentLocation!!.latitude, mCurrentLocation!!.longitude)
                val distanceMeter = SphericalUtil.computeDistanceBetween(currentLatLng, targetLatLng)
                Log.e(TAG, "setOnInfoWindowClickListener distanceMeter : $distanceMeter")
                // The distance is the great-circle length in metres from the current fix to the
                // marker. For example, a marker 35 m away opens the form only if
                // DISTANCE_USER_LOCATION is at least 35.
                if (distanceMeter <= Constants.DISTANCE_USER_LOCATION) {
                    
                    // Building id 0 and empty building and HH codes tell NewBuilding that this is
                    // a new building at the marker's position.
                    val intent = Intent(requireActivity(), NewBuilding::class.java).apply{// add building
                        putExtra(Constants.SELECTED_BUILDING_CODE,"")
                        putExtra(Constants.SELECTED_BUILDING_ID,0)
                        putExtra(Constants.SELECTED_HH_CODE,"")
                        putExtra(Constants.MARKER_LATITUDE, marker.position.latitude.toString())
                        putExtra(Constants.MARKER_LONGITUDE, marker.position.longitude.toString())
                        
                    }
                    startActivity(intent)
                } else {
                    Constants.showAlertForValidation(requireActivity(),"You are not allowed to create or update more than ${Constants.DISTANCE_USER_LOCATION} mts")
                }
            } else {
                Constants.showAlertForValidation(requireActivity(),"Unable to fetch location \nmarker location: ${marker.position}")
            }
        }
       // A map tap toggles the pin. The first tap drops a draggable house pin and shows the next
       // bar; the second removes the pin and hides the bar. Taps on a marker do not reach this
       // listener.
       mMap.setOnMapClickListener { latLng ->
            if (tappedMarker != null) {
                tappedMarker!!.remove()
                tappedMarker = null
                mBinding.llNext.visibility = View.GONE
            } else {
                val mSrclatLng = LatLng(latLng.latitude, latLng.longitude)
                tappedMarker = mMap.addMarker(MarkerOptions().position(mSrclatLng).title(resources.getString(R.string.add_building)))!!
                tappedMarker!!.setIcon(BitmapFromVector(requireActivity(), R.drawable.purple_home))
                tappedMarker!!.setDraggable(true)
                mBinding.llNext.visibility = View.VISIBLE
                Log.e(TAG,"resetMarker: latlng.latitude "+latLng.latitude)
                Log.e(TAG,"resetMarker: latlng.longitude "+latLng.longitude)
                // The bar's listener is replaced with each new pin, so it always uses the last
                // tapped point. The distance check and the extras use that tapped latLng, not the
                // pin's position after a drag; the dragged position is only logged.
                mBinding.llNext.setOnClickListener {
                    if (latLng.latitude != 0.00) {
                        Constants.MARKER_LATITUDE = latLng.latitude.toString()
                        Constants.MARKER_LONGITUDE = latLng.longitude.toString()
                        
                        Log.e(TAG,"tappedMarker .latitude : "+tappedMarker!!.position.latitude)
                        Log.e(TAG,"tappedMarker longitude : "+tappedMarker!!.position.longitude)
                        val targetLatLng = LatLng(mSrclatLng.latitude, mSrclatLng.longitude)
                        val currentLatLng = LatLng(mCurrentLocation!!.latitude, mCurrentLocation!!.longitude)
                        val distanceMeter = SphericalUtil.computeDistanceBetween(currentLatLng, targetLatLng)
                        Log.e(TAG, "setOnInfoWindowClickListener distanceMeter : $distanceMeter")
                        if (distanceMeter <= Constants.DISTANCE_USER_LOCATION) {
                            
                            val intent = Intent(requireActivity(), NewBuilding::class.java).apply {// add building
                                putExtra(Constants.SELECTED_BUILDING_ID,0)
                                putExtra(Constants.SELECTED_BUILDING_CODE,"")
                                putExtra(Constants.SELECTED_HH_CODE,"")
                                putExtra(Constants.MARKER_LATITUDE, latLng.latitude.toString())
                                putExtra(Constants.MARKER_LONGITUDE, latLng.longitude.toString())
                            }
                            startActivity(intent)
                        } else {
                            Constants.showAlertForValidation(requireActivity(),"You are not allowed to create or update more than ${Constants.DISTANCE_USER_LOCATION} mts")
                        }
                    } else {
                        Constants.showAlertForValidation(requireActivity(),"Unable to fetch location \nmarker location: $latLng")
                    }
                }
            }

        }
        //draw all building
        selectedSurveyID = Constants.SELECTED_SURVEY_ID
        // The observer is tied to the fragment view, and any earlier one is removed first. Each
        // emission replaces the cached list and redraws every building marker.
        mBuildingsDBVM.getAllBuildings.removeObservers(viewLifecycleOwner)
        mBuildingsDBVM.getAllBuildings.observe(viewLifecycleOwner) {
            buildingsTableList.clear()
            buildingsTableList.addAll(it!!)
            generateBuildingMarkers(buildingsTableList)
        }
    }

    /**
     * Adds one marker per building without clearing the map first, so a caller that needs a fresh
     * set clears before calling, as filterList does. A row whose geometry fails to decode or parse
     * is skipped by the catch, and the rest still draw. An empty list draws nothing and leaves the
     * camera where it is.
     */
    private fun generateBuildingMarkers(buildingsTableList: List<BuildingsTable>) {
        if (buildingsTableList.size > 0) {
            for (building in buildingsTableList) {
                Log.e(TAG, "generateBuildingMarkers hoh: ${building.hoh}")
                Log.e(TAG, "generateBuildingMarkers geom: ${Constants.decodeBase64StringToString(building.geom)}")
                try {
                    // geom is Base64 text that decodes to a JSON array. A decoding or parsing
                    // error jumps to the catch for this row.
                    val buildinggeom = JSONArray(Constants.decodeBase64StringToString(building.geom))
                    Log.e("QuestionAdapter", "body: $buildinggeom")
                    // The geometry decodes to a JSON array read as [latitude, longitude], e.g.
                    // [12.5, 77.25]. getDouble also reads a whole number such as 77, which comes
                    // back as an Int.
                    val latLng = LatLng(buildinggeom.getDouble(0), buildinggeom.getDouble(1))
                    // Rows whose source is FROM_LOCAL get red icons and all others get green,
                    // while the type picks the shape. For example, a SHOP row from local gets
                    // shop_red.
                    if (building.source == Constants.FROM_LOCAL) {
                        // Residential uses a raster resource through fromResource; the other types
                        // are vector drawables rendered by BitmapFromVector. A type that matches
                        // no branch gets the others icon.
                        if (building.buildingTypeName == BuildingTypes.RESIDENTIAL) {
                            marker = mMap.addMarker(MarkerOptions().position(latLng).title(building.hoh)
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.red_home))
                                .snippet("" + building.hhCode))!!
                        } else if (building.buildingTypeName == BuildingTypes.SHOP) {
                            marker = mMap.addMarker(MarkerOptions().position(latLng).title(building.hoh)
                                .icon(BitmapFromVector(requireActivity(), R.drawable.shop_red))
                                .snippet("" + building.hhCode))!!
                        } else if (building.buildingTypeName == BuildingTypes.PETROL_PUMP) {
                            marker = mMap.addMarker(MarkerOptions().position(latLng).title(building.hoh)
                                .icon(BitmapFromVector(requireActivity(), R.drawable.petrol_red))
                                .snippet("" + building.hhCode))!!
                        } else if (building.buildingTypeName == BuildingTypes.PUBLIC_TOILET) {
                            marker = mMap.addMarker(MarkerOptions().position(latLng).title(building.hoh)
                                .icon(BitmapFromVector(requireActivity(), R.drawable.toilet_red))
                                .snippet("" + building.hhCode))!!
                        } else if (building.buildingTypeName == BuildingTypes.PRIVATE_SCHOOL || building.buildingTypeName == BuildingTypes.GOVT_SCHOOL) {
                            // Private and government schools share one icon, and the two samuday
                            // types further down share another.
                            marker = mMap.addMarker(MarkerOptions().position(latLng).title(building.hoh)
                                .icon(BitmapFromVector(requireActivity(), R.drawable.school_red))
                                .snippet("" + building.hhCode))!!
                        } else if (building.buildingTypeName == BuildingTypes.POLICE_OFFICE) {
                            marker = mMap.addMarker(MarkerOptions().position(latLng).title(building.hoh)
                                .icon(BitmapFromVector(requireActivity(), R.drawable.police_stn_red))
                                .snippet("" + building.hhCode))!!
                        } else if (building.buildingTypeName == BuildingTypes.POST_OFFICE) {
                            marker = mMap.addMarker(MarkerOptions().position(latLng).title(building.hoh)
                                .icon(BitmapFromVector(requireActivity(), R.drawable.post_office_red))
                                .snippet("" + building.hhCode))!!
                        } else if (building.buildingTypeName == BuildingTypes.CATTLE_SHED) {
                            marker = mMap.addMarker(MarkerOptions().position(latLng).title(building.hoh)
                                .icon(BitmapFromVector(requireActivity(), R.drawable.pet_red))
                                .snippet("" + building.hhCode))!!
                        } else if (building.buildingTypeName == BuildingTypes.RELIGIOUS_BUILDING) {
                            marker = mMap.addMarker(MarkerOptions().position(latLng).title(building.hoh)
                                .icon(BitmapFromVector(requireActivity(), R.drawable.temple_red))
                                .snippet("" + building.hhCode))!!
                        } else if (building.buildingTypeName == BuildingTypes.ELECTRIC_STATION) {
                            marker = mMap.addMarker(MarkerOptions().position(latLng).title(building.hoh)
                                .icon(BitmapFromVector(requireActivity(), R.drawable.electric_red))
                                .snippet("" + building.hhCode))!!
                        } else if (building.buildingTypeName == BuildingTypes.POND) {
                            marker = mMap.addMarker(MarkerOptions().position(latLng).title(building.hoh)
                                .icon(BitmapFromVector(requireActivity(), R.drawable.pond_red))
                                .snippet("" + building.hhCode))!!
                        } else if (building.buildingTypeName == BuildingTypes.OTHERS) {
                            marker = mMap.addMarker(MarkerOptions().position(latLng).title(building.hoh)
                                .icon(BitmapFromVector(requireActivity(), R.drawable.others_red))
                                .snippet("" + building.hhCode))!!
                        } else if (building.buildingTypeName == BuildingTypes.VACANT) {
                            marker = mMap.addMarker(MarkerOptions().position(latLng).title(building.hoh)
                                .icon(BitmapFromVector(requireActivity(), R.drawable.vacant_red))
                                .snippet("" + building.hhCode))!!
                        } else if (building.buildingTypeName == BuildingTypes.PUBLIC_WATER_SUPPLY) {
                            marker = mMap.addMarker(MarkerOptions().position(latLng).title(building.hoh)
                                .icon(BitmapFromVector(requireActivity(), R.drawable.water_red))
                                .snippet("" + building.hhCode))!!
                        } else if (building.buildingTypeName == BuildingTypes.VETERINARY_HOSPITAL) {
                            marker = mMap.addMarker(MarkerOptions().position(latLng).title(building.hoh)
                                .icon(BitmapFromVector(requireActivity(), R.drawable.clinic_red))
                                .snippet("" + building.hhCode))!!
                        } else if (building.buildingTypeName == BuildingTypes.UNDER_CONSTRUCTION) {
                            marker = mMap.addMarker(MarkerOptions().position(latLng).title(building.hoh)
                                .icon(BitmapFromVector(requireActivity(), R.drawable.construction_red))
                                .snippet("" + building.hhCode))!!
                        }else if(building.buildingTypeName == BuildingTypes.SAMUDAY_KENDRA || building.buildingTypeName == BuildingTypes.SAMUDAY){
                            marker = mMap.addMarker(MarkerOptions().position(latLng).title(building.hoh)
                                .icon(BitmapFromVector(requireActivity(), R.drawable.samuday_red))
                                .snippet("" + building.hhCode))!!
                        }else {
                            marker = mMap.addMarker(MarkerOptions().position(latLng).title(building.hoh)
                                .icon(BitmapFromVector(requireActivity(), R.drawable.others_red))
                                .snippet("" + building.hhCode))!!
                        }
                        // The row stored as the tag is what the info-window listener reads back to
                        // decide which screen to open.
                        marker.tag = building //set building row data to create new survey
                    } else {
                        if (building.buildingTypeName == BuildingTypes.RESIDENTIAL) {
                            marker = mMap.addMarker(MarkerOptions().position(latLng).title(building.hoh)
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.green_home))
                                .snippet("" + building.hhCode))!!
                        } else if (building.buildingTypeName == BuildingTypes.SHOP) {
                            marker = mMap.addMarker(MarkerOptions().position(latLng).title(building.hoh)
                                .icon(BitmapFromVector(requireActivity(), R.drawable.shop_green))
                                .snippet("" + building.hhCode))!!
                        } else if (building.buildingTypeName == BuildingTypes.PETROL_PUMP) {
                            marker = mMap.addMarker(MarkerOptions().position(latLng).title(building.hoh)
                                .icon(BitmapFromVector(requireActivity(), R.drawable.petrol_green))
                                .snippet("" + building.hhCode))!!
                        } else if (building.buildingTypeName == BuildingTypes.PUBLIC_TOILET) {
                            marker = mMap.addMarker(MarkerOptions().position(latLng).title(building.hoh)
                                .icon(BitmapFromVector(requireActivity(), R.drawable.toilet_green))
                                .snippet("" + building.hhCode))!!
                        } else if (building.buildingTypeName == BuildingTypes.PRIVATE_SCHOOL || building.buildingTypeName == BuildingTypes.GOVT_SCHOOL) {
                            marker = mMap.addMarker(MarkerOptions().position(latLng).title(building.hoh)
                                .icon(BitmapFromVector(requireActivity(), R.drawable.school_green))
                                .snippet("" + building.hhCode))!!
                        } else if (building.buildingTypeName == BuildingTypes.POLICE_OFFICE) {
                            marker = mMap.addMarker(MarkerOptions().position(latLng).title(building.hoh)
                                .icon(BitmapFromVector(requireActivity(), R.drawable.police_stn_green))
                                .snippet("" + building.hhCode))!!
                        } else if (building.buildingTypeName == BuildingTypes.POST_OFFICE) {
                            marker = mMap.addMarker(MarkerOptions().position(latLng).title(building.hoh)
                                .icon(BitmapFromVector(requireActivity(), R.drawable.post_office_green))
                                .snippet("" + building.hhCode))!!
                        } else if (building.buildingTypeName == BuildingTypes.CATTLE_SHED) {
                            marker = mMap.addMarker(MarkerOptions().position(latLng).title(building.hoh)
                                .icon(BitmapFromVector(requireActivity(), R.drawable.pet_green))
                                .snippet("" + building.hhCode))!!
                        } else if (building.buildingTypeName == BuildingTypes.RELIGIOUS_BUILDING) {
                            marker = mMap.addMarker(MarkerOptions().position(latLng).title(building.hoh)
                                .icon(BitmapFromVector(requireActivity(), R.drawable.temple_green))
                                .snippet("" + building.hhCode))!!
                        } else if (building.buildingTypeName == BuildingTypes.ELECTRIC_STATION) {
                            marker = mMap.addMarker(MarkerOptions().position(latLng).title(building.hoh)
                                .icon(BitmapFromVector(requireActivity(), R.drawable.electric_green))
                                .snippet("" + building.hhCode))!!
                        } else if (building.buildingTypeName == BuildingTypes.POND) {
                            marker = mMap.addMarker(MarkerOptions().position(latLng).title(building.hoh)
                                .icon(BitmapFromVector(requireActivity(), R.drawable.pond_green))
                                .snippet("" + building.hhCode))!!
                        } else if (building.buildingTypeName == BuildingTypes.OTHERS) {
                            marker = mMap.addMarker(MarkerOptions().position(latLng).title(building.hoh)
                                .icon(BitmapFromVector(requireActivity(), R.drawable.others_green))
                                .snippet("" + building.hhCode))!!
                        } else if (building.buildingTypeName == BuildingTypes.VACANT) {
                            marker = mMap.addMarker(MarkerOptions().position(latLng).title(building.hoh)
                                .icon(BitmapFromVector(requireActivity(), R.drawable.vacant_green))
                                .snippet("" + building.hhCode))!!
                        } else if (building.buildingTypeName == BuildingTypes.PUBLIC_WATER_SUPPLY) {
                            marker = mMap.addMarker(MarkerOptions().position(latLng).title(building.hoh)
                                .icon(BitmapFromVector(requireActivity(), R.drawable.water_green))
                                .snippet("" + building.hhCode))!!
                        } else if (building.buildingTypeName == BuildingTypes.VETERINARY_HOSPITAL) {
                            marker = mMap.addMarker(MarkerOptions().position(latLng).title(building.hoh)
                                .icon(BitmapFromVector(requireActivity(), R.drawable.clinic_green))
                                .snippet("" + building.hhCode))!!
                        } else if (building.buildingTypeName == BuildingTypes.UNDER_CONSTRUCTION) {
                            marker = mMap.addMarker(MarkerOptions().position(latLng).title(building.hoh)
                                .icon(BitmapFromVector(requireActivity(), R.drawable.construction_green))
                                .snippet("" + building.hhCode))!!
                        }else if(building.buildingTypeName == BuildingTypes.SAMUDAY_KENDRA || building.buildingTypeName == BuildingTypes.SAMUDAY){
                            marker = mMap.addMarker(MarkerOptions().position(latLng).title(building.hoh)
                                .icon(BitmapFromVector(requireActivity(), R.drawable.samuday_green))
                                .snippet("" + building.hhCode))!!
                        }else {
                            marker = mMap.addMarker(MarkerOptions().position(latLng).title(building.hoh)
                                .icon(BitmapFromVector(requireActivity(), R.drawable.others_green))
                                .snippet("" + building.hhCode))!!
                        }
                        marker.tag = building //set building row data to create new survey
                    }
                    // The listener is set again for every drawn building with the same body, and
                    // the map keeps only the last one. It applies to every marker. A tag with an
                    // HH code opens the details screen, and a tag with only a head of household
                    // opens nothing. Anything else, including untagged markers such as the user's
                    // pin or a tapped pin, goes through the same distance check as an empty spot.
                    mMap.setOnInfoWindowClickListener { clickedMarker ->
                        Constants.MARKER_LATITUDE = clickedMarker.position.latitude.toString()
                        Constants.MARKER_LONGITUDE = clickedMarker.position.longitude.toString()
                        // The nullable cast gives null for an untagged marker but would throw for
                        // a tag of another type.
                        val selectedMarker = clickedMarker.tag as BuildingsTable?
                        if (selectedMarker != null && !selectedMarker.hhCode.isNullOrEmpty()) {
                            val intent = Intent(requireActivity(), BuildingDetails2::class.java).apply {
                                putExtra(Constants.SELECTED_BUILDING_ID,selectedMarker.id)
                                putExtra(Constants.MARKER_LATITUDE, clickedMarker.position.latitude.toString())
                                putExtra(Constants.MARKER_LONGITUDE, clickedMarker.position.longitude.toString())
                            }
                            startActivity(intent)
                        } else if (selectedMarker != null && !selectedMarker.hoh.isNullOrEmpty()) {
                            // a building with a head of household but no HH code opens nothing
                        } else {
                            if (clickedMarker.position.latitude != 0.00) {
                                val targetLatLng = LatLng(clickedMarker.position.latitude, clickedMarker.position.longitude)
                                val currentLatLng = LatLng(mCurrentLocation!!.latitude, mCurrentLocation!!.longitude)
                                val distanceMeter = SphericalUtil.computeDistanceBetween(currentLatLng, targetLatLng)
                                Log.e(TAG, "setOnInfoWindowClickListener distanceMeter : $distanceMeter")
                                if (distanceMeter <= Constants.DISTANCE_USER_LOCATION) {
                                    
                                    val intent = Intent(requireActivity(), NewBuilding::class.java).apply { // add building
                                        putExtra(Constants.SELECTED_BUILDING_ID,0)
                                        putExtra(Constants.SELECTED_BUILDING_CODE,"")
                                        putExtra(Constants.SELECTED_HH_CODE,"")
                                        putExtra(Constants.MARKER_LATITUDE, clickedMarker.position.latitude.toString())
                                        putExtra(Constants.MARKER_LONGITUDE, clickedMarker.position.longitude.toString())
                                    }
                                    startActivity(intent)
                                } else {
                                    Constants.showAlertForValidation(requireActivity(),"You are not allowed to create or update more than 20mts")
                                }
                            } else {
                                Constants.showAlertForValidation(requireActivity(),"Unable to fetch location \nmarker location: ${clickedMarker.position}")
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // The camera moves to the last building in the list at zoom 18; after a search, that
            // is the last match.
            moveCameraToDownloadBuildingLocation(buildingsTableList[buildingsTableList.size - 1])
        }
    }

    /**
     * Decodes the row's geometry the same way as generateBuildingMarkers. A bad geometry is logged
     * and the camera stays where it is.
     */
    private fun moveCameraToDownloadBuildingLocation(it: BuildingsTable) {
        Log.e(TAG, "moveCameraToDownloadBuildingLocation geom: ${Constants.decodeBase64StringToString(it.geom)}")
        try {
            val geom = JSONArray(Constants.decodeBase64StringToString(it.geom))
            Log.e("QuestionAdapter", "body: $geom")
            val buildinggeom = LatLng(geom.getDouble(0), geom.getDouble(1))
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(buildinggeom, 18f))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Renders a drawable into a bitmap at its intrinsic size and wraps it as a marker icon. The
     * drawable is loaded through requireActivity(). It must report a positive intrinsic width and
     * height, since createBitmap rejects sizes of zero or less.
     */
    private fun BitmapFromVector(applicationContext: Context?, vectorResId: Int): BitmapDescriptor {
        // below line is use to generate a drawable.
        val vectorDrawable = ContextCompat.getDrawable(requireActivity(), vectorResId)
        // below line is use to set bounds to our vector drawable.
        vectorDrawable!!.setBounds(0, 0, vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight)
        // below line is use to create a bitmap for our
        // drawable which we have added.
        val bitmap = Bitmap.createBitmap(vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888)
        // below line is use to add bitmap in our canvas.
        val canvas = Canvas(bitmap)
        // below line is use to draw our
        // vector drawable in canvas.
        vectorDrawable.draw(canvas)
        // after generating our bitmap we are returning our bitmap.
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /**
     * Wires the floating buttons; the plus button shows and hides the other five.
     */
    private fun fabClickListeners() {
        mBinding.fabPlus.setOnClickListener {
            onAddButtonClicked()
        }
        mBinding.fabLayer.setOnClickListener {
            changeMapLayerView()
        }
        mBinding.fabMyLocation.setOnClickListener {
            drawCurrentLocationMarker()
        }
        mBinding.fabNavigate.setOnClickListener {
        }
        // Refresh clears all markers and hides the next bar. resetMarker then redraws in satellite
        // at the fix, with new listeners and a new building observer. Without a fix the map is
        // left empty.
        mBinding.fabRefresh.setOnClickListener {
            mMap.clear() //rechange marker view
            mBinding.llNext.visibility = View.GONE
            if (mCurrentLocation != null) {
                resetMarker(mCurrentLocation!!,4)
            }
        }
        // Each press re-attaches an observer to the building-type-count data. A non-null emission
        // recounts from buildingsTableList, the full cache, not from the emitted value. A null
        // emission shows a toast.
        mBinding.fabInfo.setOnClickListener {
            //show details for building counts
            mBuildingTypeCountDBVM.getGetAllBuildingTypes().removeObservers(viewLifecycleOwner)
            // Removing observers first keeps at most one observer from this view on that data,
            // however often the button is pressed.
            mBuildingTypeCountDBVM.getGetAllBuildingTypes().observe(viewLifecycleOwner) 
            {
               if (it != null) {
                    buildingsCountTableList.clear()

                    var mResidentialBuildingCount=0
                    var mShopBuildingCount=0
                   var mPetrolBuildingCount=0
                   var mPublicToiletBuildingCount=0
                   var mPrivateSchoolBuildingCount=0
                   var mPoliceStnBuildingCount=0
                   var mPostOfficeBuildingCount=0
                   var mCattleShedBuildingCount=0
                   var mReligiousBuildingCount=0
                   var mElectricStnBuildingCount=0
                   var mPondBuildingCount=0
                   var mOthersBuildingCount=0
                   var mVacanBuildingCount=0
                   var mPublicWaterSupplyBuildingCount=0
                   var mVetinaryBuildingCount=0
                   var mUnderConstrucBuildingCount=0
                   var mSamundayKendraBuildingCount=0
                    // Each row adds to at most one counter. A government school counts under
                    // private school, both samuday types share one counter, and an unlisted type
                    // counts nowhere. For example, two RESIDENTIAL rows plus one PRIVATE_SCHOOL
                    // and one GOVT_SCHOOL give residential 2 and private school 2.
                    for (item in buildingsTableList){
                       if(item.buildingTypeName == BuildingTypes.RESIDENTIAL){
                           mResidentialBuildingCount+=1
                       }else if(item.buildingTypeName== BuildingTypes.SHOP){
                           mShopBuildingCount+=1
                       }else if(item.buildingTypeName.equals(BuildingTypes.PETROL_PUMP)){
                           mPetrolBuildingCount+=1
                       }else if(item.buildingTypeName.equals(BuildingTypes.PUBLIC_TOILET)){
                           mPublicToiletBuildingCount+=1
                       }else if(item.buildingTypeName.equals(BuildingTypes.PRIVATE_SCHOOL)){
                           mPrivateSchoolBuildingCount+=1
                       }else if(item.buildingTypeName.equals(BuildingTypes.POLICE_OFFICE)){
                           mPoliceStnBuildingCount+=1
                       }else if(item.buildingTypeName.equals(BuildingTypes.POST_OFFICE)){
                           mPostOfficeBuildingCount+=1
                       }else if(item.buildingTypeName.equals(BuildingTypes.CATTLE_SHED)){
                           mCattleShedBuildingCount+=1
                       }else if(item.buildingTypeName.equals(BuildingTypes.RELIGIOUS_BUILDING)){
                           mReligiousBuildingCount+=1
                       }else if(item.buildingTypeName.equals(BuildingTypes.ELECTRIC_STATION)){
                           mElectricStnBuildingCount+=1
                       }else if(item.buildingTypeName.equals(BuildingTypes.POND)){
                           mPondBuildingCount+=1
                       }else if(item.buildingTypeName.equals(BuildingTypes.OTHERS)){
                           mOthersBuildingCount+=1
                       }else if(item.buildingTypeName.equals(BuildingTypes.VACANT)){
                           mVacanBuildingCount+=1
                       }else if(item.buildingTypeName.equals(BuildingTypes.PUBLIC_WATER_SUPPLY)){
                           mPublicWaterSupplyBuildingCount+=1
                       }else if(item.buildingTypeName.equals(BuildingTypes.VETERINARY_HOSPITAL)){
                           mVetinaryBuildingCount+=1
                       }else if(item.buildingTypeName.equals(BuildingTypes.UNDER_CONSTRUCTION)){
                           mUnderConstrucBuildingCount+=1
                       }else if(item.buildingTypeName.equals(BuildingTypes.GOVT_SCHOOL)){
                           mPrivateSchoolBuildingCount+=1
                       }else if(item.buildingTypeName.equals(BuildingTypes.SAMUDAY_KENDRA) || item.buildingTypeName.equals(BuildingTypes.SAMUDAY) ){
                           mSamundayKendraBuildingCount+=1
                       }

                    }

                    // All seventeen rows are added in this fixed order, zero counts included,
                    // after the list was cleared above.
                    buildingsCountTableList.add(BuildingTypeCountTable(BuildingTypes.RESIDENTIAL,mResidentialBuildingCount))
                    buildingsCountTableList.add(BuildingTypeCountTable(BuildingTypes.SHOP,mShopBuildingCount))
                    buildingsCountTableList.add(BuildingTypeCountTable(BuildingTypes.PETROL_PUMP,mPetrolBuildingCount))
                    buildingsCountTableList.add(BuildingTypeCountTable(BuildingTypes.PUBLIC_TOILET,mPublicToiletBuildingCount))
                    buildingsCountTableList.add(BuildingTypeCountTable(BuildingTypes.PRIVATE_SCHOOL,mPrivateSchoolBuildingCount))
                    buildingsCountTableList.add(BuildingTypeCountTable(BuildingTypes.POLICE_OFFICE,mPoliceStnBuildingCount))
                    buildingsCountTableList.add(BuildingTypeCountTable(BuildingTypes.POST_OFFICE,mPostOfficeBuildingCount))
                    buildingsCountTableList.add(BuildingTypeCountTable(BuildingTypes.CATTLE_SHED,mCattleShedBuildingCount))
                    buildingsCountTableList.add(BuildingTypeCountTable(BuildingTypes.RELIGIOUS_BUILDING,mReligiousBuildingCount))
                    buildingsCountTableList.add(BuildingTypeCountTable(BuildingTypes.ELECTRIC_STATION,mElectricStnBuildingCount))
                    buildingsCountTableList.add(BuildingTypeCountTable(BuildingTypes.POND,mPondBuildingCount))
                    buildingsCountTableList.add(BuildingTypeCountTable(BuildingTypes.OTHERS,mOthersBuildingCount))
                    buildingsCountTableList.add(BuildingTypeCountTable(BuildingTypes.VACANT,mVacanBuildingCount))
                    buildingsCountTableList.add(BuildingTypeCountTable(BuildingTypes.PUBLIC_WATER_SUPPLY,mPublicWaterSupplyBuildingCount))
                    buildingsCountTableList.add(BuildingTypeCountTable(BuildingTypes.VETERINARY_HOSPITAL,mVetinaryBuildingCount))
                    buildingsCountTableList.add(BuildingTypeCountTable(BuildingTypes.UNDER_CONSTRUCTION,mUnderConstrucBuildingCount))
                    buildingsCountTableList.add(BuildingTypeCountTable(BuildingTypes.SAMUDAY_KENDRA,mSamundayKendraBuildingCount))

                } else {
                    Toast.makeText(
                        requireActivity(),
                        "Please download buildings",
                        Toast.LENGTH_SHORT
                    ).show()
                }

            }
        }

    }

    /**
     * Trace from the start, with the flag false: the buttons become visible, slide in, the plus
     * rotates open, and the buttons become clickable. The flag then turns true, and the next press
     * reverses each step.
     */
    private fun onAddButtonClicked() {
        setVisibility(addButtonClicked)
        setAnimation(addButtonClicked)
        buttonSetClickable()
        addButtonClicked = !addButtonClicked
    }

    /**
     * INVISIBLE hides the buttons but keeps their layout space.
     */
    private fun setVisibility(clicked: Boolean) {
        if (!clicked) {
            mBinding.fabLayer.visibility = View.VISIBLE
            mBinding.fabMyLocation.visibility = View.VISIBLE
            mBinding.fabNavigate.visibility = View.VISIBLE
            mBinding.fabRefresh.visibility = View.VISIBLE
            mBinding.fabInfo.visibility = View.VISIBLE
        } else {
            mBinding.fabLayer.visibility = View.INVISIBLE
            mBinding.fabMyLocation.visibility = View.INVISIBLE
            mBinding.fabNavigate.visibility = View.INVISIBLE
            mBinding.fabRefresh.visibility = View.INVISIBLE
            mBinding.fabInfo.visibility = View.INVISIBLE
        }
    }

    private fun setAnimation(clicked: Boolean) {
        if (!clicked) {
            mBinding.fabLayer.startAnimation(fromBottomAnimation)
            mBinding.fabMyLocation.startAnimation(fromBottomAnimation)
            mBinding.fabNavigate.startAnimation(fromBottomAnimation)
            mBinding.fabRefresh.startAnimation(fromBottomAnimation)
            mBinding.fabInfo.startAnimation(fromBottomAnimation)
            mBinding.fabPlus.startAnimation(rotateOpenAnimation)
        } else {
            mBinding.fabLayer.startAnimation(toBottomAnimation)
            mBinding.fabMyLocation.startAnimation(toBottomAnimation)
            mBinding.fabNavigate.startAnimation(toBottomAnimation)
            mBinding.fabRefresh.startAnimation(toBottomAnimation)
            mBinding.fabInfo.startAnimation(toBottomAnimation)
            mBinding.fabPlus.startAnimation(rotateCloseAnimation)
        }
    }

    /**
     * Reads the field directly rather than a parameter. It still sees the old value because
     * onAddButtonClicked flips the field last.
     */
    private fun buttonSetClickable() {
        if (!addButtonClicked) {
            mBinding.fabLayer.isClickable = true
            mBinding.fabMyLocation.isClickable = true
            mBinding.fabNavigate.isClickable = true
            mBinding.fabRefresh.isClickable = true
            mBinding.fabInfo.isClickable = true
        } else {
            mBinding.fabLayer.isClickable = false
            mBinding.fabMyLocation.isClickable = false
            mBinding.fabNavigate.isClickable = false
            mBinding.fabRefresh.isClickable = false
            mBinding.fabInfo.isClickable = false
        }
    }



    /**
     * Inflates the search menu and filters the map as the text changes. Submit filters only for
     * queries longer than two characters and shows a warning when nothing is cached. Each text
     * change filters at any length. An empty string is contained in every name, so clearing the
     * box brings back all buildings. Both handlers return false, leaving the SearchView's default
     * handling in place.
     */
    fun onCreateOptionsMenu(menu: Menu): Boolean {
        requireActivity().menuInflater.inflate(R.menu.new_search_menu, menu)
        val searchItem = menu.findItem(R.id.action_search)
        val searchView = searchItem.actionView as SearchView
        searchView.queryHint = getString(R.string.search)
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                Log.e(TAG, "onQueryTextSubmit: $query")
                // query.toString() is the same string, so a submit needs three characters or more
                // before it filters.
                if (query.toString().length > 2) {
                    if (buildingsTableList.size > 0) {
                        filterList(query.toString())
                    } else {
                        Constants.showAlertForValidation(requireActivity(),resources.getString(R.string.no_building_downloaded))
                    }
                }
                return false
            }

            override fun onQueryTextChange(s: String): Boolean {
                //filter list here
                Log.e(TAG, "onQueryTextChange: $s")
                if (buildingsTableList.size > 0) {
                    filterList(s)
                }
                return false
            }
        })
        return true
    }
    /**
     * Clears the map, including the user's pin and any tapped pin, then draws only rows whose head
     * of household or building code contains the text, ignoring case under Locale.ROOT. For
     * example, "ab1" matches the code "XAB12". A null hoh always throws; a null buildingCode
     * throws only when hoh did not match.
     */
    private fun filterList(text: String) {
        val filteredQuestions: MutableList<BuildingsTable> = ArrayList()
        mMap.clear()
        if (buildingsTableList.size > 0) {
            for (question in buildingsTableList) {
                if (question.hoh!!.lowercase(Locale.ROOT).contains(text.lowercase(Locale.ROOT))) {
                    filteredQuestions.add(question)
                } else if (question.buildingCode!!.lowercase(Locale.ROOT).contains(text.lowercase(Locale.ROOT))) {
                    filteredQuestions.add(question)
                }
            }
        }
        generateBuildingMarkers(filteredQuestions)
    }

    /**
     * Logout, share and scan are handled here. The return value always comes from the superclass,
     * which in the base Fragment is false, so the item is reported as not consumed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_logout) {
            logoutConformationAlert(requireActivity(), resources.getString(R.string.logout_confirmation))
        }else if (item.itemId == R.id.action_share) {
            shareMyApp()
        } else if (item.itemId == R.id.action_scan) {
            performAction()
        }
        return super.onOptionsItemSelected(item)
    }
    private fun performAction() {
        // Starts the scan from the activity the integrator was built with.
        qrScanIntegrator?.initiateScan()
    }

    /**
     * Shares a plain-text recommendation through the system chooser. Any failure to start it is
     * swallowed.
     */
    private fun shareMyApp() {
        try {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            val body = """
                
Hey!! Let me recommend you this application

https://play.google.com/store/apps/details?id=com.tw.alvalix
                """.trimIndent()
            intent.putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.app_name))
            intent.putExtra(Intent.EXTRA_TEXT, body)
            startActivity(Intent.createChooser(intent, "choose one"))
        } catch (e: Exception) {
        }
    }

    /**
     * The dialog cannot be cancelled with Back or an outside tap, so one of its two buttons must
     * be used. OK wipes every local table through its view model, resets the session's login
     * fields and sends the user to the login screen.
     */
    fun logoutConformationAlert(context: Activity, message: String) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.app_name))
        builder.setIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
        builder.setMessage(message)
        builder.setCancelable(false)
        // The local delegates resolve in the fragment's ViewModelStore. A class already used as a
        // field here, such as BuildingsDBVM, therefore gives the same instance as that field.
        builder.setPositiveButton(resources.getString(R.string._ok)) { dialog, _ ->
            val mAnswerDBVM: AnswerDBVM by viewModels()
            val mBlockDBVM: BlockDBVM by viewModels()
            val mBuildingsDBVM: BuildingsDBVM by viewModels()
            val mBuildingTypeCountDBVM: BuildingTypeCountDBVM by viewModels()
            val mBuildingTypeDBVM: BuildingTypeDBVM by viewModels()
            val mCountryDBVM: CountryDBVM by viewModels()
            val mDisttDBVM: DisttDBVM by viewModels()
            val mGPDBVM: GPDBVM by viewModels()
            val mMembersDBVM: MembersDBVM by viewModels()
            val mQuestionDBVM: QuestionDBVM by viewModels()
            val mStateDBVM: StateDBVM by viewModels()
            val mSurveyDBVM: SurveyDBVM by viewModels()
            val mVillageDBVM: VillageDBVM by viewModels()
            val mSurveySubmittedDBVM: SurveySubmittedDBVM by viewModels()
            val mPassBookDBVM: PassbookDBVM by viewModels()
            val mSectorDBVM: SectorDBVM by viewModels()
            // clear all locally stored data before logging out
            mPassBookDBVM.deleteAllAnswers()
            mAnswerDBVM.deleteAllAnswers()
            mBlockDBVM.deleteAll()
            mBuildingsDBVM.deleteAll()
            mBuildingTypeCountDBVM.deleteAll()
            mBuildingTypeDBVM.deleteAll()
            mCountryDBVM.deleteAll()
            mDisttDBVM.deleteAll()
            mGPDBVM.deleteAll()
            mMembersDBVM.deleteAll()
            mQuestionDBVM.deleteAll()
            mStateDBVM.deleteAll()
            mSurveyDBVM.deleteAll()
            mVillageDBVM.deleteAll()
            mSurveySubmittedDBVM.deleteAllSurveySubmitted()
            mSectorDBVM.deleteAll()
            sessionManagerr.setToken("")
            sessionManagerr.setUserId("")
            sessionManagerr.setName("")
            sessionManagerr.setRoleType("")
            sessionManagerr.setIsPinSetup(false)
            sessionManagerr.setInitialDisclaimer(false)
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
     * CLEAR_TASK together with NEW_TASK leaves the login screen as the only activity in its task,
     * and finish closes the calling activity as well.
     */
    private fun logoutNav(context: Activity) {
        val intent = Intent(context, LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
        context.finish()
    }

    /**
     * Builds a non-cancelable village profile dialog showing the given type counts and the names
     * along the chain village, GP, block, district, state. Each level is looked up only after the
     * level below emits a non-null row, so a missing level leaves it and every level above it
     * blank. The observers are bound to the activity, not to this view.
     */
    internal fun showDetailsDialog(data: List<BuildingsCountData>){
        //fetch village profile
        val villageId =sessionManagerr.getVillageId()
        // The id is read from the session map. A missing key becomes the text "null", which fails
        // toIntOrNull and shows the download prompt, while the dialog still opens with the counts.
        val selectedVillageID =villageId["key_selected_village_id"].toString()
        
        val dialog = Dialog(requireActivity())
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_village_profile)
        // The window size is in pixels, 1100 wide by 1500 high, not density-independent units.
        dialog.window!!.setLayout(1100, 1500)
        val founsListRecycler = dialog.findViewById<RecyclerView>(R.id.plans_list_recycler)
        val headerText = dialog.findViewById<TextView>(R.id.header_text)
        val tvState = dialog.findViewById<TextView>(R.id.tvState)
        val tvDistrict = dialog.findViewById<TextView>(R.id.tvDistrict)
        val tvBlock = dialog.findViewById<TextView>(R.id.tvBlock)
        val tvGP = dialog.findViewById<TextView>(R.id.tvGP)
        val tvVillage = dialog.findViewById<TextView>(R.id.tvVillage)
        val ivRightHeaderIcon = dialog.findViewById<ImageView>(R.id.right_header_icon)

        headerText.text=resources.getString(R.string.village_profile)
        // Collects every lookup LiveData so all of them can be released together when the dialog
        // closes.
        val dialogLiveData = ArrayList<LiveData<*>>()
        if(selectedVillageID.toIntOrNull()==null){
            Constants.showAlertForValidation(requireActivity(),resources.getString(R.string.plz_downloa_village_data))
        }else{
            mVillageDBVM.getVillagesByID(selectedVillageID.toInt()).also { dialogLiveData.add(it) }.observe(requireActivity()) { village ->
                if (village != null) {
                    tvVillage.text = village.name
                    // walk up the hierarchy: GP, block, district, state
                    mGPDBVM.getGPById(village.gpId).also { dialogLiveData.add(it) }.observe(requireActivity()) { gp ->
                        if (gp != null) {
                            tvGP.text = gp.name
                            mBlockDBVM.getBlockById(gp.blockId).also { dialogLiveData.add(it) }.observe(requireActivity()) { block ->
                                if (block != null) {
                                    tvBlock.text = block.name
                                    mDisttDBVM.getDisttByID(block.disttId).also { dialogLiveData.add(it) }.observe(requireActivity()) { distt ->
                                        if (distt != null) {
                                            tvDistrict.text = distt.name
                                            mStateDBVM.getStateById(distt.stateId).also { dialogLiveData.add(it) }.observe(requireActivity()) { state ->
                                                if (state != null) {
                                                    tvState.text = state.name
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        /*create instance of recyclerView here*/founsListRecycler.removeAllViews()
        // Uses fixed size and a vertical linear layout; the divider takes its orientation from
        // that layout manager.
        founsListRecycler.setHasFixedSize(true)
        founsListRecycler.setLayoutManager(LinearLayoutManager(requireActivity()))
        var adapter:BuildingTypeCountsAdapter
        adapter=BuildingTypeCountsAdapter(requireActivity(),data)
        val mDividerItemDecoration = DividerItemDecoration(founsListRecycler.getContext(),
            (founsListRecycler.getLayoutManager() as LinearLayoutManager).orientation)
        founsListRecycler.addItemDecoration(mDividerItemDecoration)
        founsListRecycler.setAdapter(adapter)


        ivRightHeaderIcon.setOnClickListener {
            dialog.dismiss()
            // removeObservers with the activity drops every observer that owner holds on each
            // collected LiveData, which ends the chained lookups.
            dialogLiveData.forEach { it.removeObservers(requireActivity()) }
            dialogShownOnce = true
        }
        // A newly built dialog is not yet showing, so this shows it and records that it was shown.
        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce =true
        }
    }

}
