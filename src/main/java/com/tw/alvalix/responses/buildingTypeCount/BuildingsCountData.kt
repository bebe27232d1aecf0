package com.tw.alvalix.responses.buildingTypeCount

import com.google.gson.annotations.SerializedName

/**
 * Carries the type only as its string name; no numeric id comes with the count.
 */
data class BuildingsCountData (

    @SerializedName("building_type_count")
    val buildingTypeCount: Int,

    @SerializedName("building_type")
    val buildingType: String
) {
    // The map screens build rows with the type's id and draft count, or with its label, icon and
    // count as text; the dialog shows only the type and its count.
    constructor(id: Int, buildingType: String, buildingCount: Int, draftCount: Int) :
            this(buildingCount, buildingType)

    constructor(buildingTypeName: String, icon: Int, count: String) :
            this(count.toInt(), buildingTypeName)
}
