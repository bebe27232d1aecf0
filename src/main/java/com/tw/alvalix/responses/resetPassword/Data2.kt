/*
 * Gson-mapped data2 object; password stays null when the JSON has no such key.
 */
package com.tw.alvalix.responses.resetPassword

import com.google.gson.annotations.SerializedName

data class Data2(
    @SerializedName("password")
    val password: List<String>? = null
)
