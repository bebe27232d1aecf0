/*
 * Pairs one gender option's integer id with its name.
 */
package com.tw.alvalix.responses.static_resp

data class GenderData(
    val id: Int,
    val name: String
)
