/*
 * Lists buildings saved on the device, lets the user tick some, uploads them with their members to
 * the server, and then swaps each accepted local row for one carrying the server's identity
 * fields. onCreate applies the saved locale, builds the posting view model from a MainRepository
 * over RetrofitService.getInstance(), reads the session token, wires the header and starts
 * observing local buildings. Each emission rebuilds the adapter and rewires the upload icon, and a
 * valid selection flows into the list-taking uploadNwBuildingsMembers, which turns buildings and
 * member rows into JSON, waits a fixed delay, posts the array and handles the view model's
 * response and error LiveData. showProgress and hideProgress share one dialog field, and a success
 * dialog restarts the screen so the list is read again. The header's logout icon empties the local
 * tables and session values and opens LoginActivity in a fresh task.
 */
package com.tw.alvalix.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.Window
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonNull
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
import com.tw.alvalix.databinding.UploadNwBuildingsMembersBinding
import com.tw.alvalix.factories.PostBuildingVMF
import com.tw.alvalix.repositories.MainRepository
import com.tw.alvalix.responses.postBuilding.PostBuildingResponse
import com.tw.alvalix.retrofit.RetrofitService
import com.tw.alvalix.ui.adapters.UploadNwBuildingAdapter
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.MyContextWrapper
import com.tw.alvalix.utils.SessionManager
import com.tw.alvalix.utils.SessionVar
import com.tw.alvalix.viewmodels.PostBuildingVM
import org.json.JSONArray
import org.json.JSONObject

/**
 * Holds the state the screen's methods share: the list behind the adapter, the snapshot of
 * selected rows, the session and token, the posting view model and the progress dialog.
 */
class UploadNwBuildingsMembers : AppCompatActivity() {
    val TAG: String = javaClass.simpleName
    /**
     * Created lazily by the viewModels delegate and scoped to this activity; the local
     * viewModels<BuildingsDBVM>() delegates in the methods below resolve to this same instance,
     * because the activity's ViewModelStore keeps one instance per class.
     */
    private val mBuildingsDBVM: BuildingsDBVM by viewModels()
    private lateinit var mAdapter: UploadNwBuildingAdapter
    lateinit var binding: UploadNwBuildingsMembersBinding
    /**
     * Backing list for the adapter: getOfflineSubmittedBuildings empties and refills it on each
     * non-empty emission, and the same object is handed to UploadNwBuildingAdapter, so the
     * activity and the adapter work on one list.
     */
    var buildingTableList: MutableList<BuildingsTable> = ArrayList()


    lateinit var sessionManager: SessionManager
    /**
     * Set in onCreate from the session; each post made from this screen sends it as "Bearer "
     * followed by this value.
     */
    lateinit var token: String
    private lateinit var postBuildingVM: PostBuildingVM

    /**
     * Wraps the incoming context with the "en" tag before the activity attaches it; onCreate later
     * applies the language saved in the session through Constants.setAppLocale.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(MyContextWrapper.wrap(newBase, "en"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        sessionManager = SessionManager(this)
        Log.e(TAG ,  "onCreate language : "+sessionManager.getSelectedLanguage()["key_select_language"].toString())
        // Runs before the layout is inflated, so whatever locale it sets is already in place when
        // the views read their strings.
        Constants.setAppLocale(
            this,
            sessionManager.getSelectedLanguage()["key_select_language"].toString()
        )

        // The binding's root becomes the content view before the insets listener looks up
        // R.id.main.
        binding = UploadNwBuildingsMembersBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(binding.root)
        // enableEdgeToEdge lets content draw behind the status and navigation bars; this listener
        // pads the root by the system bar insets so nothing sits under them, and returns the
        // insets so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // A factory is needed because the view model is created with this activity and a
        // MainRepository over RetrofitService.getInstance(); ViewModelProvider hands back the
        // stored instance on later calls, including after a configuration change.
        postBuildingVM =
            ViewModelProvider(
                this,
                PostBuildingVMF(
                    this,
                    MainRepository(RetrofitService.getInstance())
                )
            )[PostBuildingVM::class.java]
        sessionManager = SessionManager(this)
        // Read once here; the upload methods build their Authorization value from this field.
        token = sessionManager.getToken()["key_token"].toString()

        initViews()

        // Starts the observer that fills the list; nothing is uploaded until the user taps the
        // upload icon that this observer wires.
        getOfflineSubmittedBuildings()

    }


    /**
     * Sets a fixed English header title and the two header actions: the left icon closes this
     * screen, the right one asks before logging out.
     */
    private fun initViews() {
        binding.include.title.text = "Upload New Buildings & Members "
        binding.include.leftHeaderIcon.setOnClickListener {
            finish()
        }
        binding.include.rightHeaderIcon.setOnClickListener {
            logoutConformationAlert(this ,  resources.getString(R.string.logout_confirmation))
        }
    }


    /**
     * Observes the buildings stored with the FROM_LOCAL flag for as long as the activity lives. A
     * non-empty emission refills buildingTableList, builds a new adapter over it, clears its
     * selection and points the upload icon at that adapter; an empty emission closes any progress
     * dialog, hides the list and shows the error text.
     */
    private fun getOfflineSubmittedBuildings() {
        mBuildingsDBVM.getAllBuildingsBySaved(Constants.FROM_LOCAL).observe(this) { submittedList ->
            Log.e(TAG, "getOfflineSavedBuildings size: ${submittedList.size}")
            Log.e(TAG, "getOfflineSavedBuildings: ${Gson().toJson(submittedList)}")

            // An emission of, say, three rows takes this branch and replaces whatever the list
            // held before; zero rows take the else branch.
            if (submittedList.size > 0) {
                buildingTableList.clear()
                binding.recView.removeAllViews()
                buildingTableList.addAll(submittedList)
                // Tells the RecyclerView that changes to its items don't alter its own size, so it
                // can skip a full relayout of itself when items change.
                binding.recView.setHasFixedSize(true)
                val layoutManager = LinearLayoutManager(this)
                binding.recView.layoutManager = layoutManager
                mAdapter =
                    UploadNwBuildingAdapter(this, buildingTableList as ArrayList<BuildingsTable>)
                binding.recView.adapter = mAdapter
                // Each rebuilt adapter starts with nothing selected, so ticks from before a
                // re-emission are not carried into the next upload.
                mAdapter.getSelected().clear()

                // Reassigned on every non-empty emission, so the click always reads the adapter
                // built last.
                binding.include.ivUpload.setOnClickListener {
                    if (mAdapter.getSelected().size > 0) {
                        // The check is less-than-or-equal: a selection of exactly UPLOAD_LIMIT
                        // rows goes ahead, one row more is refused with an alert.
                        if (mAdapter.getSelected().size <= Constants.UPLOAD_LIMIT) {
                            // Copies the adapter's selection into the field, so later changes to
                            // the adapter's selection don't alter the list being uploaded.
                            selectedBuildingList.clear()
                            selectedBuildingList.addAll(mAdapter.getSelected())

                            // Calls the overload that takes a list; it is the upload this icon
                            // triggers.
                            uploadNwBuildingsMembers(selectedBuildingList)
                        } else {
                            Constants.showAlertForValidation(
                                this,
                                "You cannot select more than ${Constants.UPLOAD_LIMIT} records."
                            )
                        }
                    } else {
                        Constants.showAlertForValidation(
                            this,
                            "No Selection"
                        )
                    }
                }

            } else {
                // Closes any progress dialog still showing before switching to the empty state.
                hideProgress()
                binding.recView.visibility = View.GONE
                binding.errorText.visibility = View.VISIBLE
            }
        }

    }

    /**
     * Snapshot of the adapter's selection taken when the upload icon is tapped; the list-taking
     * upload receives it as its parameter and pairs the server's answer against it.
     */
    var selectedBuildingList: MutableList<BuildingsTable> = ArrayList()

    /**
     * Packs the buildings flagged as selected, with their members, into a JSON array and
     * posts it to the server.
     */
    fun uploadNwBuildingsMembers() {
        // This local list shadows the selectedBuildingList field and is filled only inside the
        // readAllItems observer below.
        val selectedBuildingList = arrayListOf<BuildingsTable>()
        val allMembers = arrayListOf<MembersTable>()
        val allSelectedMembers = arrayListOf<MembersTable>()

        // Resolves to the same activity-scoped BuildingsDBVM instance as mBuildingsDBVM.
        val buildingsDBVM by viewModels<BuildingsDBVM>()
        buildingsDBVM.readAllItems.observe(this) {
            if (it != null && it.isNotEmpty()) {
                for (i in it.indices) {
                    selectedBuildingList.add(it[i])
                }
            }
        }

        val buildingJson = JSONObject()
        val jsonArray = JSONArray()

        for (i in 0 until selectedBuildingList.size) {
            with(selectedBuildingList[i]) {
                // Only buildings flagged 1 fetch members and reach jsonArray. Others are only
                // logged, though their fields still overwrite buildingJson below.
                if (isSelectedBldg == 1) {
                    getMembersForBuilding(this) { list ->

                        // Collect the members after a short delay on the main thread
                        Handler(Looper.getMainLooper()).postDelayed({
                            allMembers.addAll(list!!)

                            Log.e(TAG, "getMembersForBuilding: ${Gson().toJson(list)}")


                            if (allMembers.size > 0) {
                                Log.e(TAG, "getAllMembersBySaved : ${Gson().toJson(allMembers)}")
                                buildingJson.put("members", Gson().toJson(allMembers))
                            } else {
                                buildingJson.put("members", JSONArray().toString())
                            }

                            // This is the only place buildingJson enters jsonArray, and it runs 100 ms
                            // after the members arrive.
                            jsonArray.put(buildingJson)


                        }, 100)
                    }
                } else {
                    Log.e(TAG, "uploadNewBuildingsAndMembers: ")
                }

                // The project constants and the building's own fields are written into the one
                // shared buildingJson; JSONObject.put replaces any earlier value under the same
                // key.
                buildingJson.put("prj_id", Constants.PRJ_ID)
                buildingJson.put("prj_name", Constants.PRJ_NAME)
                buildingJson.put("apptCode", Constants.APPT_CODE)
                buildingJson.put("town", townName)
                buildingJson.put("street", streetName)
                buildingJson.put("no", no)
                buildingJson.put("type", type)
                buildingJson.put("in_latitude", inLatitude)
                buildingJson.put("in_longitude", inLongitude)
                buildingJson.put("out_latitude", outLatitude)
                buildingJson.put("out_longitude", outLongitude)
                buildingJson.put("geo_location_accuracy", geoLocationAccuracy)
                buildingJson.put("capturedBy", capturedBy)
                buildingJson.put("dateTime", dateTime)
                // A null photo field is sent as an empty string, any other value as its toString()
                // text; photos2 and photos3 follow the same rule.
                if (photos == null) {
                    buildingJson.put("photos1", "")
                } else {
                    buildingJson.put("photos1", photos.toString())
                }
                if (photos2 == null) {
                    buildingJson.put("photos2", "")
                } else {
                    buildingJson.put("photos2", photos2.toString())
                }
                if (photos3 == null) {
                    buildingJson.put("photos3", "")
                } else {
                    buildingJson.put("photos3", photos3.toString())
                }
                buildingJson.put("swName", swName)
                buildingJson.put("swPosition", swPosition)
                buildingJson.put("swNetNum", swNetNum)
                buildingJson.put("swEsuNum", swEsuNum)
                buildingJson.put("swAllMember", swAllMember)

                Log.e(TAG, "jsonData $i: ${buildingJson}")
                Log.e(TAG, "jsonData $i: $jsonArray")
            }
        }

        // Constants.UPLOAD gates the post: it runs only while the flag is false, and the flag is
        // set to true before the request is made.
        if (!Constants.UPLOAD) {
            showProgress(this)
            Constants.UPLOAD = true
            postBuildingData(jsonArray.toString()) { postBuildingResponse ->
                if (postBuildingResponse.success) {
                    hideProgress()

                    // On success, each building in the local list loses its members first and then
                    // its own row.
                    for (selectedBuildingItem in selectedBuildingList) {
                        deleteAssociatedMembersToBuilding(selectedBuildingItem)
                        val buildingsDBVM by viewModels<BuildingsDBVM>()
                        buildingsDBVM.deleteItem(selectedBuildingItem)
                    }

                    showSuccessMsg(this, postBuildingResponse.message)

                } else {
                    hideProgress()

                    Constants.showAlertForValidation(this, postBuildingResponse.message)
                }
            }

        }
    }



    /**
     * Hands the building's members stored on the device to onMembers, each time they change.
     */
    private fun getMembersForBuilding(building: BuildingsTable, onMembers: (List<MembersTable>?) -> Unit) {
        // Resolves to the activity-scoped MembersDBVM; the query is keyed by building.id and the
        // observer stays attached to this activity's lifecycle.
        val membersDBVM by viewModels<MembersDBVM>()
        membersDBVM.getMembersByBuildingID(building.id).observe(this) { onMembers(it) }
    }

    /**
     * Posts the buildings with the session token and hands the server's answer to onResponse.
     */
    private fun postBuildingData(buildingData: String, onResponse: (PostBuildingResponse) -> Unit) {
        postBuildingVM.postBuilding("Bearer $token", buildingData)
        postBuildingVM.todoList.observe(this) { onResponse(it) }
    }

    //Common logic for upload new buildings and members
    private fun uploadNwBuildingsMembers(selectedBuildingList: MutableList<BuildingsTable>) {

        // Builds one JSON object per selected building, attaches its local members once their
        // query emits, posts the collected array after a fixed delay and handles the answer. A
        // building goes out only with members: one whose query returns no rows never reaches
        // jsonArray. Only a status of 201 writes server-keyed rows and removes the posted local
        // ones; every other outcome shows an alert and leaves the local rows as they are.
        if (selectedBuildingList.size > 0) {
            showProgress(this)

            // Reassigned for every member, so each member is put into memberJsonArray as its own
            // object.
            var memberJson: JSONObject
            val jsonArray = JSONArray()

            var memberListArray: MutableList<MembersTable>

            if (selectedBuildingList.size > 0) {
                for (buildingData in selectedBuildingList) {
                    // A fresh object and member array for each building, so each member observer
                    // below closes over its own building's JSON and not a shared one.
                    var buildingJson = JSONObject()
                    val memberJsonArray = JSONArray()
                    // The id written here is what the response pairing later reads back with
                    // getInt("id") to match a success entry with a selected building.
                    buildingJson.put("id", buildingData.id)
                    buildingJson.put("buildingCode", buildingData.buildingCode)
                    buildingJson.put("hoh", buildingData.hoh)
                    buildingJson.put("hhCode", buildingData.hhCode)
                    buildingJson.put("state", buildingData.state)
                    buildingJson.put("stateName", buildingData.stateName)
                    buildingJson.put("district", buildingData.district)
                    buildingJson.put("districtName", buildingData.districtName)
                    buildingJson.put("block", buildingData.block)
                    buildingJson.put("blockName", buildingData.blockName)
                    buildingJson.put("gp", buildingData.gp)
                    buildingJson.put("gpName", buildingData.gpName)
                    buildingJson.put("village", buildingData.village)
                    buildingJson.put("villageName", buildingData.villageName)
                    buildingJson.put("buildingType", buildingData.buildingType)
                    buildingJson.put("buildingTypeName", buildingData.buildingTypeName)
                    buildingJson.put("geom", buildingData.geom)
                    buildingJson.put("respondant", buildingData.respondant)
                    buildingJson.put("source", buildingData.source)
                    buildingJson.put("survey_date", buildingData.survey_date)
                    buildingJson.put("updatedAt", buildingData.updatedAt)
                    buildingJson.put("userLatitude", buildingData.userLatitude)
                    buildingJson.put("userLongitude", buildingData.userLongitude)
                    buildingJson.put("familyId", buildingData.familyId)
                    buildingJson.put("hhCode2", buildingData.hhCode2)
                    buildingJson.put("phoneNo", buildingData.phoneNo)
                    buildingJson.put("smartPhone", buildingData.smartPhone)
                    buildingJson.put("casteCategory", buildingData.casteCategory)
                    buildingJson.put("generalAssets", buildingData.generalAssets)
                    buildingJson.put("liveAssets", buildingData.liveAssets)
                    buildingJson.put("haveLandHolding", buildingData.haveLandHolding)
                    buildingJson.put("landHoldingArea", buildingData.landHoldingArea)
                    buildingJson.put("irrigated", buildingData.irrigated)
                    buildingJson.put("houseType", buildingData.houseType)
                    buildingJson.put("houseMoreThan500", buildingData.houseMoreThan500)
                    buildingJson.put("electrified", buildingData.electrified)
                    buildingJson.put("spaceAvailable", buildingData.spaceAvailable)
                    buildingJson.put("spaceArea", buildingData.spaceArea)
                    buildingJson.put("toilet", buildingData.toilet)
                    buildingJson.put("annualIncome", buildingData.annualIncome)
                    buildingJson.put("soilFertility", buildingData.soilFertility)
                    buildingJson.put("kharifCrops", buildingData.kharifCrops)
                    buildingJson.put("rabiCrops", buildingData.rabiCrops)
                    buildingJson.put("zaidCrops", buildingData.zaidCrops)
                    buildingJson.put("irrigationSource", buildingData.irrigationSource)
                    buildingJson.put("floodImpact", buildingData.floodImpact)
                    buildingJson.put("floodImpact", buildingData.floodImpact)
                    buildingJson.put("drainageOptions", buildingData.drainageOptions)
                    buildingJson.put("bicycleNumber", buildingData.bicycleNumber)
                    buildingJson.put(
                        "motorCycleOrScooterNumber",
                        buildingData.motorCycleOrScooterNumber
                    )
                    buildingJson.put("carOrJeepNumber", buildingData.carOrJeepNumber)
                    buildingJson.put("tractorOrTrolleyNumber", buildingData.tractorOrTrolleyNumber)
                    buildingJson.put("truckNumber", buildingData.truckNumber)
                    buildingJson.put("tempoNumber", buildingData.tempoNumber)
                    buildingJson.put("televisionNumber", buildingData.televisionNumber)
                    buildingJson.put("refrigeratorNumber", buildingData.refrigeratorNumber)
                    buildingJson.put("washingMachineNumber", buildingData.washingMachineNumber)
                    buildingJson.put("coolerNumber", buildingData.coolerNumber)
                    buildingJson.put("fanNumber", buildingData.fanNumber)
                    buildingJson.put("sewingMachineNumber", buildingData.sewingMachineNumber)
                    buildingJson.put("cowNumber", buildingData.cowNumber)
                    buildingJson.put("buffaloNumber", buildingData.buffaloNumber)
                    buildingJson.put("goatNumber", buildingData.goatNumber)
                    buildingJson.put("poultryNumber", buildingData.poultryNumber)
                    buildingJson.put("pigNumber", buildingData.pigNumber)
                    buildingJson.put(
                        "DoYouHaveAyushmaanCard",
                        buildingData.DoYouHaveAyushmaanCard
                    )


                    memberListArray = ArrayList()
                    memberListArray.clear()
                    val membersDBVM by viewModels<MembersDBVM>()
                    // Asks for this building's members with FROM_LOCAL, isSync = true and a
                    // trailing false; the rows arrive through the observer, and only the delayed
                    // block further down reads what the observers have added.
                    membersDBVM.getAllMembersByBuildingIdAndSavedOnly(
                        buildingData.id,
                        Constants.FROM_LOCAL,
                        isSync = true,
                        false
                    ).observe(this) { membersTableList ->

                        if (membersTableList.size > 0) {
                            for (memberData in membersTableList) {
                                // Some member fields go out under other keys: memberName as name,
                                // photo as base64, education as educationLevel and anyDisability
                                // as isMemberDisabled.
                                memberJson = JSONObject()
                                memberJson.put("id", memberData.id)
                                memberJson.put("name", memberData.memberName)
                                memberJson.put("yob", memberData.yob)
                                memberJson.put("isHOH", memberData.isHOH)
                                memberJson.put("base64", memberData.photo)
                                memberJson.put("DOB", memberData.dob)
                                memberJson.put("DOM", memberData.DOM)
                                memberJson.put("relationWithHOH", memberData.relationWithHoh)
                                memberJson.put("maritalStatus", memberData.maritalStatus)
                                memberJson.put("isCurrentlyStudying", memberData.isCurrentlyStudying)
                                memberJson.put("educationLevel", memberData.education)
                                memberJson.put("fatherName", memberData.fatherName)
                                memberJson.put("motherName", memberData.motherName)
                                memberJson.put("houseHoldNo", memberData.houseHoldNo)
                                memberJson.put("motherBirthPlace", memberData.motherBirthPlace)
                                memberJson.put("fatherBirthPlace", memberData.fatherBirthPlace)
                                memberJson.put("birthPlace", memberData.birthPlace)
                                memberJson.put("isMemberDead", memberData.isMemberDead)
                                memberJson.put("populationList", memberData.populationList)
                                memberJson.put("religion", memberData.religion)
                                memberJson.put("caste", memberData.caste)
                                memberJson.put("specialCategory", memberData.specialCategory)
                                memberJson.put("isMemberDisabled", memberData.anyDisability)
                                memberJson.put("disabilityType", memberData.disabilityType)
                                memberJson.put(
                                    "disabilityDisplayName",
                                    memberData.disabilityDisplayName
                                )
                                memberJson.put("occupation", memberData.occupation)
                                memberJson.put("isPregnant", memberData.isPregnant)
                                memberJson.put("pregnancyCount", memberData.pregnancyCount)
                                memberJson.put("DOLAST", memberData.DOLAST)
                                memberJson.put("IsLast", memberData.IsLast)
                                memberJson.put("IsMemberDeletd", memberData.IsMemberDeletd)

                                memberJsonArray.put(memberJson)

                            }

                            // Members are attached as a nested JSON array inside the building
                            // object, not as a string.
                            buildingJson.put("members", memberJsonArray)

                            Log.e(TAG, "buildingJson : $buildingJson")

                            // Buildings enter jsonArray in the order their member queries emit,
                            // which need not match the selection order; the pairing below checks
                            // the id stored at each index instead of trusting position alone.
                            jsonArray.put(buildingJson)


                        } else {
                            //No Members
                            Log.e(TAG, "getMembers : no Members")
                        }
                    }


                }


                // Give the member observers time to fill the array before posting
                Handler(Looper.getMainLooper()).postDelayed({
                    // The post runs once, after a fixed 5000 ms. Any building whose member query
                    // has not emitted by then is missing from the body. If none emitted, nothing
                    // is posted and the progress dialog is hidden.
                    Log.e(TAG, "onCreate jsonArray.length : ${jsonArray.length()}")
                    if (jsonArray.length() > 0) {
                        for (i in 0 until jsonArray.length()) {
                            Log.e(TAG, "onCreate jsonArray " + i + "  : " + jsonArray.get(i))
                        }

                        val authToken = "Bearer $token"
                        val body = jsonArray.toString()
                        // The values the two LiveData hold before this post are kept so the
                        // observers below can tell them from the new answer. Removing every
                        // observer this activity holds on them first stops observers from an
                        // earlier upload from handling this answer as well.
                        val previousResponse = postBuildingVM.todoList.value
                        val previousError = postBuildingVM.errorMessage.value
                        postBuildingVM.todoList.removeObservers(this)
                        postBuildingVM.errorMessage.removeObservers(this)
                        postBuildingVM.postBuilding(authToken, body)
                        // A refused or failed post closes the progress and shows why; the rows stay local.
                        postBuildingVM.errorMessage.observe(this) {
                            // LiveData hands a new observer its current value at once; the
                            // identity check drops that leftover value so only a message produced
                            // after this post is shown.
                            if (it === previousError) return@observe
                            hideProgress()
                            Constants.showAlertForValidation(this, it)
                        }
                        // The same identity test skips the response left over from an earlier
                        // post, so only this post's answer is processed.
                        postBuildingVM.todoList.observe(this) { postBuildingResponse ->
                            if (postBuildingResponse === previousResponse) return@observe
                            // Turns the typed response back into a Gson tree so status, data,
                            // message and errors can be read by name; Gson leaves null fields out
                            // by default, so get returns null for any of them the response lacks.
                            val responseData = Gson().toJsonTree(postBuildingResponse).asJsonObject
                            val status = responseData.get("status")
                            val data = responseData.get("data")
                            val message = responseData.get("message")
                            val errors = responseData.get("errors")


                            // A missing data member becomes JsonNull.INSTANCE, so the isJsonNull
                            // test in the failure branch always has an element to ask.
                            val dataElement = data ?: JsonNull.INSTANCE


                            // status is read as text and parsed: "200" and "201" both enter this
                            // branch, but only 201 stores anything, while 200 ends in the message
                            // alert further down; any other number, such as 422, goes to the else
                            // branch.
                            if (Integer.parseInt(status.asString) == 200 || Integer.parseInt(
                                    status.asString
                                ) == 201
                            ) {
                                if (responseData.isJsonObject) {
                                    val response: PostBuildingResponse? = postBuildingResponse

                                    if (response != null) {
                                        // A null or empty status on the typed response skips
                                        // straight to the alert with the server message.
                                        if (!response.status.isNullOrEmpty()) {
                                            // Any exception raised while reading or storing the
                                            // answer lands in the catch, which closes the progress
                                            // and alerts the server message instead.
                                            try {
                                                if (Integer.parseInt(response.status) == 201) {
                                                    // With message "Saved", totalRecords 3,
                                                    // successRecords 2 and failedRecords 1 this reads
                                                    // "Saved, Total Record Submission is 3,success
                                                    // Submission is 2,failed records count is 1".
                                                    val postBuildingSuccessfulAlert =
                                                        "${message.asString}, Total Record Submission is ${response.data.totalRecords},success Submission is ${response.data.successRecords},failed records count is ${response.data.failedRecords}"
                                                    Log.e(
                                                        TAG,
                                                        "onCreate  : $postBuildingSuccessfulAlert"
                                                    )

                                                    // Only logs: for each success entry with a non-empty
                                                    // error it reads the items at positions 1 and 2; an
                                                    // error holding fewer than three items throws here
                                                    // and ends in the catch below.
                                                    if (response.data.success.size > 0) {
                                                        for (successData in response.data.success) {
                                                            if (!successData.error.isNullOrEmpty()) {
                                                                val errorNo = successData.error[1]
                                                                val errorDesc = successData.error[2]
                                                                Log.e(
                                                                    TAG,
                                                                    "onCreate errorNo +: $errorNo errorDesc +: $errorDesc"
                                                                )
                                                            }
                                                        }
                                                    }

                                                    // Only logs, for each failed building, the type of
                                                    // each location_invalid entry and the hoh of each
                                                    // duplicate; nothing is written locally for failed
                                                    // buildings.
                                                    if (response.data.failedRecords > 0) {
                                                        for (failedDataBuildingsModelArgs in response.data.failed) {
                                                            for (failedDataMLocationModelArgs in failedDataBuildingsModelArgs.location_invalid) {
                                                                val errorText =
                                                                    failedDataMLocationModelArgs.type
                                                                Log.e(
                                                                    TAG,
                                                                    "onCreate errorText +: $errorText"
                                                                )
                                                            }

                                                            for (failedDataMDuplicateModelArgs in failedDataBuildingsModelArgs.duplicate) {
                                                                val errorText =
                                                                    failedDataMDuplicateModelArgs.hoh
                                                                Log.e(
                                                                    TAG,
                                                                    "onCreate errorText +: $errorText"
                                                                )
                                                            }


                                                        }
                                                    }

                                                    // Only logs the value of each success entry whose
                                                    // error is not empty; the storing happens in the
                                                    // loop below.
                                                    for (successResClosestEdgeModelArgs in response.data.success) {
                                                        if (successResClosestEdgeModelArgs.error.isNotEmpty()) {
                                                            val errorText =
                                                                successResClosestEdgeModelArgs.value
                                                            Log.e(
                                                                TAG,
                                                                "onCreate errorText -: $errorText"
                                                            )
                                                        }
                                                    }


                                                    // Update the building table and its members

                                                    for (selectedBuilding in selectedBuildingList) {
                                                        if (selectedBuilding != null) {

                                                            // The server answers the buildings in the order they
                                                            // were posted, so each success entry is paired with
                                                            // the selected building posted at its place. When the
                                                            // server refused any, the places no longer line up, so
                                                            // none is paired and all stay local. Each pair
                                                            // builds a row from the server's identity fields plus
                                                            // that building's local fields. It then writes the
                                                            // row, clears its members, and deletes the selected
                                                            // building.
                                                            for (successResModelArgs in response.data.success.filterIndexed { i, _ -> response.data.failedRecords == 0 && jsonArray.getJSONObject(i).getInt("id") == selectedBuilding.id }) {
                                                                val buildingsTable: BuildingsTable

                                                                // Both branches build the row from the server's id
                                                                // and buildingCode, the latter filling the first
                                                                // three text slots, plus the local building's other
                                                                // fields up to drainageOptions, and both set
                                                                // buildingAliasFlag. A clone differs only in passing
                                                                // updatedAt through Constants.stringToUtcDate with
                                                                // true and taking its first value, or an empty
                                                                // string when that is null.
                                                                if (successResModelArgs.is_clone) {
                                                                    buildingsTable =
                                                                        BuildingsTable(
                                                                            successResModelArgs.id,
                                                                            successResModelArgs.buildingCode,
                                                                            successResModelArgs.buildingCode,//hoh
                                                                            successResModelArgs.buildingCode,//hhCode
                                                                            selectedBuilding.state,
                                                                            selectedBuilding.stateName,
                                                                            selectedBuilding.district,
                                                                            selectedBuilding.districtName,
                                                                            selectedBuilding.block,
                                                                            selectedBuilding.blockName,
                                                                            selectedBuilding.gp,
                                                                            selectedBuilding.gpName,
                                                                            selectedBuilding.village,
                                                                            selectedBuilding.villageName,
                                                                            selectedBuilding.buildingType ,
                                                                            selectedBuilding.buildingTypeName,
                                                                            selectedBuilding.geom,
                                                                            selectedBuilding.respondant,
                                                                            selectedBuilding.source,
                                                                            selectedBuilding.survey_date,
                                                                            Constants.stringToUtcDate(selectedBuilding.updatedAt,
                                                                                true).first ?: "",
                                                                            selectedBuilding.userLatitude,
                                                                            selectedBuilding.userLongitude,
                                                                            selectedBuilding.familyId,
                                                                            selectedBuilding.hhCode2,
                                                                            selectedBuilding.phoneNo,
                                                                            selectedBuilding.smartPhone,
                                                                            selectedBuilding.casteCategory,
                                                                            selectedBuilding.generalAssets,
                                                                            selectedBuilding.liveAssets,
                                                                            selectedBuilding.haveLandHolding,
                                                                            selectedBuilding.landHoldingArea,
                                                                            "",
                                                                            selectedBuilding.houseType,
                                                                            selectedBuilding.houseMoreThan500,
                                                                            selectedBuilding.electrified,
                                                                            selectedBuilding.spaceAvailable,
                                                                            selectedBuilding.spaceArea,
                                                                            selectedBuilding.toilet,
                                                                            selectedBuilding.annualIncome,
                                                                            selectedBuilding.soilFertility,
                                                                            selectedBuilding.kharifCrops,
                                                                            selectedBuilding.rabiCrops,
                                                                            selectedBuilding.zaidCrops,
                                                                            selectedBuilding.irrigationSource,
                                                                            selectedBuilding.floodImpact,
                                                                            selectedBuilding.drainageOptions,
                                                                            buildingAliasFlag = true
                                                                        )
                                                                } else {
                                                                    buildingsTable =
                                                                        BuildingsTable(
                                                                            successResModelArgs.id,
                                                                            successResModelArgs.buildingCode,
                                                                            successResModelArgs.buildingCode,//hoh
                                                                            successResModelArgs.buildingCode,//hhCode
                                                                            selectedBuilding.state,
                                                                            selectedBuilding.stateName,
                                                                            selectedBuilding.district,
                                                                            selectedBuilding.districtName,
                                                                            selectedBuilding.block,
                                                                            selectedBuilding.blockName,
                                                                            selectedBuilding.gp,
                                                                            selectedBuilding.gpName,
                                                                            selectedBuilding.village,
                                                                            selectedBuilding.villageName,
                                                                            selectedBuilding.buildingType,
                                                                            selectedBuilding.buildingTypeName,
                                                                            selectedBuilding.geom,
                                                                            selectedBuilding.respondant,
                                                                            selectedBuilding.source,
                                                                            selectedBuilding.survey_date,
                                                                            selectedBuilding.updatedAt,
                                                                            selectedBuilding.userLatitude,
                                                                            selectedBuilding.userLongitude,
                                                                            selectedBuilding.familyId,
                                                                            selectedBuilding.hhCode2,
                                                                            selectedBuilding.phoneNo,
                                                                            selectedBuilding.smartPhone,
                                                                            selectedBuilding.casteCategory,
                                                                            selectedBuilding.generalAssets,
                                                                            selectedBuilding.liveAssets,
                                                                            selectedBuilding.haveLandHolding,
                                                                            selectedBuilding.landHoldingArea,
                                                                            "",
                                                                            selectedBuilding.houseType,
                                                                            selectedBuilding.houseMoreThan500,
                                                                            selectedBuilding.electrified,
                                                                            selectedBuilding.spaceAvailable,
                                                                            selectedBuilding.spaceArea,
                                                                            selectedBuilding.toilet,
                                                                            selectedBuilding.annualIncome,
                                                                            selectedBuilding.soilFertility,
                                                                            selectedBuilding.kharifCrops,
                                                                            selectedBuilding.rabiCrops,
                                                                            selectedBuilding.zaidCrops,
                                                                            selectedBuilding.irrigationSource,
                                                                            selectedBuilding.floodImpact,
                                                                            selectedBuilding.drainageOptions,
                                                                            buildingAliasFlag = true,

                                                                        )
                                                                }


                                                                // The row gets the logged-in user's id from the
                                                                // session, not a value copied from the local row.
                                                                buildingsTable.userId =
                                                                    sessionManager.getUserId()[SessionVar.KEY_USER_ID].toString()

                                                                buildingsTable.isFromLocal =
                                                                    selectedBuilding.isFromLocal

                                                                // The constructor call ends at drainageOptions, so
                                                                // the remaining local values, the asset and
                                                                // livestock counts included, are copied onto the new
                                                                // row here.
                                                                buildingsTable.inCompleteBuilding =
                                                                    selectedBuilding.inCompleteBuilding
                                                                buildingsTable.cowNumber =
                                                                    selectedBuilding.cowNumber
                                                                buildingsTable.buffaloNumber =
                                                                    selectedBuilding.buffaloNumber
                                                                buildingsTable.goatNumber =
                                                                    selectedBuilding.goatNumber
                                                                buildingsTable.poultryNumber =
                                                                    selectedBuilding.poultryNumber
                                                                buildingsTable.pigNumber =
                                                                    selectedBuilding.pigNumber
                                                                buildingsTable.motorCycleOrScooterNumber =
                                                                    selectedBuilding.motorCycleOrScooterNumber
                                                                buildingsTable.carOrJeepNumber =
                                                                    selectedBuilding.carOrJeepNumber
                                                                buildingsTable.televisionNumber =
                                                                    selectedBuilding.televisionNumber
                                                                buildingsTable.tractorOrTrolleyNumber =
                                                                    selectedBuilding.tractorOrTrolleyNumber
                                                                buildingsTable.refrigeratorNumber =
                                                                    selectedBuilding.refrigeratorNumber
                                                                buildingsTable.washingMachineNumber =
                                                                    selectedBuilding.washingMachineNumber
                                                                buildingsTable.pcNumber =
                                                                    selectedBuilding.pcNumber
                                                                buildingsTable.coolerNumber =
                                                                    selectedBuilding.coolerNumber
                                                                buildingsTable.fanNumber =
                                                                    selectedBuilding.fanNumber
                                                                buildingsTable.sewingMachineNumber =
                                                                    selectedBuilding.sewingMachineNumber


                                                                // From here on the server's answer supplies the
                                                                // fields: the village-boundary result, the migration
                                                                // flag, closest edges, legacy id and geometry.
                                                                buildingsTable.isInsideVillageBoundary =
                                                                    successResModelArgs.isInsideVillageBoundary
                                                                // A createdAt of 0 from the server falls back to the
                                                                // local createdAt, converted by
                                                                // Constants.stringToUtcDate with false and taking
                                                                // its second value as a Long; any other value is
                                                                // stored as the server sent it.
                                                                buildingsTable.createdAt  = if (successResModelArgs.createdAt == 0L){
                                                                    Constants.stringToUtcDate(selectedBuilding.createdAt,
                                                                        false).second.toLong()
                                                                }else{
                                                                    successResModelArgs.createdAt
                                                                }



                                                                buildingsTable.migratedHH =
                                                                    successResModelArgs.migratedHH

                                                                buildingsTable.closestEdges =
                                                                    successResModelArgs.closestEdges
                                                                buildingsTable.legacyid =
                                                                    successResModelArgs.legacyid
                                                                buildingsTable.geom =
                                                                    successResModelArgs.geom

                                                                // These four replace values the constructor copied
                                                                // from the local row; hoh in particular was first
                                                                // set to the buildingCode and ends up as the
                                                                // server's hoh.
                                                                buildingsTable.familyId =
                                                                    successResModelArgs.familyId
                                                                buildingsTable.phoneNo =
                                                                    successResModelArgs.phoneNo
                                                                buildingsTable.hhCode2 =
                                                                    successResModelArgs.hhCode2
                                                                buildingsTable.hoh =
                                                                    successResModelArgs.hoh


                                                                // True exactly when the response's errors member is
                                                                // a JSON array, whatever its length, zero included;
                                                                // when errors is absent or of another kind the row
                                                                // is stored with isSync false.
                                                                buildingsTable.isSync =
                                                                    errors is JsonArray && errors.isJsonArray && errors.size() >= 0
                                                                // The new row is inserted before the posted local
                                                                // row is deleted, both through the same
                                                                // activity-scoped BuildingsDBVM.
                                                                mBuildingsDBVM.insertData(
                                                                    buildingsTable
                                                                )

                                                                // The member cleanup is keyed by the new row's id
                                                                // and by the buildingTypeName copied from the local
                                                                // row.
                                                                deleteAssociatedMembersToBuilding(
                                                                    buildingsTable
                                                                )


                                                                if (selectedBuilding is BuildingsTable) {
                                                                    // Removes the local row that was posted; the
                                                                    // server-keyed row inserted above takes its place in
                                                                    // the observed list.
                                                                    mBuildingsDBVM.deleteItem(
                                                                        selectedBuilding
                                                                    )
                                                                }


                                                            }
                                                        }
                                                    }

                                                    // Alert for success
                                                    showSuccessMsg(
                                                        this,
                                                        postBuildingSuccessfulAlert
                                                    )


                                                } else {
                                                    // Reached when status is 200: the progress closes,
                                                    // the server message is shown and nothing is stored.
                                                    hideProgress()
                                                    Constants.showAlertForValidation(
                                                        this, message.asString
                                                    )
                                                }

                                            } catch (e: java.lang.Exception) {
                                                hideProgress()
                                                Constants.showAlertForValidation(
                                                    this, message.asString
                                                )
                                            }

                                        } else {
                                            hideProgress()
                                            Constants.showAlertForValidation(
                                                this, message.asString
                                            )
                                        }
                                    } else {
                                        hideProgress()
                                        Constants.showAlertForValidation(
                                            this, message.asString
                                        )
                                    }


                                }
                            } else {
                                // Any status other than 200 or 201 lands here; the progress is
                                // closed first, and both data cases below show the server's
                                // message.
                                if (responseData.isJsonObject) {

                                    hideProgress()

                                    // Reading isJsonNull is wrapped so that a failure while
                                    // reading it counts as not null instead of throwing.
                                    val dataIsNull: Boolean = try {
                                        dataElement.isJsonNull
                                    } catch (e: java.lang.Exception) {
                                        false
                                    }

                                    // Json Object
                                    if (dataIsNull) {
                                        Constants.showAlertForValidation(
                                            this,
                                            message.asString
                                        )
                                    } else {
                                        Constants.showAlertForValidation(
                                            this,
                                            message.asString
                                        )
                                    }

                                } else {

                                    hideProgress()

                                    if (errors.isJsonArray) {
                                        hideProgress()
                                        var errorMsg = ""
                                        for (i in 0..< errors.asJsonArray.size()) {
                                            // Each error is prefixed with ">", and a JsonElement's
                                            // toString keeps the quotes of string values; for
                                            // errors ["a","b"] the loop builds >"a">"b", and the
                                            // substring drops the first and the last character,
                                            // leaving "a">"b with no closing quote.
                                            errorMsg += ">${errors.asJsonArray.get(i)}"
                                        }
                                        errorMsg =
                                            errorMsg.substring(1, errorMsg.length - 1)
                                        Constants.showAlertForValidation(
                                            this,
                                            errorMsg
                                        )
                                    } else {
                                        Constants.showAlertForValidation(
                                            this,
                                            message.asString
                                        )
                                    }
                                }
                            }
                        }
                    } else {
                        hideProgress()
                    }
                }, 5000)

            }
        } else {
            // Reached only with an empty list; the upload icon calls this method only after
            // checking that the selection is not empty.
            Constants.showAlertForValidation(
                this,
                resources.getString(R.string.no_existing_building)
            )
        }
    }

    /**
     * Holds the dialog created last by showProgress; hideProgress only ever closes this one, so a
     * second showProgress call replaces the reference to the first.
     */
    private var dialog: Dialog? = null
    /**
     * Builds a new untitled dialog with a transparent background showing progress_bar_layout,
     * which neither a tap outside nor the back key can close; Android requires the title feature
     * to be requested before setContentView.
     */
    private fun showProgress(activity: Context) {

        dialog = Dialog(activity)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.setCanceledOnTouchOutside(false)
        dialog!!.setCancelable(false)
        dialog!!.setContentView(R.layout.progress_bar_layout)
        dialog!!.show()
    }

    internal fun hideProgress() {
        // Copies the field into a local val so the null check and the dismiss act on one
        // reference; a missing or already hidden dialog is left alone.
        val dialog = dialog
        dialog?.let {
            if (it.isShowing) {
                dialog.dismiss()
            }
        }
    }


    //refresh Screen
    private fun refreshTheScreen() {
        // Restarts this activity with the transition animations switched off around the start,
        // then finishes the current instance, so the list is observed from scratch.
        val refresh = Intent(this, UploadNwBuildingsMembers::class.java)
        overridePendingTransition(0, 0)
        startActivity(refresh)
        overridePendingTransition(0, 0)
        finish()
    }


    /**
     * Asks before logging out; the dialog can't be closed by back or an outside tap, only by its
     * buttons. OK empties the local tables and the session and leaves for the login screen, Cancel
     * only closes the dialog.
     */
    fun logoutConformationAlert(context: Activity, message: String) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.app_name))
        builder.setIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
        builder.setMessage(message)
        builder.setCancelable(false)
        builder.setPositiveButton(resources.getString(R.string._ok)) { dialog, which ->
            val answerDBVM by viewModels<AnswerDBVM>()
            val blockDBVM by viewModels<BlockDBVM>()
            val buildingsDBVM by viewModels<BuildingsDBVM>()
            val buildingTypeCountDBVM by viewModels<BuildingTypeCountDBVM>()
            val buildingTypeDBVM by viewModels<BuildingTypeDBVM>()
            val countryDBVM by viewModels<CountryDBVM>()
            val disttDBVM by viewModels<DisttDBVM>()
            val gpdbvm by viewModels<GPDBVM>()
            val membersDBVM by viewModels<MembersDBVM>()
            val questionDBVM by viewModels<QuestionDBVM>()
            val stateDBVM by viewModels<StateDBVM>()
            val surveyDBVM by viewModels<SurveyDBVM>()
            val villageDBVM by viewModels<VillageDBVM>()
            val surveySubmittedDBVM by viewModels<SurveySubmittedDBVM>()
            val passbookDBVM by viewModels<PassbookDBVM>()
            val sectorDBVM by viewModels<SectorDBVM>()
            val permissionDBVM by viewModels<PermissionDBVM>()
            // Starts with permissions and passbook, then empties the answer, location, building,
            // member, question, survey and sector tables behind these view models before the
            // session is reset.
            permissionDBVM.deleteAllPermissions()

            passbookDBVM.deleteAllAnswers()
            answerDBVM.deleteAllAnswers()
            blockDBVM.deleteAll()
            buildingsDBVM.deleteAll()
            buildingTypeCountDBVM.deleteAll()
            buildingTypeDBVM.deleteAll()
            countryDBVM.deleteAll()
            disttDBVM.deleteAll()
            gpdbvm.deleteAll()
            membersDBVM.deleteAll()
            questionDBVM.deleteAll()
            stateDBVM.deleteAll()
            surveyDBVM.deleteAll()
            villageDBVM.deleteAll()
            surveySubmittedDBVM.deleteAllSurveySubmitted()
            sectorDBVM.deleteAll()

            // Blanks the token, user id, name and role, clears the disclaimer and PIN-setup flags,
            // and records the session as logged out through createLoginStatus(false).
            sessionManager.setToken("")
            sessionManager.setUserId("")
            sessionManager.setName("")
            sessionManager.setRoleType("")
            sessionManager.setInitialDisclaimer(false)
            sessionManager.setIsPinSetup(false)
            sessionManager.createLoginStatus(false)
            dialog.dismiss()
            // Navigation runs last, after the session is reset and the dialog is dismissed.
            logoutNav(context)
        }

        builder.setNegativeButton(resources.getString(R.string._cancel)) { dialog, which ->
            dialog.dismiss()
        }
        builder.show()
    }

    private fun logoutNav(context: Activity) {
        val intent = Intent(context, LoginActivity::class.java)
        // NEW_TASK together with CLEAR_TASK removes the activities of the existing task, so back
        // from LoginActivity can't return here; finish() also closes the activity that was passed
        // in.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(intent)
        context.finish()
    }

    /**
     * Uses the framework AlertDialog and can't be cancelled; OK dismisses it and restarts the
     * screen through refreshTheScreen.
     */
    fun showSuccessMsg(context: Context, msg: String) {
        val builder = android.app.AlertDialog.Builder(context)
        builder.setCancelable(false)
        builder.setTitle(context.resources.getString(R.string.app_name))
        builder.setMessage(msg)
        builder.setPositiveButton(context.resources.getString(R.string._ok)) { dialog, _ ->
            dialog?.let {
                it.dismiss()
                refreshTheScreen()
            }
        }
        val alertDialog = builder.create()
        alertDialog.show()
    }


    @Synchronized
    internal fun deleteAssociatedMembersToBuilding(buildingData: BuildingsTable) {
        val membersDBVM by viewModels<MembersDBVM>()
        // Only a building whose buildingTypeName is exactly "Residential" has its members looked
        // up; other types return without deleting anything.
        if (buildingData.buildingTypeName == "Residential") {

            membersDBVM.getMembersByBuildingID(buildingData.id)
                .observe(this) { membersList ->

                    if (membersList.size > 0) {

                        // Each member row stored under this building id is deleted one at a time
                        // through the activity-scoped MembersDBVM.
                        for (member: MembersTable in membersList) {
                            membersDBVM.deleteItem(member)
                        }

                        // Reads all members still available right after the delete calls, only so
                        // their count and content can be logged.
                        val membersTableListNDeleted = membersDBVM.getAllAvailableMembers()

                        Log.e(TAG, "deleteAssociatedMembersToBuilding : membersTableListNDeleted - ${membersTableListNDeleted.size}")
                        Log.e(TAG, "deleteAssociatedMembersToBuilding : membersTableListNDeleted - ${Gson().toJson(membersTableListNDeleted)}")

                    }
                }

        }
    }

}
