/*
 * Takes a list of buildings, waits briefly on the main thread, then either warns that buildings
 * must be downloaded first or, when online, clears the stored members and requests the member list
 * for the fragment's selected state, district, block, GP, village and building. Each response is
 * stored as rows, MembersListActivity opens and the progress indicator is hidden. It reads the
 * token, selected IDs and membersListVM from the fragment.
 */
package com.tw.alvalix.ui.fragments

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.fragment.app.viewModels
import com.tw.alvalix.R
import com.tw.alvalix.data.models.BuildingsTable
import com.tw.alvalix.data.viewmodel.MembersDBVM
import com.tw.alvalix.ui.activities.MembersListActivity
import com.tw.alvalix.utils.Constants

internal class NewMapFragment5OnCreateView2Lambda(
    private val fragment: NewMapFragment5
) : (List<BuildingsTable>?) -> Unit {

    override fun invoke(buildings: List<BuildingsTable>?) {
        // Load members shortly afterwards on the main thread
        val handler = Handler(Looper.getMainLooper())
        // Runs after 100 ms; the isAdded check skips the work if the fragment was detached
        // meanwhile, since requireActivity would then throw.
        handler.postDelayed({
            if (fragment.isAdded) showMembers(buildings, fragment)
        }, 100)
    }

    private fun showMembers(buildings: List<BuildingsTable>?, fragment: NewMapFragment5) {
        // An empty list only shows the download-buildings alert.
        if (buildings!!.size == 0) {
            Constants.showAlertForValidation(
                fragment.requireActivity(),
                fragment.resources.getString(R.string._download_building_before_members)
            )
        } else {
            // The view model is scoped to the fragment and created on first access.
            val mMemberDBVM: MembersDBVM by fragment.viewModels()

            if (Constants.isOnline(fragment.requireActivity())) {

                fragment.showProgress(fragment.requireActivity())
                // Stored members are cleared before the request, so only the new response's rows
                // remain.
                mMemberDBVM.deleteAll()

                fragment.membersListVM.getMembersList(
                    "Bearer " + fragment.token,
                    fragment.selectedStateID,
                    fragment.selectedDisttID,
                    fragment.selectedBlockID,
                    fragment.selectedGpID,
                    fragment.selectedVillageID,
                    fragment.selectedBuildingID
                )

                // Every emission stores the members as MembersResponseHandler turns them into rows,
                // opens MembersListActivity and hides the progress shown above.
                fragment.membersListVM.todoList.removeObservers(fragment)
                // Clearing observers first means repeated calls leave a single observer, so each
                // response starts the activity only once.
                fragment.membersListVM.todoList.observe(fragment) { membersResponse ->
                    Log.e("updateUI", "updateUI")
                    MembersResponseHandler(fragment, lazy { mMemberDBVM }).invoke(membersResponse)
                    val intent = Intent(fragment.requireActivity(), MembersListActivity::class.java)
                    fragment.startActivity(intent)
                    fragment.hideProgress()
                }

            } else
                Constants.showAlertForValidation(
                    fragment.requireActivity(),
                    fragment.resources.getString(R.string.no_internet)
                )


        }
    }
}
