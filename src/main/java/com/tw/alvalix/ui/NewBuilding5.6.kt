package com.tw.alvalix.ui

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.tw.alvalix.R
import com.tw.alvalix.data.models.BuildingTypeTable
import com.tw.alvalix.data.models.GPTable
import com.tw.alvalix.data.models.VillageTable
import com.tw.alvalix.ui.adapters.BuildingListAdapter
import com.tw.alvalix.ui.adapters.GPListAdapter
import com.tw.alvalix.ui.adapters.VillageListAdapter
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.SessionManager

// This file shows part of the class NewBuilding5. This part holds the selection
// dialogs for the GP, village and building lists, their search filtering, and the
// loading of their data from the view models.
// Members used here, declared in other parts:
//   val mBinding: NewBuilding5Binding
//   val TAG: String
//   private val mVillageDBVM: VillageDBVM
//   private val mBuildingTypeDBVM: BuildingTypeDBVM
//   private fun View.hideKeyboard()
class NewBuilding5 : AppCompatActivity() {

    /**
     * Set true whenever a dialog is shown or closed by its icon. Only an item pick sets it false.
     */
    private var dialogShownOnce = false
    private lateinit var sessionManager: SessionManager
    /**
     * An empty string means nothing is selected yet. Ids are kept as the text form of the model's
     * id.
     */
    private var selectedGpID = ""
    private var selectedGpName = ""
    private var selectedVillageID = ""
    private var selectedVillageName = ""
    private var selectedBuildingID = ""
    private var selectedBuildingName = ""
    private val villageTableList: MutableList<VillageTable> = ArrayList()
    private val buildingTableList: MutableList<BuildingTypeTable> = ArrayList()

    /*
        Call:Setup the GP dialog
     */
    private fun setGPData(data: List<GPTable>) {
        val dialog = Dialog(this@NewBuilding5)
        // The dialog ignores back presses and outside touches, so it leaves the screen only
        // through the close icon or an item pick.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)
        // The transparent window background leaves only the layout's own background visible around
        // the list.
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

        // Closing without a pick keeps the earlier selection and its text unchanged.
        closeIcon.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }
        /*
        Search here
         */
        mSearchView.addTextChangedListener(
            GPTextWatcher(
                data,
                this,
                mRecyclerView,
                dialog
            )
        )


        mAdapter.setOnItemClick { model: GPTable ->
            Log.d(javaClass.simpleName, "selected selectedGpName  " + model.name)
            Log.d(javaClass.simpleName, "selected selectedGpID  " + model.id)

            // Choosing a GP clears the village choice below, because the village list depends on
            // the GP. The village text falls back to its prompt and the id and name go back to
            // empty.
            selectedGpID = model.id.toString()
            selectedGpName = model.name
            dialog.dismiss()
            dialogShownOnce = false
            mBinding.tvGP.setText(model.name)
            // Clearing focus and hiding the keyboard keeps the text field from leaving the soft
            // keyboard open after the dialog closes.
            mBinding.tvGP.clearFocus()
            mBinding.tvGP.hideKeyboard()
            /*
            Reset the selected village
             */

            mBinding.tvVillage.setText(this@NewBuilding5.resources.getString(R.string.select_village))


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
        // selectedGpID must hold a numeric id: toInt() throws NumberFormatException on the empty
        // string that means "no GP chosen".
        mVillageDBVM.getVillagesByGpID(selectedGpID.toInt())
            .observe(this) { villages ->
                /*
                * Get all villages and set in adapter
                 */
                villageTableList.clear()
                villageTableList.addAll(villages)
                Log.e(
                    TAG,
                    "gettingData villageTableList.size : " + villageTableList.size
                )
                // Serializes the whole list to the log on every emission, so the cost grows with
                // the number of villages.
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
            VillageTextWatcher(
                data,
                this,
                mRecyclerView,
                dialog
            )
        )


        mAdapter.setOnItemClick { model: VillageTable ->
            Log.d(javaClass.simpleName, "selected name  " + model.name)
            Log.d(javaClass.simpleName, "selected id  " + model.id)

            // Only the id and name are stored here. Nothing in this handler touches other
            // selections.
            selectedVillageID = model.id.toString()
            selectedVillageName = model.name
            mBinding.tvVillage.clearFocus()
            mBinding.tvVillage.hideKeyboard()

            Log.e(
                TAG,
                "setVillageData selectedVillageID : " + sessionManager.villageId["key_selected_village_id"]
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
        // As with villages, each call adds an observer, and every emission of the building types
        // opens another dialog.
        mBuildingTypeDBVM.getAllBuildingTypes
            .observe(this) { buildingTypes ->
                /*
                 * Get all building types and set in adapter
                 */
                buildingTableList.clear()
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
            BuildingTextWatcher(
                data,
                this,
                mRecyclerView,
                dialog
            )
        )


        mAdapter.setOnItemClick { model: BuildingTypeTable ->
            Log.d(javaClass.simpleName, "selected name  " + model.name)
            Log.d(javaClass.simpleName, "selected id  " + model.id)

            // The branch below compares the display name exactly and is case-sensitive. Any name
            // other than "Residential" hides the extra questions and shows save/submit instead of
            // next.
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
            mBinding.tvBuilding.hideKeyboard()
        }
        if (!dialog.isShowing()) {
            dialog.show()
            dialogShownOnce = true
        }
    }

    private fun showToast(msg: String) {
        Constants.showAlertForValidation(this, msg)
    }


}
