/*
 * Gson decodes one user-edit record into this class, filling each property from the JSON key named
 * in its SerializedName annotation.
 */
package com.tw.alvalix.responses.users

import com.google.gson.annotations.SerializedName

/**
 * The key userRole is camelCase while the others are snake_case, so the strings must match the
 * server exactly or the property stays unset.
 */
data class DataItem2(

    @field:SerializedName("selected_survey")
    val selectedSurvey: List<String>,

    @field:SerializedName("designations")
    val designations: List<DesignationsItem2>,

    @field:SerializedName("roles")
    val roles: List<RolesItem2>,

    @field:SerializedName("surveys")
    val surveys: List<SurveysItem2>,

    @field:SerializedName("departments")
    val departments: List<DepartmentsItem2>,

    @field:SerializedName("userRole")
    val userRole: List<UserRoleItem2>,

    @field:SerializedName("user")
    val user: User2,

    @field:SerializedName("status")
    val status: List<StatusItem2>
)
