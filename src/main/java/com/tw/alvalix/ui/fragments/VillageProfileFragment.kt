package com.tw.alvalix.ui.fragments

import androidx.fragment.app.FragmentActivity
import com.tw.alvalix.data.viewmodel.BlockDBVM
import com.tw.alvalix.data.viewmodel.DisttDBVM
import com.tw.alvalix.data.viewmodel.GPDBVM
import com.tw.alvalix.data.viewmodel.StateDBVM

/**
 * What the village profile binders (VillageBinder, GPBinder, GpBinder, BlockBinder,
 * DistrictBinder) read from the map fragment whose dialog they fill: MapFragment or
 * ViewMapFragment.
 */
internal interface VillageProfileFragment {
    val mStateDBVM: StateDBVM
    val mDisttDBVM: DisttDBVM
    val mBlockDBVM: BlockDBVM
    val mGPDBVM: GPDBVM
    fun requireActivity(): FragmentActivity
}
