/*
 * Loads members for a map fragment's current selection once its buildings list arrives, for either
 * of two fragment types. Each call waits 100 ms on the main thread, then stops if the fragment is
 * no longer added. It shows an alert instead of fetching if the list is empty or the device is
 * offline. Otherwise it shows progress, clears stored members, requests members with the
 * fragment's token and selected IDs, and attaches a fresh MembersResponseCallback to the list
 * LiveData.
 */
package com.tw.alvalix.ui.fragments

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.tw.alvalix.R
import com.tw.alvalix.data.models.BuildingsTable
import com.tw.alvalix.data.viewmodel.MembersDBVM
import com.tw.alvalix.utils.Constants
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The two secondary constructors make exactly one of these fragments non-null, and invoke picks
 * its branch by which one is set.
 */
internal class BuildingsListHandler private constructor(
    private val fragment: NewMapFragment?,
    private val fragment2: NewMapFragment2?,
) : (List<BuildingsTable>) -> Unit {
    constructor(fragment: NewMapFragment) : this(fragment, null)

    constructor(fragment: NewMapFragment2) : this(null, fragment)


    override fun invoke(buildingsList: List<BuildingsTable>) {
        if (fragment2 != null) {
            invoke2(buildingsList, fragment2)
            return
        }
        // This cannot be null here, because fragment2 was null and every constructor sets one of
        // the two.
        val fragment = fragment!!
        Handler(Looper.getMainLooper()).postDelayed({
            // After the 100 ms delay the fragment may have been detached, and requireActivity and
            // viewModels would then fail, so the posted work is dropped.
            if (!fragment.isAdded) return@postDelayed
            // An empty list means no buildings are stored yet, so the member request is skipped
            // and the user is asked to download buildings first.
            if (buildingsList.size == 0) {
                Constants.showAlertForValidation(
                    fragment.requireActivity(),
                    fragment.resources.getString(R.string._download_building_before_members)
                )
                return@postDelayed
            }
            val membersDbVM: MembersDBVM by fragment.viewModels()
            if (Constants.isOnline(fragment.requireActivity())) {
                fragment.showProgress(fragment.requireActivity())
                val membersDbVM1: MembersDBVM by fragment.viewModels()
                // Stored members are deleted before the request is sent, so the store is empty
                // when the callback writes the new response.
                membersDbVM1.deleteAll()
                fragment.membersListVM.getMembersList(
                    "Bearer ${fragment.token}",
                    fragment.selectedStateID, fragment.selectedDisttID,
                    fragment.selectedBlockID, fragment.selectedGpID,
                    fragment.selectedVillageID, fragment.selectedBuildingID
                )
                // MembersResponseCallback stores the fetched members once the response arrives.
                fragment.membersListVM.todoList.removeObservers(fragment)
                // The lazy wrapper puts off reading membersDbVM until the callback first asks for
                // it.
                fragment.membersListVM.todoList.observe(fragment, Observer(MembersResponseCallback(fragment, lazy { membersDbVM })))
            } else
                Constants.showAlertForValidation(
                    fragment.requireActivity(),
                    fragment.resources.getString(R.string.no_internet)
                )
        }, 100L)
    }

    /**
     * Follows the same flow as invoke, for NewMapFragment2.
     */
    private fun invoke2(list: List<BuildingsTable>, fragment: NewMapFragment2) {
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            if (!fragment.isAdded) return@postDelayed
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
                    membersDBVM.deleteAll()
                    fragment.membersListVM.getMembersList(
                        "Bearer " + fragment.token, fragment.selectedStateID,
                        fragment.selectedDisttID, fragment.selectedBlockID,
                        fragment.selectedGpID, fragment.selectedVillageID,
                        fragment.selectedBuildingID
                    )

                    // This observer is tied to the fragment's lifecycle and replaces the previous one.
                    fragment.membersListVM.todoList.removeObservers(fragment)
                    fragment.membersListVM.todoList.observe(
                        fragment,
                        MembersResponseCallback(fragment, membersDBVMLazy)
                    )

                } else {
                    // When offline, no progress is shown and no request is sent, so any observer
                    // attached by an earlier call stays in place.
                    Constants.showAlertForValidation(
                        fragment.requireActivity(),
                        fragment.resources.getString(R.string.no_internet)
                    )
                }
            }
        }, 100)
    }
}
