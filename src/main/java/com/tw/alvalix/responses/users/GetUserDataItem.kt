/*
 * Gson decodes one object of lookup lists for the add-user form.
 */
package com.tw.alvalix.responses.users

import com.google.gson.annotations.SerializedName

/**
 * Gson may build this without calling the constructor, so a list whose key is absent in the JSON
 * can stay null despite its non-null type.
 */
data class GetUserDataItem(

    @field:SerializedName("designations")
    val designations: List<DesignationsItem>,

    @field:SerializedName("roles")
    val roles: List<RolesItem1>,

    @field:SerializedName("surveys")
    val surveys: List<SurveysItem>,

    @field:SerializedName("departments")
    val departments: List<DepartmentsItem>,

    @field:SerializedName("states")
    val states: List<StatesItem>,

    @field:SerializedName("status")
    val status: List<StatusItem>
)
