package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment

/**
 * Returns a function that supplies the given [Fragment], used as the default
 * store owner during ViewModel creation.
 *
 * @param fragment The [Fragment] instance to supply.
 * @return A function returning the same [Fragment] instance that was passed as a parameter.
 */
@PublishedApi
internal fun NewMapFragment4SpecialInlinedViewModelsDefault6(
    fragment: Fragment
) = { fragment }
