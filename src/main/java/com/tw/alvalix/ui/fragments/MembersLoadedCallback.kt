/*
 * After buildings load, waits 100 ms on the main thread, checks that the fragment still has a
 * view, and requires at least one building. When online, it clears stored members, requests
 * members for the selected state-to-building ids with a bearer token, and passes the response to
 * MembersResponseHandler; otherwise it shows an alert.
 */
package com.tw.alvalix.ui.fragments

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.viewModels
import com.tw.alvalix.R
import com.tw.alvalix.data.models.BuildingsTable
import com.tw.alvalix.data.viewmodel.MembersDBVM
import com.tw.alvalix.utils.Constants

class MembersLoadedCallback(val mapFragment: NewMapFragment3) :
    Function1<List<BuildingsTable>, Unit> {
    override fun invoke(buildings: List<BuildingsTable>) {
        // Posting to the main looper keeps the observe call and the alerts on the UI thread.
        Handler(Looper.getMainLooper()).postDelayed({
            // The fragment may lose its view during the delay, and requireActivity and
            // viewLifecycleOwner would then throw.
            if (!mapFragment.isAdded || mapFragment.view == null) return@postDelayed
            // Members can only be fetched once buildings have been downloaded
            if (buildings.size==0) {
                Constants.showAlertForValidation(
                    mapFragment.requireActivity(),
                    mapFragment.resources.getString(R.string._download_building_before_members)
                )
                return@postDelayed
            }
            // viewModels returns a Lazy, so the handler receives the unresolved delegate.
            val memberTableDBVM = mapFragment.viewModels<MembersDBVM>()
            if (Constants.isOnline(mapFragment.requireActivity())) {
                mapFragment.showProgress(mapFragment.requireActivity())
                val membersDatabaseVM: MembersDBVM by mapFragment.viewModels()
                // Stored members are cleared before the new request is made.
                membersDatabaseVM.deleteAll()
                mapFragment.membersListVM.getMembersList(
                    "Bearer "+mapFragment.token,
                    mapFragment.selectedStateID,
                    mapFragment.selectedDisttID,
                    mapFragment.selectedBlockID,
                    mapFragment.selectedGpID,
                    mapFragment.selectedVillageID,
                    mapFragment.selectedBuildingID
                )
                // The fragment's view lifecycle owns this observer, so it stays active until the
                // fragment's view is destroyed.
                mapFragment.membersListVM.todoList.removeObservers(mapFragment.viewLifecycleOwner)
                mapFragment.membersListVM.todoList.observe(mapFragment.viewLifecycleOwner, MembersResponseHandler(mapFragment, memberTableDBVM))

            } else {
                Constants.showAlertForValidation(
                    mapFragment.requireActivity(),
                    mapFragment.resources.getString(R.string.no_internet)
                )
            }
        }, 100)
    }
}
