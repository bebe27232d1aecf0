/*
 * Defines the string keys under which SessionManager stores each session value in its preference
 * file, so the value read back depends on the exact text here.
 */
package com.tw.alvalix.utils

object SessionVar {
    const val KEY_IS_NIGHT_MODE = "key_night_mode"
    /**
     * Changing any value here orphans data already saved under the old text, so existing installs
     * would read that key's default.
     */
    const val KEY_USER_ID = "user_id"
    const val KEY_ROLE = "key_role"
    const val KEY_CATEGORY = "key_category"
    const val KEY_DATE_FORMAT = "key_date_format"
    const val KEY_IS_DISCLAIMER_READ = "key_disclaimer_read"
    const val KEY_IS_LOCATION_DISCLAIMER = "key_location_disclaimer"
    const val KEY_IS_PIN_SETUP = "key_pin_setup"
    const val KEY_LAST_MEMBER_ID = "key_last_member_id"
    const val KEY_SELECT_LANGUAGE = "key_select_language"
    const val KEY_SELECTED_STATE_ID = "key_selected_state_id"

    const val KEY_SELECTED_DISTT_ID = "key_selected_district_id"

    const val KEY_SELECTED_BLOCK_ID = "key_selected_block_id"

    const val KEY_SELECTED_GP_ID = "key_selected_gp_id"

    const val KEY_SELECTED_BUILDINGS_ID = "key_selected_buildings_id"

    const val KEY_SELECTED_VILLAGE_ID = "key_selected_village_id"

    /**
     * A separate entry from KEY_SELECTED_VILLAGE_ID; the two hold independent values.
     */
    const val KEY_SELECTED_VILLAGE_ID1 = "key_selected_village_id1"
    const val KEY_IS_LOCK = "key_is_lock"

    const val KEY_TOKEN = "key_token"
    const val KEY_FCM_TOKEN = "key_fcm_token"
    const val KEY_LATITUDE = "key_latitude"
    const val KEY_LONGITUDE = "key_longitude"
    const val KEY_APP_VERSION = "key_appversion"
    const val KEY_PIN = "key_pin"
    /**
     * SessionManager writes this key from both setRoleType and setRoleName, so those two share one
     * stored value.
     */
    const val KEY_ROLE_NAME = "key_role_name"
    const val KEY_ACCOUNT_NAME = "key_account_name"
    const val KEY_CC = "key_cc"
    const val KEY_PROFILE_IMG = "key_profile_img"
    const val KEY_EMAIL = "key_email"
    const val KEY_CONTACT_NAME = "key_contact_name"
    const val KEY_NAME = "key_name"
}
