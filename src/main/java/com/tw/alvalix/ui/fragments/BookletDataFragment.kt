/*
 * Shows the sector records emitted by SectorDBVM.getAll in a vertical RecyclerView, or an error
 * text and an alert when the emitted list is empty. onCreateView inflates the binding and reads a
 * token through SessionManager, and onViewCreated then subscribes. Each emission refills
 * sectorTableList and rebuilds the adapter. A row click records the chosen sector in Constants and
 * opens BookletView.
 */
package com.tw.alvalix.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.tw.alvalix.R
import com.tw.alvalix.data.models.QuestionTable
import com.tw.alvalix.data.models.SectorTable
import com.tw.alvalix.data.viewmodel.SectorDBVM
import com.tw.alvalix.databinding.BuildingsDataBinding
import com.tw.alvalix.ui.BookletView
import com.tw.alvalix.ui.adapters.SectorListAdapter
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.SessionManager

class BookletDataFragment : Fragment(), SectorListAdapter.OnItemClickListener{

    lateinit var binding: BuildingsDataBinding
    val TAG = this.javaClass.simpleName
    lateinit var sessionManager: SessionManager
    lateinit var token: String

    /**
     * viewModels() with no arguments scopes this ViewModel to the fragment itself, creating it on
     * first access.
     */
    private val mPassbookDBVM: SectorDBVM by viewModels()

    /**
     * This backing list is reused across emissions; being an ArrayList lets the cast in
     * setCustomersResponse succeed.
     */
    private var sectorTableList: MutableList<SectorTable> = ArrayList()
    private lateinit var mAdapter: SectorListAdapter
    val questionTableList: MutableList<QuestionTable> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = BuildingsDataBinding.inflate(layoutInflater)

        sessionManager = SessionManager(requireActivity())
        // Reads the value stored under key_token. Kotlin's nullable toString turns a missing value
        // into the text null rather than failing.
        token = sessionManager.getToken().get("key_token").toString()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observerListeners()
    }

    private fun observerListeners() {

        // Registered once per view with the view's lifecycle owner, so callbacks follow
        // the view's lifecycle.
        mPassbookDBVM.getAll.observe(viewLifecycleOwner) { response ->
            Log.e(TAG, "Response : " + Gson().toJson(response))
            // The list is cleared, then refilled, so it mirrors only the latest emission; a null
            // response throws at the !! assertion.
            sectorTableList.clear()
            sectorTableList.addAll(response!!)
            if (sectorTableList.isNotEmpty()) {

                setCustomersResponse(sectorTableList)
            } else {
                // Only the empty case shows the error text; setCustomersResponse hides it again
                // once data arrives.
                binding.errorText.visibility = View.VISIBLE
                Constants.showAlertForValidation(
                    requireActivity(),
                    resources.getString(R.string.no_survey_found)
                )
            }
        }
    }

    private fun setCustomersResponse(dataList: MutableList<SectorTable>) {
        Log.e(TAG, "setCustomersResponse data.size : " + dataList.size)

        if (dataList.isNotEmpty()) {
            binding.errorText.visibility = View.GONE


            binding.plantsListRecycler.layoutManager = LinearLayoutManager(
                requireContext(),
                RecyclerView.VERTICAL,
                false
            )
            binding.plantsListRecycler.isNestedScrollingEnabled = false
            binding.plantsListRecycler.setHasFixedSize(true)
            // A fresh adapter is built on every emission, handed the same list instance and this
            // fragment as click listener.
            mAdapter = SectorListAdapter()
            mAdapter.setAdapterData(
                dataList as ArrayList<SectorTable>,
                requireActivity(),
                this
            )
            binding.plantsListRecycler.adapter = mAdapter
        }
    }

    override fun onDataClick(data: SectorTable, pos: Int) {
        Log.e(TAG, "onDataClick: " + data.village)
        // The selected record's id (as text), target and name are written to Constants before
        // BookletView starts.
        Constants.SELECTED_BOOKLET_ID = data.id.toString()
        Constants.SELECTED_SURVEY_TARGET = data.target
        Constants.SELECTED_SURVEY_NAME = data.name
        startActivity(Intent(requireActivity(), BookletView::class.java))
    }
}
