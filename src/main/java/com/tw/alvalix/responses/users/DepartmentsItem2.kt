/*
 * Gson maps one JSON object with department_name and id keys to a department entry.
 */
package com.tw.alvalix.responses.users

import com.google.gson.annotations.SerializedName

data class DepartmentsItem2(

    @field:SerializedName("department_name")
    val departmentName: String,

    @field:SerializedName("id")
    val id: Int
)
