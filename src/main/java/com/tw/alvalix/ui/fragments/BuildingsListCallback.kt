package com.tw.alvalix.ui.fragments

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.viewModels
import com.tw.alvalix.R
import com.tw.alvalix.data.models.BuildingsTable
import com.tw.alvalix.data.viewmodel.MembersDBVM
import com.tw.alvalix.utils.Constants

internal class BuildingsListCallback(
    val mapFragment: NewMapFragment4
) : Function1<List<BuildingsTable>, Unit> {
    override fun invoke(buildings: List<BuildingsTable>) {

        // Posting to the main looper keeps the fragment and UI calls on the main thread.
        Handler(Looper.getMainLooper()).postDelayed({
            // During the delay the fragment may lose its activity or view, and requireActivity or
            // viewLifecycleOwner would then throw.
            if (!mapFragment.isAdded || mapFragment.view == null) return@postDelayed
            if (buildings.size == 0) {
                Constants.showAlertForValidation(
                    mapFragment.requireActivity(),
                    mapFragment.resources.getString(R.string._download_building_before_members))
                return@postDelayed
            }
            val membersDBVM: MembersDBVM by mapFragment.viewModels()
            if (Constants.isOnline(mapFragment.requireActivity())) {
                mapFragment.showProgress(mapFragment.requireActivity())
                mapFragment.viewModels<MembersDBVM>().value.deleteAll()
                mapFragment.membersListVM.getMembersList(
                    "Bearer " + mapFragment.token,
                    mapFragment.selectedStateID,
                    mapFragment.selectedDisttID,
                    mapFragment.selectedBlockID,
                    mapFragment.selectedGpID,
                    mapFragment.selectedVillageID,
                    mapFragment.selectedBuildingID
                )
                mapFragment.membersListVM.todoList.removeObservers(mapFragment.viewLifecycleOwner)
                mapFragment.membersListVM.todoList.observe(
                    mapFragment.viewLifecycleOwner,
                    MembersResponseHandler(mapFragment, lazy { membersDBVM })
                )
            } else {
                Constants.showAlertForValidation(
                    mapFragment.requireActivity(),
                    mapFragment.resources.getString(R.string.no_internet)
                )
            }
        },100)
    }
}
