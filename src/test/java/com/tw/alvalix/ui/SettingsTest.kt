/*
 * Covers the settings screen under Robolectric: picking a language, clearing the device UUID with
 * and without an email, saving the help number to contacts, and downloading the reference data
 * again from home's refresh tile. Each test signs in through AccountTestSupport before opening its
 * screen. It then drives views with click and type and reads the outcome from the session, the
 * latest alert, the shown dialogs, the Contacts provider's saved rows or the Room database.
 */
package com.tw.alvalix.ui

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import com.tw.alvalix.R
import com.tw.alvalix.data.BmmsDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The settings screen: language, device UUID clear, customer help, and the reference data refresh. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest : AccountTestSupport() {

    /**
     * Signs in before the launch, so the screen starts with a stored session.
     */
    private fun openSettings(): SettingsScreen {
        signIn()
        return launch(SettingsScreen::class.java)
    }

    @Test
    fun aLanguagePickedIsStoredAndHomeReopensInIt() {
        val settings = openSettings()
        click(settings.mBinding.llLanguage)
        val language = launch<ChangeLanguage>(nextStarted(settings))
        // The second row of the language list; the assertion below expects its stored key to be
        // "hi".
        val hindi = gridRow(language.mBinding.recyclerView, 1)
        click(hindi)
        // The language is read from the session only after the confirmation that follows the pick
        // has been accepted.
        pressOk()

        assertEquals("hi", session.getSelectedLanguage()["key_select_language"])
        // After the choice, the next started intent must name HomeScreen.
        assertEquals(HomeScreen::class.java.name, nextStarted(language).component!!.className)
    }

    @Test
    fun theDeviceUuidIsClearedByTheServer() {
        val settings = openSettings()
        // The row is hidden until the screen has read its stored state, so a click before it shows
        // would miss.
        waitFor("the UUID row") { settings.mBinding.llUUIDClear.visibility == View.VISIBLE }
        click(settings.mBinding.llUUIDClear)
        val dialog = shownDialogWith(R.id.etEmail)
        type(dialog.findViewById<EditText>(R.id.etEmail), EMAIL)
        click(dialog.findViewById<Button>(R.id.btnSubmit))

        // Any non-empty alert counts as the server's reply; the UUID dialog must also have closed.
        assertTrue(latestAlertMessage().isNotEmpty())
        assertTrue(!dialog.isShowing)
    }

    @Test
    fun aUuidClearWithoutAnEmailIsRefused() {
        val settings = openSettings()
        waitFor("the UUID row") { settings.mBinding.llUUIDClear.visibility == View.VISIBLE }
        click(settings.mBinding.llUUIDClear)
        val dialog = shownDialogWith(R.id.etEmail)
        // Submitted with the email field left empty.
        click(dialog.findViewById<Button>(R.id.btnSubmit))

        assertEquals(settings.getString(R.string.field_required), dialog.findViewById<EditText>(R.id.etEmail).error.toString())
        // No showing dialog may have a ProgressBar as its content's first child: a refused submit
        // must not start the progress shown for a request.
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing && it.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) is ProgressBar })
    }

    @Test
    fun customerHelpSavesTheCustomerCareNumberInContacts() {
        // Contacts is registered under ContactsContract.AUTHORITY, so the app's contact insert
        // lands in Contacts.saved. Both contact permissions are granted first, so the help click
        // runs without a permission request.
        Robolectric.setupContentProvider(Contacts::class.java, ContactsContract.AUTHORITY)
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
        val settings = openSettings()
        click(settings.mBinding.llHelp)

        // Only the phone number column of the saved rows is matched.
        assertTrue(Contacts.saved.any { it.getAsString(ContactsContract.CommonDataKinds.Phone.NUMBER) == "1800-000-0000" })
    }

    @Test
    fun refreshFromHomeDownloadsTheReferenceDataAgain() {
        // signIn returns the intent it started, here PIN setup, which has to be completed before
        // home opens.
        val setup = launch<PinSetupActivity>(signIn())
        type(setup.mBinding.pinview, "2468")
        type(setup.mBinding.cpinview, "2468")
        click(setup.mBinding.btnSubmit)
        val home = launch<HomeScreen>(nextStarted(setup))
        val grid = home.mBinding.homeItemsGrid
        // Titles are read while the grid is full, so the refresh tile can be found by its string
        // after the tables are emptied.
        val titles = gridTitles(grid)
        // Room keeps its writes off the main thread.
        Thread { BmmsDatabase.getDatabase(home).clearAllTables() }.apply { start(); join() }

        // Every table was emptied just before, so the state count below can only turn positive
        // through the refresh's download.
        click(gridRow(grid, titles.indexOf(home.getString(R.string.refresh_))))
        pressOk()

        assertEquals(home.getString(R.string.data_download_success), latestAlertMessage())
        // The success alert may show before the rows are written, so the count is polled and not
        // read once.
        waitFor("the states stored again") {
            BmmsDatabase.getDatabase(home).openHelper.readableDatabase
                .query("SELECT COUNT(*) FROM state_table").use { it.moveToFirst(); it.getInt(0) > 0 }
        }
    }

    /** The phone's contacts, as far as saving one goes: it keeps what is inserted. */
    class Contacts : ContentProvider() {
        override fun onCreate() = true
        /**
         * Returns no rows; saving a contact needs only insert.
         */
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        /**
         * Stores a copy of each inserted ContentValues and returns the uri with the running count
         * appended, so the first insert returns uri/1 and the second uri/2.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            saved.add(ContentValues(values))
            return Uri.withAppendedPath(uri, saved.size.toString())
        }
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0

        companion object {
            /**
             * Kept in the companion object because the test holds no reference to the provider
             * instance that Robolectric creates.
             */
            val saved = ArrayList<ContentValues>()
        }
    }
}
