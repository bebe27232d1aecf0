package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment

/**
 * Returns the same fragment on every call, for use where a fragment producer is expected.
 */
class FragmentSupplier(val ref: Fragment): () -> Fragment {

    override fun invoke(): Fragment {
        return ref
    }
}
