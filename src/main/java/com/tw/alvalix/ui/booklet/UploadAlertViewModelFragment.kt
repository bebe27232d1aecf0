/*
 * Presents a fragment as a function that always hands back the same instance.
 */
package com.tw.alvalix.ui.booklet

import androidx.fragment.app.Fragment

class UploadAlertViewModelFragment(private val thisViewModels: Fragment) :
    Function0<Fragment> {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
