/*
 * Gson model of one location row, with block, gram panchayat, district and village codes and
 * names, plus a serial number and a question count.
 */
package com.tw.alvalix.responses

import com.google.gson.annotations.SerializedName

data class LocationsItem(
    @SerializedName("blockname")
    val blockname: String,
    @SerializedName("sno")
    val sno: Int,
    @SerializedName("gpcode")
    val gpcode: String,
    @SerializedName("grampanchayatname")
    val grampanchayatname: String,
    @SerializedName("districtcode")
    val districtcode: String,
    @SerializedName("villagecode")
    val villagecode: String,
    @SerializedName("blockcode")
    val blockcode: String,
    @SerializedName("villagename")
    val villagename: String,
    @SerializedName("no_of_questions")
    val no_of_questions: String
)
