package com.tw.alvalix.ui.fragments

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.viewModels
import com.tw.alvalix.R
import com.tw.alvalix.data.models.BuildingsTable
import com.tw.alvalix.data.viewmodel.MembersDBVM
import com.tw.alvalix.utils.Constants

/**
 * Runs with the locally stored buildings. Members are fetched only once at least one building
 * exists.
 */
internal class BuildingsListHandler(private val fragment: NewMapFragment2) : (List<BuildingsTable>) -> Unit {
    override fun invoke(list: List<BuildingsTable>) {
        val handler = Handler(Looper.getMainLooper())
        // The work runs on the main thread 100 ms after the call, never inline.
        handler.postDelayed({
            if (list.size == 0)
                Constants.showAlertForValidation(
                    fragment.requireActivity(),
                    fragment.resources.getString(R.string._download_building_before_members)
                )
            else {
                // Handed to the members response handler, which resolves it when the response arrives
                val membersDBVMLazy = fragment.viewModels<MembersDBVM>()

                if (Constants.isOnline(fragment.requireActivity())) {
                    fragment.showProgress(fragment.requireActivity())
                    val membersDBVM: MembersDBVM by fragment.viewModels()
                    // Stored members are cleared before the request goes out, so they are gone
                    // before any response arrives.
                    membersDBVM.deleteAll()
                    fragment.membersListVM.getMembersList(
                        "Bearer " + fragment.token, fragment.selectedStateID,
                        fragment.selectedDisttID, fragment.selectedBlockID,
                        fragment.selectedGpID, fragment.selectedVillageID,
                        fragment.selectedBuildingID
                    )

                    // This observer is tied to the activity's lifecycle, not the fragment's.
                    fragment.membersListVM.todoList.observe(
                        fragment.requireActivity(),
                        MembersResponseHandler(fragment, membersDBVMLazy)
                    )

                } else {
                    // When offline, nothing is deleted or requested.
                    Constants.showAlertForValidation(
                        fragment.requireActivity(),
                        fragment.resources.getString(R.string.no_internet)
                    )
                }
            }
        }, 100)
    }
}
