/*
 * Holds one booklet record read from JSON with Gson, where each @SerializedName key is placed on
 * the backing field. No method is defined, so the record carries only what the JSON supplied plus
 * what a Kotlin data class generates. Flag-like values arrive in three shapes: isSync, isSelected
 * and isFocus as Boolean, isPublish as Int, and isRequired and hasDepended as String, so each must
 * be read as declared.
 */
package com.tw.alvalix.responses.booklet

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields reflectively rather than through this constructor when no no-argument
 * constructor exists, so a key absent from the JSON can leave a non-null String as null, an Int as
 * 0 and a Boolean as false despite the Kotlin types. Every property is a val, so a changed flag
 * such as isSelected needs copy(), which makes a new instance. The generated equals and hashCode
 * compare all properties, so two items that differ only in isFocus are not equal.
 */
data class BookletItem(
	@field:SerializedName("year")
	val year: String,
	@field:SerializedName("gpName")
	val gpName: String,
	@field:SerializedName("surveyStartDt")
	val surveyStartDt: String,
	@field:SerializedName("hhId")
	val hhId: Int,
	@field:SerializedName("source")
	val source: String,
	@field:SerializedName("programmeCode")
	val programmeCode: String,
	@field:SerializedName("programmeId")
	val programmeId: Int,
	@field:SerializedName("createdAt")
	val createdAt: String,
	@field:SerializedName("buildingTypeName")
	val buildingTypeName: String,
	@field:SerializedName("stateName")
	val stateName: String,
	@field:SerializedName("bookletReach")
	val bookletReach: String,
	@field:SerializedName("pbId")
	val pbId: Int,
	@field:SerializedName("block")
	val block: String,
	@field:SerializedName("id")
	val id: Int,
	@field:SerializedName("state")
	val state: String,
	@field:SerializedName("longitude")
	val longitude: String,
	@field:SerializedName("memberId")
	val memberId: Int,
	@field:SerializedName("updatedAt")
	val updatedAt: String,
	@field:SerializedName("isRequired")
	val isRequired: String,
	@field:SerializedName("orgName")
	val orgName: String,
	@field:SerializedName("buildingCode")
	val buildingCode: String,
	@field:SerializedName("bookletId")
	val bookletId: Int,
	@field:SerializedName("helperText")
	val helperText: String,
	@field:SerializedName("userLatitude")
	val userLatitude: String,
	@field:SerializedName("month")
	val month: String,
	@field:SerializedName("questionHint")
	val questionHint: String,
	@field:SerializedName("dob")
	val dob: String,
	@field:SerializedName("district")
	val district: String,
	@field:SerializedName("optionValues")
	val optionValues: String,
	@field:SerializedName("status")
	val status: String,
	@field:SerializedName("questionId")
	val questionId: Int,
	@field:SerializedName("gender")
	val gender: String,
	@field:SerializedName("hasDepended")
	val hasDepended: String,
	@field:SerializedName("blockName")
	val blockName: String,
	@field:SerializedName("latitude")
	val latitude: String,
	@field:SerializedName("memberName")
	val memberName: String,
	@field:SerializedName("villageName")
	val villageName: String,
	@field:SerializedName("isSync")
	val isSync: Boolean,
	@field:SerializedName("isSelected")
	val isSelected: Boolean,
	@field:SerializedName("hhCode")
	val hhCode: String,
	@field:SerializedName("village")
	val village: String,
	@field:SerializedName("districtName")
	val districtName: String,
	@field:SerializedName("question")
	val question: String,
	@field:SerializedName("userLongitude")
	val userLongitude: String,
	@field:SerializedName("gp")
	val gp: String,
	@field:SerializedName("isPublish")
	val isPublish: Int,
	@field:SerializedName("url")
	val url: String,
	@field:SerializedName("buildingId")
	val buildingId: Int,
	@field:SerializedName("surveyEndDt")
	val surveyEndDt: String,
	@field:SerializedName("answer")
	val answer: String,
	@field:SerializedName("isFocus")
	val isFocus: Boolean,
	@field:SerializedName("imgURI")
	val imgURI: String,
	@field:SerializedName("questionFor")
	val questionFor: String,
	@field:SerializedName("questionType")
	val questionType: String,
	@field:SerializedName("buildingType")
	val buildingType: String
)
