/*
 * Requests blocks through the LocationFetch's view model, with a Bearer token and "BLOCK".
 */
package com.tw.alvalix.ui

import com.tw.alvalix.viewmodels.BlockListVM

internal class BlockFetch(private val fetch: LocationFetch) {
    operator fun invoke() = fetch.blockListVM.getBlockList("Bearer ${fetch.token}", "BLOCK")
}
