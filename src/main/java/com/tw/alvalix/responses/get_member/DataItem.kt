package com.tw.alvalix.responses.get_member

import com.google.gson.annotations.SerializedName

/**
 * memberId is the member's server id, the one members/{id} takes. photo is the member's photo as
 * base64 text, null or "na" when none is stored.
 */
data class DataItem(
    @SerializedName("id")
    val memberId: Int? = null,
    @SerializedName("photo")
    val photo: String? = null
)
