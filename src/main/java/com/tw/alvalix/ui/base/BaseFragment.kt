package com.tw.alvalix.ui.base

import androidx.fragment.app.Fragment

/**
 * The common base of the app's fragments. Being a Fragment, it is the ViewModelStoreOwner that
 * AddMemberAdapter5's full constructor asks its view models of.
 */
abstract class BaseFragment : Fragment()
