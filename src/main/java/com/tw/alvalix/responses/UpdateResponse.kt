/*
 * Gson model of an app update check, with version strings, update and force flags, an APK URL, an
 * icon and a message.
 */
package com.tw.alvalix.responses

import com.google.gson.annotations.SerializedName

/**
 * Unannotated fields map to JSON keys by their Kotlin names.
 */
data class UpdateResponse(
    val status: Boolean,
    val app: String,
    @SerializedName("current_version") val current_version: String,
    @SerializedName("latest_version") val latest_version: String,
    @SerializedName("force_update") val force_update: Boolean,
    @SerializedName("update_available") val update_available: Boolean,
    @SerializedName("apk_url") val apk_url: String,
    val icon: String,
    val message: String
)
