/*
 * Pairs one relationship entry's integer id with its name.
 */
package com.tw.alvalix.responses.static_resp

data class RelationShipData(
    val id: Int,
    val name: String
)
