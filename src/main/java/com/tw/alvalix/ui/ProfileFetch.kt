/*
 * Requests the profile through the LocationFetch's view model with a Bearer token.
 */
package com.tw.alvalix.ui

import com.tw.alvalix.viewmodels.ProfileViewModel

internal class ProfileFetch(private val fetch: LocationFetch) {
    operator fun invoke() = fetch.profileViewModel.getProfile("Bearer ${fetch.token}")
}
