/*
 * Holds the permission key strings as named String constants in one singleton object. They fall
 * into m- prefixed keys, a few underscore and workfrom keys, and list, create, edit and delete
 * keys for each resource.
 */
package com.tw.alvalix.utils

object UserPermissions {
    /**
     * Each member is a val, not a const val. These are read through the object at runtime and
     * cannot serve as annotation arguments.
     */
    val ADD_NEW = "m-addnew"
    val ADD_NEW_SANDI = "m-addnew-sandi"
    val ADD_NEW_TN = "m-addnew-tn"
    val ADD_NEW_HD = "m-addnew-hd"
    val EDIT_NEW_HD = "m-editnew-hd"
    val VIEW_DETAIL = "m-view"
    val CLEAR_UUID = "m-clearuuid"
    val ATTENDANCE = "m-attendance"
    val SURVEY = "m-survey"
    /**
     * These two keys use underscores and no m- prefix, unlike the hyphenated keys around them.
     */
    val DATA_COLLECTION_NO_SECTION = "data_collection_no_section"
    val DATA_COLLECTION = "data_collection"
    val EDIT_DATA = "m-editdata"
    /**
     * The value has the m-editnew form shared with EDIT_NEW_HD, not the m-editdata form of
     * EDIT_DATA.
     */
    val EDIT_DATA_SANDI = "m-editnew-sandi"
    val EDIT_DATA_TN = "m-editnew-tn"

    val DOWNLOAD = "m-download"
    /**
     * The constant is named UPLOAD, but the key it stores is m-update.
     */
    val UPLOAD = "m-update"
    val WORK_FROM_OFFICE = "workfrom-office"
    val WORK_FROM_HOME = "workfrom-home"

    val MEMBER_MORE_INFO = "member_more_info"

    /**
     * From here each resource gets four keys, named resource-list, resource-create, resource-edit
     * and resource-delete.
     */
    val USER_LIST = "user-list"
    val USER_CREATE = "user-create"
    val USER_EDIT = "user-edit"
    val USER_DELETE = "user-delete"

    val ROLE_LIST = "role-list"
    val ROLE_CREATE = "role-create"
    val ROLE_EDIT = "role-edit"
    val ROLE_DELETE = "role-delete"

    val GEO_LIST = "geolocation-list"
    val GEO_CREATE = "geolocation-create"
    val GEO_EDIT = "geolocation-edit"
    val GEO_DELETE = "geolocation-delete"
    val ACCOUNT_LIST = "account-list"
    val ACCOUNT_CREATE = "account-create"
    val ACCOUNT_EDIT = "account-edit"
    val ACCOUNT_DELETE = "account-delete"
    val SURVEY_LIST = "survey-list"
    val SURVEY_CREATE = "survey-create"
    val SURVEY_EDIT = "survey-edit"
    val SURVEY_DELETE = "survey-delete"
    val BUILDING_LIST = "building-list"
    val BUILDING_CREATE = "building-create"
    val BUILDING_EDIT = "building-edit"
    val BUILDING_DELETE = "building-delete"
    val MEMBER_LIST = "member-list"
    val MEMBER_CREATE = "member-create"
    val MEMBER_EDIT = "member-edit"
    val MEMBER_DELETE = "member-delete"
    val DEPTT_LIST = "department-list"
    val DEPTT_CREATE = "department-create"
    val DEPTT_EDIT = "department-edit"
    val DEPTT_DELETE = "department-delete"
    val DESIG_LIST = "designation-list"
    val DESIG_CREATE = "designation-create"
    val DESIG_EDIT = "designation-edit"
    val DESIG_DELETE = "designation-delete"
    val ATTENDANCE_LIST = "attendance-list"
    val ATTENDANCE_CREATE = "attendance-create"
    val ATTENDANCE_EDIT = "attendance-edit"
    val ATTENDANCE_DELETE = "attendance-delete"
}
