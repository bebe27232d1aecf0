package com.tw.alvalix.responses.booklet

import com.google.gson.annotations.SerializedName

/**
 * One stored booklet answer, keyed as the posted rows are.
 */
data class BookletAnsItem(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("bookletId")
    val bookletId: Int? = null,
    @SerializedName("answer")
    val answer: String? = null,
    @SerializedName("questionId")
    val questionId: Int? = null
)
