/*
 * Wraps a fragment in a lambda that returns that same instance on each call.
 */
package com.tw.alvalix.ui.fragments

import androidx.fragment.app.Fragment

private fun BuildingsDataFragmentProvider(fragment: Fragment): () -> Fragment = { fragment }
