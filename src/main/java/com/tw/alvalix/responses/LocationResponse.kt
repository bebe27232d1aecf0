/*
 * Gson wrapper for a JSON object holding a "locations" array.
 */
package com.tw.alvalix.responses

import com.google.gson.annotations.SerializedName

data class LocationResponse(
    @SerializedName("locations")
    val locations: List<LocationsItem>
)
