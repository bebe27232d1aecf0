package com.tw.alvalix.ui

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.R
import com.tw.alvalix.data.models.BuildingsTable
import com.tw.alvalix.responses.BuildingTypeItem
import com.tw.alvalix.responses.TestModel
import com.tw.alvalix.ui.adapters.MultiAdapter3
import com.tw.alvalix.ui.adapters.TestAdapter
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.DateUtill

class NewBuilding5 : AppCompatActivity() {

    var dialogShownOnce = false
    val TAG = NewBuilding5::class.java.simpleName
    private var buildingCodeFromIntent: String? = null

    //State,District,Block,GP,Village, and building details
    var selectedStateID: String? = null
    var selectedStateName: String? = null
    var selectedDisttID: String? = null
    var selectedDisttName: String? = null
    var selectedBlockID: String? = null
    var selectedBlockName: String? = null
    var selectedGpID: String? = null
    var selectedGpName: String? = null
    var selectedVillageID: String? = null
    var selectedVillageName: String? = null
    var selectedBuildingID: String? = null
    var selectedBuildingName: String? = null

    private val geomDatalist: MutableList<String?> = arrayListOf()

    private fun getMultiSelectionList(tvCurrentView: EditText, data: List<TestModel>) {

        val dialog = Dialog(this)
        // Back presses and outside taps do not close this dialog. Only the close icon, Done, or
        // (in the list dialogs) an item tap dismisses it.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_building)

        val window: Window? = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

        val plansContainer = dialog.findViewById(R.id.plans_list_recycler) as RecyclerView
        val headerText = dialog.findViewById(R.id.header_text) as TextView
        val searchEditText = dialog.findViewById(R.id.etSearch) as EditText
        val closeIcon = dialog.findViewById(R.id.right_header_icon) as ImageView
        val ivDone = dialog.findViewById(R.id.ivDone) as ImageView
        val ivSelectAll = dialog.findViewById(R.id.ivSelectAll) as CheckBox

        headerText.text = "Select Option"

        plansContainer.setHasFixedSize(true)
        plansContainer.layoutManager = LinearLayoutManager(this)

        // The cast throws ClassCastException unless the list passed in really is an ArrayList. The
        // same applies to the casts in the select-all handler.
        mAdapter = MultiAdapter3(this, data as ArrayList<TestModel>)
        plansContainer.adapter = mAdapter
        // Each dialog starts with an empty selection, so Done only reports picks made in this
        // dialog.
        mAdapter.selected.clear()

        Log.e(TAG, "setBuildingData mAdapter.selected : "+mAdapter.selected.size)

        closeIcon.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }

        searchEditText.addTextChangedListener(MultiSelectionSearchWatcher(data, this, plansContainer))

        // Toggling select-all replaces the adapter with a new one built from fresh copies. The
        // selection is then either every copy or nothing.
        ivSelectAll!!.setOnCheckedChangeListener { buttonView, isChecked ->
            val countType = ArrayList<TestModel>()
            countType.clear()
            if (isChecked) {
                val resultList = checkAllBuildingTypes(data as ArrayList<TestModel>, true)
                plansContainer.setHasFixedSize(true)
                plansContainer.layoutManager = LinearLayoutManager(this)
                mAdapter = MultiAdapter3(this, resultList)
                plansContainer.adapter = mAdapter

                mAdapter.selected.addAll(resultList)
            } else {
                val resultList = checkAllBuildingTypes(data as ArrayList<TestModel>, false)
                plansContainer.setHasFixedSize(true)
                plansContainer.layoutManager = LinearLayoutManager(this)
                mAdapter = MultiAdapter3(this, resultList)
                plansContainer.adapter = mAdapter

                mAdapter.selected.clear()
            }
        }

        ivDone.setOnClickListener {

            // With nothing selected the field keeps its old text and a toast is shown, but the
            // dialog still closes.
            if(mAdapter.selected.size > 0){
                var result = StringBuilder()
                for (i in mAdapter.selected.indices) {
                    result.append(mAdapter.selected.get(i).name)
                    result.append(",")

                }

                var selectedData = result.toString()
                // Drops the separator added after the last name. For example, "A" and "B" give
                // "A,B," and then "A,B".
                if (selectedData.endsWith(",")) {
                    selectedData = selectedData.substring(0, selectedData.length - 1)!!
                }

                Log.e(TAG, "multi selectedData : " + selectedData)
                tvCurrentView.setText(selectedData)
            }else{
                showToast(resources.getString(R.string.no_selection))
            }

            dialog.dismiss()
            dialogShownOnce = true
        }

        // Shows the dialog only if it is not already on screen.
        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }
    }

    /**
     * Returns new TestModel copies with the third field set to 1 when checked or 0 when not. The
     * input list is not modified, and an empty input gives an empty result.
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
     * Same as the method above, but for BuildingTypeItem, whose third field is the Boolean itself.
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

        val testAdapter = TestAdapter(data)
        plansContainer.adapter = testAdapter


        closeIcon.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }

        searchEditText.addTextChangedListener(
            SmartPhoneSearchWatcher(data, plansContainer,this,tvCurrentView,dialog)
        )

        // Picking an item sets dialogShownOnce to false, while closing with the icon sets it to
        // true.
        testAdapter.setOnItemClick {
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
            SpaceOptionSearchWatcher(data, plansContainer,this,tvSpaceAvailable,llAreaInSqFeet,dialog)
        )


        testAdapter.setOnItemClick {
            Log.e(TAG, "selected spaceOption  "+it.name)
            Log.e(TAG, "selected id  "+it.id)

            tvSpaceAvailable.setText(it.name)

            // The match is exact and case-sensitive. Only "Yes" shows the area section, and any
            // other option hides it.
            if(it.name == "Yes"){
                llAreaInSqFeet.visibility = View.VISIBLE
            }else{
                llAreaInSqFeet.visibility = View.GONE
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
     * The alert cannot be cancelled, so OK is the only way out, and OK also finishes this
     * activity.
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
                dialog.dismiss()
                finish()
            }

        }
        // Create the AlertDialog
        val alertDialog: AlertDialog = builder.create()
        alertDialog.show()
    }

    private fun insertBuildingData(isSaved : Boolean) {

        // The list is a field, so it is cleared first. Otherwise a second save would encode the
        // earlier coordinates as well.
        geomDatalist.clear()

        // Marker position, stored Base64-encoded as the building's geometry
        val lat = intent.getStringExtra(Constants.MARKER_LATITUDE)
        val lng = intent.getStringExtra(Constants.MARKER_LONGITUDE)

        // Latitude goes first and longitude second, and that order is kept in the encoded string.
        geomDatalist.add(lat)
        geomDatalist.add(lng)

        // List.toString gives the form "[lat, lng]", for example "[28.61, 77.20]", and a missing
        // extra appears as "null". That whole string is what gets encoded.
        insertBuilding(Constants.encodeStringToBase64String(geomDatalist.toString()),isSaved)

        mBuildingsDBVM.getAllBuildingsDesc.observe(this) {
        }

    }

    /**
     * Locks on this activity, so two save calls never build and insert a row at the same time.
     */
    @Synchronized
    private fun insertBuilding(siteCoordinates: String, isSaved: Boolean) {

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


        // Arguments are positional, so their order must match the BuildingsTable constructor
        // exactly. The counts are the raw field text and are not parsed.
        val table = BuildingsTable(
            0, buildingCodeFromIntent,
            mBinding.etHohName.text.toString(), "",
            selectedStateID, selectedStateName, selectedDisttID, selectedDisttName, selectedBlockID, selectedBlockName,
            selectedGpID, selectedGpName, selectedVillageID, selectedVillageName,selectedBuildingID, selectedBuildingName,
            siteCoordinates, mBinding.etRespodent.text.toString(),
            Constants.FROM_LOCAL,
            DateUtill.currentDate.toString(), DateUtill.currentDate.toString(),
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
        mBuildingsDBVM.insertData(table)

    }

    

}
