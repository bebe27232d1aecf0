/*
 * Gson model pairing one booklet's data with its list of questions.
 */
package com.tw.alvalix.responses.booklet

import com.google.gson.annotations.SerializedName

data class DataItem(
	@SerializedName("booklet_data")
	val bookletData: BookletData,

	@SerializedName("question_data")
	val questionData: List<QuestionData>
)
