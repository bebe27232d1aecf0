package com.tw.alvalix.ui.fragments

import android.widget.TextView
import com.tw.alvalix.data.models.GPTable

/**
 * Copies GP name, block, district and state into their views each time a GPTable arrives.
 */
class GpDetailsObserver(private val tvGP: TextView, private val fragment: NewMapFragment3, private val tvBlock: TextView, private val tvDistrict: TextView, private val tvState: TextView) : (GPTable) -> Unit {
    override fun invoke(p1: GPTable) {
        tvGP.text = p1.name
        tvBlock.text = p1.block
        tvDistrict.text = p1.district
        tvState.text = p1.state

    }
}
