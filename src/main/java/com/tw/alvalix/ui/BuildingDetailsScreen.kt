/*
 * Shows one building's stored details and its members, loaded by the ID passed in the intent, with
 * a floating button menu that opens screens to add a member or family or list families. onCreate
 * sets up the layout, then setData registers LiveData observers and fabClickListeners wires the
 * buttons. The building observer fills the text views and starts three follow-ups: a query by
 * building code that toggles the families link, a delayed manageVisibility call, and a members
 * query that fills the RecyclerView. buildingTable and membersTableList are shared state written
 * by those observers and read later by the click handlers. The menu toggle depends on
 * addButtonClicked, which setVisibility, setAnimation and buttonSetClickable read before
 * onAddButtonClicked flips it.
 */
package com.tw.alvalix.ui

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.tw.alvalix.R
import com.tw.alvalix.data.models.BuildingsTable
import com.tw.alvalix.data.models.MembersTable
import com.tw.alvalix.data.viewmodel.BuildingsDBVM
import com.tw.alvalix.data.viewmodel.MembersDBVM
import com.tw.alvalix.databinding.BuildingDetailsScreenBinding
import com.tw.alvalix.ui.adapters.MembersDataListAdapter
import com.tw.alvalix.utils.Constants
import java.util.ArrayList

class BuildingDetailsScreen : AppCompatActivity() {

    val TAG = this.javaClass.simpleName
    lateinit var dialog: Dialog
    var dialogShownOnce = false

    lateinit var mbinding: BuildingDetailsScreenBinding

    /**
     * False means the add menu is closed. The three menu helpers read the old value before
     * onAddButtonClicked inverts it.
     */
    private var addButtonClicked = false
    private val mBuildingsDBVM: BuildingsDBVM by viewModels()
    private val mMembersDBVM: MembersDBVM by viewModels()

    /**
     * The members observer clears and refills this same instance on each emission. On the JVM,
     * mutableListOf creates a java.util.ArrayList, so the cast passed to the adapter succeeds.
     */
    val membersTableList: MutableList<MembersTable> = mutableListOf()
    private var familyTableList: List<BuildingsTable> = mutableListOf()
    private var buildingTable: BuildingsTable? = null

    /**
     * Stays 0 when the intent has no SELECTED_BUILDING_ID, and then setData loads nothing.
     */
    var buildinIdFromIntent=0

    lateinit var mAdapter: MembersDataListAdapter

    lateinit var token: String

    // Animations
    private val rotateOpenAnimation: Animation by lazy {
        // These are deferred with lazy, so each resource loads on first use, after onCreate,
        // rather than while the activity is being constructed. Each animation object is shared by
        // both small buttons.
        AnimationUtils.loadAnimation(
            this@BuildingDetailsScreen, R.anim.rotate_open_animation
        )
    }
    private val rotateCloseAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(
            this@BuildingDetailsScreen, R.anim.rotate_close_animation
        )
    }
    private val fromBottomAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(
            this@BuildingDetailsScreen, R.anim.from_bottom_animation
        )
    }
    private val toBottomAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(
            this@BuildingDetailsScreen, R.anim.to_bottom_animation
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mbinding = BuildingDetailsScreenBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(mbinding.root)
        // With edge-to-edge on, the root view is padded by the system bar insets so that content
        // does not sit under the status or navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }


        // The observers in setData fill buildingTable and membersTableList asynchronously. The
        // listeners wired next read those fields only when tapped, so a tap before the data
        // arrives sends null or zero extras.
        setData()
        fabClickListeners()
    }

    private fun setData() {

        mbinding.tvTitle.text=resources.getString(R.string.building_details)

        mbinding.ivClose.setOnClickListener {
            finish()
        }


        // Defaults to 0 when the extra is missing, which skips every query below.
        buildinIdFromIntent = intent.getIntExtra(Constants.SELECTED_BUILDING_ID, 0)
        Log.e(TAG, "setData buildinId : " + buildinIdFromIntent)

        if (buildinIdFromIntent != 0) {

            // The observer is tied to this activity's lifecycle and runs on every change to the
            // row. Each run registers new observers on the building-code and members queries
            // below.
            val buildingByID = mBuildingsDBVM.getBuildingByID(buildinIdFromIntent)
            buildingByID.observe(this@BuildingDetailsScreen) { table ->
                buildingTable = table

                if (buildingTable != null) {

                    mbinding.tvHoh.text =buildingTable!!.hoh
                    mbinding.tvBuildingType.text=buildingTable!!.buildingTypeName
                    mbinding.tvHHCode.text=buildingTable!!.hhCode
                    mbinding.tvState.text=buildingTable!!.stateName
                    mbinding.tvDistrict.text=buildingTable!!.districtName
                    // Null or empty names are shown as blank text.
                    mbinding.tvBlock.text=if (!buildingTable!!.blockName.isNullOrEmpty()) (buildingTable!!.blockName) else ("")
                    mbinding.tvGP.text=if (!buildingTable!!.gpName.isNullOrEmpty()) (buildingTable!!.gpName.toString()) else ("")
                    mbinding.tvVillage.text=if (!buildingTable!!.villageName.isNullOrEmpty()) (buildingTable!!.villageName.toString()) else ("")

                    if (buildingTable != null) {
                        Log.e(TAG, "setData buildingTable : " + buildingTable)

                        // The !! throws if the row has no building code. With 3 rows sharing the
                        // code, the link becomes VISIBLE; with 1 row, it is GONE.
                        val buildingsByBuildingCode =
                            mBuildingsDBVM.getAllBuildingsByBuildingCode(buildingTable?.buildingCode!!)
                        buildingsByBuildingCode.observe(this@BuildingDetailsScreen) { table ->
                            if (table.size > 1) {
                                mbinding.tvViewFamilies.visibility = View.VISIBLE
                            } else {
                                mbinding.tvViewFamilies.visibility = View.GONE
                            }
                            for (i in table) {
                                Log.e(TAG, "getAllBuildingsByBuildingCode: " + i.hoh)
                            }

                        }
                    }

                    // manageVisibility runs 500 ms later on the main thread with the row captured
                    // at this point. If the building-code observer fires after that delay, it can
                    // set the families link back to VISIBLE.
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed(Runnable {
                        manageVisibility(buildingTable)
                    }, 500)
                }

                // A null row stops here, so the members query needs a loaded building.
                if (table == null) return@observe
                mMembersDBVM.getMembersByBuildingCode(table.buildingCode).observe(this@BuildingDetailsScreen) {
                    Log.e(TAG, "Response : " + Gson().toJson(it))
                    // Clearing and refilling the list keeps the instance the adapter holds, so the
                    // adapter sees the new rows.
                    membersTableList.clear()
                    membersTableList.addAll(it)
                    Log.e(TAG, "Response membersTableList : " + membersTableList.size)

                    if (membersTableList.size > 0) {

                        mbinding.recyclerView.layoutManager = LinearLayoutManager(
                            this, LinearLayoutManager.VERTICAL, false
                        )
                        mbinding.recyclerView.setHasFixedSize(true)
                        mbinding.tvMemberTitle.visibility = View.VISIBLE
                        // A new adapter and item-click handler are created on every non-empty
                        // emission. A tap opens QuestionScreen with the intent's building ID and
                        // the tapped member's id.
                        mAdapter = MembersDataListAdapter(this, membersTableList as ArrayList<MembersTable>)
                        mbinding.recyclerView.adapter = mAdapter
                        mbinding.recyclerView.isNestedScrollingEnabled = true

                        // perform some action after user selects any member
                        mAdapter.onItemClick = { model ->
                            Log.e(this.javaClass.simpleName, "selected name  " + model.buildingCode)
                            Log.e(this.javaClass.simpleName, "selected id  " + model.id)
                            val openAnswerScreen =
                                Intent(this@BuildingDetailsScreen, QuestionScreen::class.java)

                            openAnswerScreen.putExtra(Constants.BUILDING_ID, buildinIdFromIntent)
                            openAnswerScreen.putExtra(Constants.MEMBER_ID, model.id)

                            startActivity(openAnswerScreen)


                        }


                    } else {
                        mbinding.tvMemberTitle.visibility = View.GONE
                        // The list was just cleared, so notifying an existing adapter removes the
                        // stale rows before the alert is shown.
                        if (::mAdapter.isInitialized) mAdapter.notifyDataSetChanged()
                        Constants.showAlertForValidation(
                            this, resources.getString(R.string.no_member_found)
                        )

                    }

                }

            }

        }
    }

    /**
     * Hides the families link and all three menu buttons when the type name is not exactly
     * "Residential" (case-sensitive), or when the source equals FROM_LOCAL. A Residential building
     * from any other source keeps its current visibility.
     */
    private fun manageVisibility(buildingTable: BuildingsTable?) {
        if (buildingTable != null) {
            Log.e(TAG, "manageVisibility buildingTable : " + buildingTable)

            if (buildingTable.buildingTypeName == "Residential") {

            } else {
                mbinding.tvViewFamilies.visibility = View.GONE
                mbinding.fabPlus.visibility = View.GONE
                mbinding.fabMember.visibility = View.GONE
                mbinding.fabFamily.visibility = View.GONE
            }

            if (buildingTable.source == Constants.FROM_LOCAL) {
                mbinding.tvViewFamilies.visibility = View.GONE
                mbinding.fabPlus.visibility = View.GONE
                mbinding.fabMember.visibility = View.GONE
                mbinding.fabFamily.visibility = View.GONE

            }
        }
    }

    private fun fabClickListeners() {

        mbinding.fabPlus.setOnClickListener() {
            onAddButtonClicked()
        }

        mbinding.fabMember.setOnClickListener() {

            // The marker coordinates are copied unchanged from this screen's own intent and may be
            // null.
            val markerLatitude = intent.getStringExtra(Constants.MARKER_LATITUDE)
            val markerLongitude = intent.getStringExtra(Constants.MARKER_LONGITUDE)

            val newMember =
                Intent(this@BuildingDetailsScreen, NewMemberOnlyExistingBuilding::class.java)

            // Both branches put membersTableList.size, so an empty list sends 0.
            if (membersTableList.size > 0) {
                newMember.putExtra(Constants.MEMBERS_SIZE, membersTableList.size)
            } else {
                newMember.putExtra(Constants.MEMBERS_SIZE, 0)
            }

            newMember.putExtra(Constants.MARKER_LATITUDE, markerLatitude)
            newMember.putExtra(Constants.MARKER_LONGITUDE, markerLongitude)

            // Every building field is read through ?., so the extras are null if the building row
            // has not loaded yet.
            newMember.putExtra(Constants.SELECTED_BUILDING_ID, buildingTable?.id)
            newMember.putExtra(Constants.SELECTED_BUILDING_CODE, buildingTable?.buildingCode)
            newMember.putExtra(Constants.SELECTED_HOH_NAME, buildingTable?.hoh)
            newMember.putExtra(Constants.SELECTED_HH_CODE, buildingTable?.hhCode)
            newMember.putExtra(Constants.SELECTED_STATE_ID, buildingTable?.state)
            newMember.putExtra(Constants.SELECTED_STATE_NAME, buildingTable?.stateName)
            newMember.putExtra(Constants.SELECTED_DISTT_ID, buildingTable?.district)
            newMember.putExtra(Constants.SELECTED_DISTT_NAME, buildingTable?.districtName)
            newMember.putExtra(Constants.SELECTED_BLOCK_ID, buildingTable?.block)
            newMember.putExtra(Constants.SELECTED_BLOCK_NAME, buildingTable?.blockName)
            newMember.putExtra(Constants.SELECTED_GP_ID, buildingTable?.gp)
            newMember.putExtra(Constants.SELECTED_GP_NAME, buildingTable?.gpName)
            newMember.putExtra(Constants.SELECTED_VILLAGE_ID, buildingTable?.village)
            newMember.putExtra(Constants.SELECTED_VILLAGE_NAME, buildingTable?.villageName)
            newMember.putExtra(Constants.SELECTED_BUILDING_TYPE_ID, buildingTable?.buildingType)
            newMember.putExtra(
                Constants.SELECTED_BUILDING_TYPE_NAME, buildingTable?.buildingTypeName
            )
            newMember.putExtra(Constants.SELECTED_GEOM, buildingTable?.geom)
            newMember.putExtra(Constants.SELECTED_RESPODENT, buildingTable?.respondant)


            startActivity(newMember)
        }

        // The family screen gets only the member count and the building id.
        mbinding.fabFamily.setOnClickListener() {
            val newFamily = Intent(this@BuildingDetailsScreen, NewFamilyExistingBuilding::class.java)

            if (membersTableList.size > 0) {
                newFamily.putExtra(Constants.MEMBERS_SIZE, membersTableList.size)
            } else {
                newFamily.putExtra(Constants.MEMBERS_SIZE, 0)
            }

            newFamily.putExtra(Constants.SELECTED_BUILDING_ID, buildingTable?.id)

            startActivity(newFamily)
        }

        // Opens the family list for this building's id and code. The link is shown only when the
        // code query returned more than one row.
        mbinding.tvViewFamilies.setOnClickListener() {

            val familyList = Intent(this@BuildingDetailsScreen, ViewFamilyList::class.java)

            familyList.putExtra(Constants.SELECTED_BUILDING_ID, buildingTable?.id)
            familyList.putExtra(Constants.SELECTED_BUILDING_CODE, buildingTable?.buildingCode)

            startActivity(familyList)
        }

    }

    /**
     * Each helper sees the value from before this tap. On the first tap (false), the small buttons
     * appear, slide in and become clickable, the plus button rotates open, and the flag becomes
     * true. The next tap reverses each step.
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
     * INVISIBLE hides the buttons but keeps their layout space, unlike the GONE used in
     * manageVisibility.
     */
    private fun setVisibility(clicked: Boolean) {
        if (!clicked) {
            mbinding.fabMember.visibility = View.VISIBLE
            mbinding.fabFamily.visibility = View.VISIBLE
        } else {
            mbinding.fabMember.visibility = View.INVISIBLE
            mbinding.fabFamily.visibility = View.INVISIBLE
        }
    }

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

    /**
     * This reads the field rather than a parameter. It matches the other helpers only because
     * onAddButtonClicked calls it before flipping the flag.
     */
    private fun buttonSetClickable() {
        if (!addButtonClicked) {
            mbinding.fabMember.isClickable = true
            mbinding.fabFamily.isClickable = true
        } else {
            mbinding.fabMember.isClickable = false
            mbinding.fabFamily.isClickable = false
        }
    }

}
