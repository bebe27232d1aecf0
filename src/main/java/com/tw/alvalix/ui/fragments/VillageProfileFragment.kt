package com.tw.alvalix.ui.fragments

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.tw.alvalix.data.viewmodel.BlockDBVM
import com.tw.alvalix.data.viewmodel.DisttDBVM
import com.tw.alvalix.data.viewmodel.GPDBVM
import com.tw.alvalix.data.viewmodel.StateDBVM

/**
 * What the village profile binders read from the map fragment whose village profile dialog they
 * fill: its reference-data view models, its activity and its view's lifecycle.
 */
internal interface VillageProfileFragment {
    val mStateDBVM: StateDBVM
    val mDisttDBVM: DisttDBVM
    val mBlockDBVM: BlockDBVM
    val mGPDBVM: GPDBVM
    fun requireActivity(): FragmentActivity
    fun getViewLifecycleOwner(): LifecycleOwner
}
