package com.tw.alvalix.utils

/**
 * Preference names that SessionManager stores outside SessionVar; Splash reads the login flag
 * under the same name.
 */
object PrefConstants {
    const val ISLOGIN = "key_is_login"
    const val ISVERIFYEMAIL = "key_is_verify_email"
}
