package com.tw.alvalix.ui

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.tw.alvalix.R
import com.tw.alvalix.data.models.BlockTable
import com.tw.alvalix.data.models.DisttTable
import com.tw.alvalix.data.models.GPTable
import com.tw.alvalix.data.models.StateTable
import com.tw.alvalix.ui.adapters.BlockListAdapter
import com.tw.alvalix.ui.adapters.DisttListAdapter
import com.tw.alvalix.ui.adapters.StatesListAdapter

// State, district, block and GP pickers of the NewBuilding5 activity: each list is loaded
// from its view model and shown in a selection dialog.
// Members declared elsewhere in this class that are used here:
//   val mBinding: NewBuilding5Binding
//   private val mStateDBVM: StateDBVM
//   private val mDisttDBVM: DisttDBVM
//   private val mBlockDBVM: BlockDBVM
//   private val mGPDBVM: GPDBVM
//   private fun setGPData(data: List<GPTable>)
//   private fun View.hideKeyboard()
class NewBuilding5 : AppCompatActivity() {
    val TAG: String = ""
    private var selectedStateID: String? = null
    private var selectedStateName: String? = null
    private var selectedDisttID: String? = null
    private var selectedDisttName: String? = null
    private var selectedBlockID: String? = null
    private var selectedBlockName: String? = null
    private var selectedGpID: String? = null
    private var selectedGpName: String? = null
    /**
     * These lists are cleared and refilled in place on each emission, and the same instance is
     * passed to the dialog.
     */
    private var stateTableList: MutableList<StateTable> = ArrayList()
    private var disttTableList: MutableList<DisttTable> = ArrayList()
    private var blockTableList: MutableList<BlockTable> = ArrayList()
    private var gpTableList: MutableList<GPTable> = ArrayList()

    var dialogShownOnce = false

    private fun gettingStateData() {
        // Every emission of this LiveData clears and refills stateTableList and opens a new state
        // dialog. The !! throws if the source emits null.
        mStateDBVM.getAllStates.observe(this, Observer { stateTables ->
            stateTableList.clear()
            stateTableList.addAll(stateTables!!)
            Log.e(TAG, "gettingData stateTableList.size : ${stateTableList.size}")
            // This serializes the whole list to JSON on every emission.
            Log.e(TAG, "gettingData getAllStates : ${Gson().toJson(stateTableList)}")

            setStateData(stateTableList)
        })
    }

    private fun setStateData(data: MutableList<StateTable>) {
        val context = this
        val dialog = Dialog(context)
        // Back press and outside touches do not close the dialog. Only the header icon or picking
        // a row dismisses it.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_row_list)

        val window = dialog.window
        // This drops the window's default background so only the layout's own drawing shows.
        window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

        val rvMain: RecyclerView = dialog.findViewById(R.id.plans_list_recycler)
        val tvHead: TextView = dialog.findViewById(R.id.header_text)
        val etSearch: EditText = dialog.findViewById(R.id.etSearch)
        val rightHeaderIcon: ImageView = dialog.findViewById(R.id.right_header_icon)

        tvHead.text = resources.getString(R.string.state)

        // Rows never change the list's size, so RecyclerView can skip remeasuring itself when the
        // adapter changes.
        rvMain.setHasFixedSize(true)
        rvMain.layoutManager = LinearLayoutManager(context)

        val stateListAdapter = StatesListAdapter(data)
        rvMain.adapter = stateListAdapter

        rightHeaderIcon.setOnClickListener {
            dialog.dismiss()
            // Closing with the icon leaves dialogShownOnce true. Only a pick sets it back to
            // false.
            dialogShownOnce = true
        }
        // Filters the shown states by the search text
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // An empty search matches every state, because contains("") is always true. A null
                // name becomes "null" through toString(), so typing "nul" matches it.
                val filtered = data.filter {
                    it.name.toString().contains(s.toString(), ignoreCase = true)
                }.toMutableList()
                val filteredAdapter = StatesListAdapter(filtered)
                rvMain.adapter = filteredAdapter
                // Each keystroke builds a new adapter, so the click handler must be set again
                // here. Keep it in step with the handler on the unfiltered adapter below.
                filteredAdapter.setOnItemClick { model: StateTable ->
                    selectedStateID = model.id.toString()
                    selectedStateName = model.name

                    dialog.dismiss()
                    dialogShownOnce = false
                    mBinding.tvState.setText(model.name)
                    mBinding.tvState.clearFocus()
                    mBinding.tvState.hideKeyboard()
                    // A new state invalidates the district choice. The label goes back to its
                    // placeholder and the district id and name are emptied. Block and GP are left
                    // as they are.
                    mBinding.tvDistt.setText(resources.getString(R.string.distt))
                    selectedDisttID = ""
                    selectedDisttName = ""
                }
            }
        })

        stateListAdapter.setOnItemClick { model: StateTable ->
            Log.d(javaClass.simpleName, "selected selectedStateName  ${model.name}")
            Log.d(javaClass.simpleName, "selected selectedStateID  ${model.id}")
            selectedStateID = model.id.toString()
            selectedStateName = model.name

            dialog.dismiss()
            // A pick clears dialogShownOnce, while closing with the icon leaves it true.
            dialogShownOnce = false
            mBinding.tvState.setText(model.name)
            mBinding.tvState.clearFocus()
            mBinding.tvState.hideKeyboard()
            mBinding.tvDistt.setText(resources.getString(R.string.distt))
            selectedDisttID = ""
            selectedDisttName = ""
        }


        // A dialog built in this call is never showing yet, so this branch always runs and sets
        // dialogShownOnce.
        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }

    }

    /**
     * Every emission for this state id opens a new district dialog. The !! throws on null.
     */
    private fun getDisttData(selectedStateID: String) {
        Log.e(TAG, "getDisttData selectedStateID : $selectedStateID")

        // toInt() throws NumberFormatException unless selectedStateID is a decimal integer, and an
        // empty string throws too.
        mDisttDBVM.getAllDisttByStateID(selectedStateID.toInt())
            .observe(this, Observer { disttTables ->
                disttTableList.clear()
                disttTableList.addAll(disttTables!!)
                Log.e(TAG, "gettingData disttTableList.size : ${disttTableList.size}")
                Log.e(TAG, "gettingData getAllDistricts : ${Gson().toJson(disttTableList)}")

                setDisttData(disttTableList)
            })
    }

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

        rightHeaderIcon.setOnClickListener {
            dialog.dismiss()
            dialogShownOnce = true
        }
        // Filters the shown districts by the search text
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // An empty search shows every district. A null name matches as the text "null".
                val filtered = data.filter {
                    it.name.toString().contains(s.toString(), ignoreCase = true)
                }.toMutableList()
                val filteredAdapter = DisttListAdapter(filtered)
                rvMain.adapter = filteredAdapter
                filteredAdapter.setOnItemClick { model: DisttTable ->
                    selectedDisttID = model.id.toString()
                    selectedDisttName = model.name

                    dialog.dismiss()
                    dialogShownOnce = false
                    mBinding.tvDistt.setText(model.name)
                    mBinding.tvDistt.clearFocus()
                    mBinding.tvDistt.hideKeyboard()
                    // A new district invalidates the block choice, so the block label and its id
                    // and name are reset.
                    mBinding.tvBlock.setText(resources.getString(R.string.block))
                    selectedBlockID = ""
                    selectedBlockName = ""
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
            mBinding.tvDistt.hideKeyboard()
            mBinding.tvBlock.setText(resources.getString(R.string.block))
            selectedBlockID = ""
            selectedBlockName = ""
        }


        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }

    }

    /**
     * Every emission for this district id opens a new block dialog. The !! throws on null.
     */
    private fun getBlockData(selectedDisttID: String) {
        Log.e(TAG, "getBlockData selectedDisttID: $selectedDisttID")

        // toInt() throws NumberFormatException unless selectedDisttID is a decimal integer, and an
        // empty string throws too.
        mBlockDBVM.getBlocksByDisttId(selectedDisttID.toInt())
            .observe(this, Observer { blockTables ->
                blockTableList.clear()
                blockTableList.addAll(blockTables!!)
                Log.e(TAG, "gettingData blockTableList.size : ${blockTableList.size}")
                Log.e(TAG, "gettingData getAllBlocks : ${Gson().toJson(blockTableList)}")

                setBlockData(blockTableList)
            })
    }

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

        // This is a var because afterTextChanged reassigns it to each filtered adapter.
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
                // An empty search shows every block. A null name matches as the text "null".
                val filtered = data.filter {
                    it.name.toString().contains(s.toString(), ignoreCase = true)
                }.toMutableList()
                blockListAdapter = BlockListAdapter(filtered)
                rvMain.adapter = blockListAdapter
                blockListAdapter.setOnItemClick { model: BlockTable ->
                    selectedBlockID = model.id.toString()
                    selectedBlockName = model.name

                    dialog.dismiss()
                    dialogShownOnce = false
                    mBinding.tvBlock.setText(model.name)
                    mBinding.tvBlock.clearFocus()
                    mBinding.tvBlock.hideKeyboard()
                    // A new block invalidates the GP choice, so the GP label and its id and name
                    // are reset.
                    mBinding.tvGP.setText(resources.getString(R.string.select_gp))
                    selectedGpID = ""
                    selectedGpName = ""
                }
            }
        })

        // No text has changed yet when this line runs, so this handler goes on the unfiltered
        // adapter. Later filtering replaces both the variable and the adapter.
        blockListAdapter.setOnItemClick { model: BlockTable ->
            Log.d(javaClass.simpleName, "selected selectedBlockname  ${model.name}")
            Log.d(javaClass.simpleName, "selected selectedBlockID  ${model.id}")
            selectedBlockID = model.id.toString()
            selectedBlockName = model.name

            dialog.dismiss()
            dialogShownOnce = false
            mBinding.tvBlock.setText(model.name)
            mBinding.tvBlock.clearFocus()
            mBinding.tvBlock.hideKeyboard()
            mBinding.tvGP.setText(resources.getString(R.string.select_gp))
            selectedGpID = ""
            selectedGpName = ""
        }


        if (!dialog.isShowing) {
            dialog.show()
            dialogShownOnce = true
        }

    }

    /**
     * Every emission for this block id hands the refilled list to setGPData. The !! throws on
     * null.
     */
    private fun getGPData(selectedBlockID: String) {
        Log.e(TAG, "getGPData selectedBlockID : $selectedBlockID")

        // toInt() throws NumberFormatException unless selectedBlockID is a decimal integer, and an
        // empty string throws too.
        mGPDBVM.getGPsByBlockId(selectedBlockID.toInt())
            .observe(this, Observer { gpTables ->
                gpTableList.clear()
                gpTableList.addAll(gpTables!!)
                Log.e(TAG, "gettingData gpTableList.size : ${gpTableList.size}")
                Log.e(TAG, "gettingData getAllGps : ${Gson().toJson(gpTableList)}")
                setGPData(gpTableList)
            })
    }


}
