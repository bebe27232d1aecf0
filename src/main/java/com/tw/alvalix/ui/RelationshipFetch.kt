/*
 * Requests all relationships through the LocationFetch's view model, sending only a Bearer token.
 */
package com.tw.alvalix.ui

import com.tw.alvalix.viewmodels.RelationshipListVM

internal class RelationshipFetch(private val fetch: LocationFetch) {
    operator fun invoke() = fetch.relationshipListVM.getAllRelationships("Bearer ${fetch.token}")
}
