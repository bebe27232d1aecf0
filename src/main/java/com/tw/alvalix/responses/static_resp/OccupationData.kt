/*
 * Pairs one occupation entry's integer id with its name.
 */
package com.tw.alvalix.responses.static_resp

data class OccupationData(
    val id: Int,
    val name: String
)
