package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment

class ViewModelFragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        // Always hands back the fragment given at construction.
        return this.fragment
    }
}
