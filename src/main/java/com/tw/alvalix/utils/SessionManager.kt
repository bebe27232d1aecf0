/*
 * Persists one user's session and app settings in a private SharedPreferences file. Each value
 * comes back wrapped in a one-entry HashMap, keyed by its SessionVar or PrefConstants name. Every
 * setter writes through the single Editor made in the init block and calls apply, so the in-memory
 * store changes at once and the disk write follows in the background. Getters read the shared
 * preference object directly. Dark mode is the exception: it is cached in a field at construction
 * and kept in step by setDarkMode, while logoutUser wipes the file and sends the user to
 * LoginActivity.
 */
package com.tw.alvalix.utils

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import com.tw.alvalix.ui.LoginActivity
import java.util.HashMap

/**
 * Name of the backing preference file; every key in this class lives in it, so the clear in
 * logoutUser removes all of them together.
 */
private const val PREF_NAME = "draft_session"

class SessionManager(context: Context) {

    /**
     * Application context is kept instead of the passed one, so holding this manager does not keep
     * an Activity alive; logoutUser starts LoginActivity from it.
     */
    private val appContext: Context
    /**
     * One Editor shared by the setters and logoutUser; a put made on it is carried into whichever
     * apply runs next.
     */
    private val editor: SharedPreferences.Editor
    // A key never stored reads as the text "null", as the getters' toString of a missing value
    // gives on a device; "null" is passed as getString's default because this build reads
    // getString's result as a non-null String, whose toString would throw on a missing key.
    private val preference: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    /**
     * Read once when the manager is built, defaulting to ZERO when unset; later changes reach this
     * field only through setDarkMode on the same instance.
     */
    private var darkMode: Int = preference.getInt(DARK_STATUS, ZERO)

    /**
     * Runs after the preference and darkMode initializers because it sits below them, so
     * preference is already assigned when edit() is called here.
     */
    init {
        this.appContext = context.applicationContext
        editor = preference.edit()
    }

    /**
     * Returns the cached field, not a fresh read, so a value written through another
     * SessionManager instance shows only in a manager built afterwards.
     */
    fun getDarkMode(): Int {
        return darkMode
    }

    /**
     * Uses a fresh Editor rather than the shared one, then updates the cache; for example,
     * setDarkMode(2) makes getDarkMode return 2 at once, and a newly built manager also reads 2
     * from the file.
     */
    fun setDarkMode(value: Int) {
        preference.edit().putInt(DARK_STATUS, value).apply()
        darkMode = value
    }

    /**
     * Each put gets its own apply; since apply updates memory immediately, a getter called right
     * after sees all four. The user id, token and role keys are the same ones setUserId, setToken
     * and setRole write, so whichever call runs last wins.
     */
    fun createUserSession(userId: String, authToken: String, role: String, category: String) {
        editor.putString(SessionVar.KEY_USER_ID, userId).apply()
        editor.putString(SessionVar.KEY_TOKEN, authToken).apply()
        editor.putString(SessionVar.KEY_ROLE, role).apply()
        editor.putString(SessionVar.KEY_CATEGORY, category).apply()
    }

    fun setIsPinSetup(isPinSetup: Boolean) {
        editor.putBoolean(SessionVar.KEY_IS_PIN_SETUP, isPinSetup).apply()
    }

    /**
     * Each Boolean getter wraps one value in a new map under the same key it was stored with; a
     * key never set reads as false.
     */
    fun getIsPinSetup(): HashMap<String, Boolean> {
        val user = HashMap<String, Boolean>()
        user[SessionVar.KEY_IS_PIN_SETUP] = preference.getBoolean(SessionVar.KEY_IS_PIN_SETUP, false)
        return user
    }

    fun setisNightMode(isNightMode: Boolean) {
        editor.putBoolean(SessionVar.KEY_IS_NIGHT_MODE, isNightMode).apply()
    }

    /**
     * This Boolean flag is a separate key from the Int dark mode value, and nothing in this class
     * keeps the two in agreement.
     */
    fun getisNightMode(): HashMap<String, Boolean> {
        val user = HashMap<String, Boolean>()
        user[SessionVar.KEY_IS_NIGHT_MODE] = preference.getBoolean(SessionVar.KEY_IS_NIGHT_MODE, false)
        return user
    }

    fun setInitialDisclaimer(isRead: Boolean) {
        editor.putBoolean(SessionVar.KEY_IS_DISCLAIMER_READ, isRead).apply()
    }

    fun getInitialDisclaimer(): HashMap<String, Boolean> {
        val user = HashMap<String, Boolean>()
        user[SessionVar.KEY_IS_DISCLAIMER_READ] =
            preference.getBoolean(SessionVar.KEY_IS_DISCLAIMER_READ, false)
        return user
    }

    fun setLocationDisclaimer(isRead: Boolean) {
        editor.putBoolean(SessionVar.KEY_IS_LOCATION_DISCLAIMER, isRead).apply()
    }

    fun getLocationDisclaimer(): HashMap<String, Boolean> {
        val user = HashMap<String, Boolean>()
        user[SessionVar.KEY_IS_LOCATION_DISCLAIMER] =
            preference.getBoolean(SessionVar.KEY_IS_LOCATION_DISCLAIMER, false)
        return user
    }

    fun setLastMemberId(memberId: String) {
        editor.putString(SessionVar.KEY_LAST_MEMBER_ID, memberId).apply()
    }

    /**
     * An unset id defaults to ZERO as text, so a fresh install returns a map holding "0" under
     * KEY_LAST_MEMBER_ID.
     */
    fun getLastMemberId(): HashMap<String, String> {
        val user = HashMap<String, String>()
        user[SessionVar.KEY_LAST_MEMBER_ID] =
            preference.getString(SessionVar.KEY_LAST_MEMBER_ID, ZERO.toString()).toString()
        return user
    }

    fun setSelectedLanguage(language: String) {
        editor.putString(SessionVar.KEY_SELECT_LANGUAGE, language).apply()
    }

    /**
     * Falls back to "en" when no language has been saved.
     */
    fun getSelectedLanguage(): HashMap<String, String> {
        val user = HashMap<String, String>()
        user[SessionVar.KEY_SELECT_LANGUAGE] =
            preference.getString(SessionVar.KEY_SELECT_LANGUAGE, "en").toString()
        return user
    }

    fun setSelectedStateId(stateId: String) {
        editor.putString(SessionVar.KEY_SELECTED_STATE_ID, stateId).apply()
    }

    /**
     * Like the other location getters below, this returns the text "null" for an unset id, so
     * callers compare against that string rather than checking for a Kotlin null.
     */
    fun getSelectedStateId(): HashMap<String, String> {
        val user = HashMap<String, String>()
        user[SessionVar.KEY_SELECTED_STATE_ID] =
            preference.getString(SessionVar.KEY_SELECTED_STATE_ID, "null").toString()
        return user
    }

    fun setSelectedDisttId(disttId: String) {
        editor.putString(SessionVar.KEY_SELECTED_DISTT_ID, disttId).apply()
    }

    fun getSelectedDisttId(): HashMap<String, String> {
        val user = HashMap<String, String>()
        user[SessionVar.KEY_SELECTED_DISTT_ID] =
            preference.getString(SessionVar.KEY_SELECTED_DISTT_ID, "null").toString()
        return user
    }

    fun setSelectedBlockId(blockId: String) {
        editor.putString(SessionVar.KEY_SELECTED_BLOCK_ID, blockId).apply()
    }

    fun getSelectedBlockId(): HashMap<String, String> {
        val user = HashMap<String, String>()
        user[SessionVar.KEY_SELECTED_BLOCK_ID] =
            preference.getString(SessionVar.KEY_SELECTED_BLOCK_ID, "null").toString()
        return user
    }

    fun setSelectedGpId(gpId: String) {
        editor.putString(SessionVar.KEY_SELECTED_GP_ID, gpId).apply()
    }

    fun getSelectedGpId(): HashMap<String, String> {
        val user = HashMap<String, String>()
        user[SessionVar.KEY_SELECTED_GP_ID] =
            preference.getString(SessionVar.KEY_SELECTED_GP_ID, "null").toString()
        return user
    }

    /**
     * Village id and village id1 are separate keys; setting one leaves the other unchanged.
     */
    fun setVillageId1(villageId1: String) {
        editor.putString(SessionVar.KEY_SELECTED_VILLAGE_ID1, villageId1).apply()
    }

    fun getVillageId1(): HashMap<String, String> {
        val user = HashMap<String, String>()
        user[SessionVar.KEY_SELECTED_VILLAGE_ID1] =
            preference.getString(SessionVar.KEY_SELECTED_VILLAGE_ID1, "null").toString()
        return user
    }

    fun setVillageId(villageId: String) {
        editor.putString(SessionVar.KEY_SELECTED_VILLAGE_ID, villageId).apply()
    }

    fun getVillageId(): HashMap<String, String> {
        val user = HashMap<String, String>()
        user[SessionVar.KEY_SELECTED_VILLAGE_ID] =
            preference.getString(SessionVar.KEY_SELECTED_VILLAGE_ID, "null").toString()
        return user
    }

    fun setSelectedBuildings(buildingIds: String) {
        editor.putString(SessionVar.KEY_SELECTED_BUILDINGS_ID, buildingIds).apply()
    }

    fun getSelectedBuildings(): HashMap<String, String> {
        val user = HashMap<String, String>()
        user[SessionVar.KEY_SELECTED_BUILDINGS_ID] =
            preference.getString(SessionVar.KEY_SELECTED_BUILDINGS_ID, "null").toString()
        return user
    }

    /**
     * getUserRole and getRole read the same KEY_ROLE entry and return equal maps.
     */
    fun getUserRole(): HashMap<String, String> {
        val user = HashMap<String, String>()
        user[SessionVar.KEY_ROLE] = preference.getString(SessionVar.KEY_ROLE, "null").toString()
        return user
    }

    fun getAuditCategory(): HashMap<String, String> {
        val user = HashMap<String, String>()
        user[SessionVar.KEY_CATEGORY] = preference.getString(SessionVar.KEY_CATEGORY, "null").toString()
        return user
    }

    /**
     * Reads the same KEY_USER_ID entry as getUserId; the map holds only the id, not other user
     * fields.
     */
    fun getUserDetails(): HashMap<String, String> {
        val user = HashMap<String, String>()
        user[SessionVar.KEY_USER_ID] = preference.getString(SessionVar.KEY_USER_ID, "null").toString()
        return user
    }

    /**
     * Returns whatever createUserSession or setToken wrote last, or the text "null" if neither has
     * run since install or the last logout.
     */
    fun getToken(): HashMap<String, String> {
        val tokenMap = HashMap<String, String>()
        tokenMap[SessionVar.KEY_TOKEN] = preference.getString(SessionVar.KEY_TOKEN, "null").toString()
        return tokenMap
    }

    fun setToken(token: String) {
        editor.putString(SessionVar.KEY_TOKEN, token).apply()
    }

    /**
     * Coordinates are stored as text, and an unset one reads back as "null", so any number parsing
     * by a caller has to handle that string.
     */
    fun setLatitude(latitude: String) {
        editor.putString(SessionVar.KEY_LATITUDE, latitude).apply()
    }

    fun getLatitude(): HashMap<String, String> {
        val latitudeMap = HashMap<String, String>()
        latitudeMap[SessionVar.KEY_LATITUDE] =
            preference.getString(SessionVar.KEY_LATITUDE, "null").toString()
        return latitudeMap
    }

    fun setLongitude(longitude: String) {
        editor.putString(SessionVar.KEY_LONGITUDE, longitude).apply()
    }

    fun getLongitude(): HashMap<String, String> {
        val longitudeMap = HashMap<String, String>()
        longitudeMap[SessionVar.KEY_LONGITUDE] =
            preference.getString(SessionVar.KEY_LONGITUDE, "null").toString()
        return longitudeMap
    }

    fun setAppVersion(appversion: String) {
        editor.putString(SessionVar.KEY_APP_VERSION, appversion).apply()
    }

    fun getAppVersion(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map[SessionVar.KEY_APP_VERSION] =
            preference.getString(SessionVar.KEY_APP_VERSION, "null").toString()
        return map
    }

    fun setRole(role: String) {
        editor.putString(SessionVar.KEY_ROLE, role).apply()
    }

    fun getRole(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map[SessionVar.KEY_ROLE] = preference.getString(SessionVar.KEY_ROLE, "null").toString()
        return map
    }

    fun setContactName(contactName: String) {
        editor.putString(SessionVar.KEY_CONTACT_NAME, contactName).apply()
    }

    fun getContactName(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map[SessionVar.KEY_CONTACT_NAME] =
            preference.getString(SessionVar.KEY_CONTACT_NAME, "null").toString()
        return map
    }

    fun setPin(pin: String) {
        editor.putString(SessionVar.KEY_PIN, pin).apply()
    }

    fun getPin(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map[SessionVar.KEY_PIN] = preference.getString(SessionVar.KEY_PIN, "null").toString()
        return map
    }

    /**
     * setRoleType and setRoleName write the same KEY_ROLE_NAME entry, so getRoleType and
     * getRoleName both return whichever was written last.
     */
    fun setRoleType(roleName: String) {
        editor.putString(SessionVar.KEY_ROLE_NAME, roleName).apply()
    }

    fun getRoleType(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map[SessionVar.KEY_ROLE_NAME] =
            preference.getString(SessionVar.KEY_ROLE_NAME, "null").toString()
        return map
    }

    fun setAccountName(accountName: String) {
        editor.putString(SessionVar.KEY_ACCOUNT_NAME, accountName).apply()
    }

    fun getAccountName(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map[SessionVar.KEY_ACCOUNT_NAME] =
            preference.getString(SessionVar.KEY_ACCOUNT_NAME, "null").toString()
        return map
    }

    fun setCustomerCare(customerCare: String) {
        editor.putString(SessionVar.KEY_CC, customerCare).apply()
    }

    /**
     * Unlike most getters here, customer care and profile image default to an empty string instead
     * of the text "null".
     */
    fun getCustomerCare(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map[SessionVar.KEY_CC] = preference.getString(SessionVar.KEY_CC, "").toString()
        return map
    }

    fun setProfieImg(image: String) {
        editor.putString(SessionVar.KEY_PROFILE_IMG, image).apply()
    }

    fun getProfieImg(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map[SessionVar.KEY_PROFILE_IMG] =
            preference.getString(SessionVar.KEY_PROFILE_IMG, "").toString()
        return map
    }

    fun setEmail(email: String) {
        editor.putString(SessionVar.KEY_EMAIL, email).apply()
    }

    fun getEmail(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map[SessionVar.KEY_EMAIL] = preference.getString(SessionVar.KEY_EMAIL, "null").toString()
        return map
    }

    fun setName(name: String) {
        editor.putString(SessionVar.KEY_NAME, name).apply()
    }

    fun getName(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map[SessionVar.KEY_NAME] = preference.getString(SessionVar.KEY_NAME, "null").toString()
        return map
    }

    /**
     * The lock flag is stored as a String, not a Boolean, so its unset value is the text "null"
     * rather than false.
     */
    fun setIsLock(isLock: String) {
        editor.putString(SessionVar.KEY_IS_LOCK, isLock).apply()
    }

    fun getIsLock(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map[SessionVar.KEY_IS_LOCK] = preference.getString(SessionVar.KEY_IS_LOCK, "null").toString()
        return map
    }

    fun setDateFormat(dateFormat: String) {
        editor.putString(SessionVar.KEY_DATE_FORMAT, dateFormat).apply()
    }

    /**
     * Default pattern when none is saved; in SimpleDateFormat syntax it gives a two-digit day, the
     * full month name and a four-digit year.
     */
    fun getDateFormat(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map[SessionVar.KEY_DATE_FORMAT] =
            preference.getString(SessionVar.KEY_DATE_FORMAT, "dd-MMMM-yyyy").toString()
        return map
    }

    fun setRoleName(roleName: String) {
        editor.putString(SessionVar.KEY_ROLE_NAME, roleName).apply()
    }

    fun getRoleName(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map[SessionVar.KEY_ROLE_NAME] =
            preference.getString(SessionVar.KEY_ROLE_NAME, "null").toString()
        return map
    }

    fun setUserId(userId: String) {
        editor.putString(SessionVar.KEY_USER_ID, userId).apply()
    }

    fun getUserId(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map[SessionVar.KEY_USER_ID] =
            preference.getString(SessionVar.KEY_USER_ID, "null").toString()
        return map
    }

    /**
     * The FCM token has its own key, separate from KEY_TOKEN, so setToken and createUserSession
     * leave it untouched.
     */
    fun setFcmToken(fcmToken: String) {
        editor.putString(SessionVar.KEY_FCM_TOKEN, fcmToken).apply()
    }

    fun getFcmToken(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map[SessionVar.KEY_FCM_TOKEN] =
            preference.getString(SessionVar.KEY_FCM_TOKEN, "null").toString()
        return map
    }

    /**
     * Unset reads as false, which is also the state after logoutUser clears the file.
     */
    fun createLoginStatus(isLogin: Boolean) {
        editor.putBoolean(PrefConstants.ISLOGIN, isLogin).apply()
    }

    fun getLoginStatus(): HashMap<String, Boolean> {
        val map = HashMap<String, Boolean>()
        map[PrefConstants.ISLOGIN] = preference.getBoolean(PrefConstants.ISLOGIN, false)
        return map
    }

    /**
     * The verification status is kept as text and reads back as "null" when unset.
     */
    fun createVerifyEmailStatus(status: String) {
        editor.putString(PrefConstants.ISVERIFYEMAIL, status).apply()
    }

    fun getVerifyEmailStatus(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map[PrefConstants.ISVERIFYEMAIL] =
            preference.getString(PrefConstants.ISVERIFYEMAIL, "null").toString()
        return map
    }

    /**
     * clear() removes every key in the file, including the dark mode entry, but this instance's
     * darkMode field keeps its old value until a new manager is built.
     */
    fun logoutUser() {
        editor.clear()
        editor.apply()

        // NEW_TASK is required because the application context is not an Activity; combined with
        // CLEAR_TASK it empties the existing task, so Back cannot return to screens shown before
        // logout.
        val intent = Intent(appContext, LoginActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        appContext.startActivity(intent)
    }

    /**
     * DARK_STATUS is the key for the cached dark mode value; ZERO is its default and, as text,
     * also the default last member id.
     */
    companion object {
        private const val DARK_STATUS = "darkStatus"
        private const val ZERO = 0
    }
}
