/*
 * Drives the admin screens under Robolectric and checks what they show and what the server side
 * then holds, read back through standIn. Each test calls signedIn, launches a screen, and waits
 * with waitFor until the RecyclerView adapter reaches an exact count before reading rows through
 * gridRow, because the lists fill asynchronously. The pickers on the add-user form are opened
 * through their row and chosen from the dialog holding plans_list_recycler. The delete tests first
 * add a user through repository.postUser so that the list opens with two rows.
 */
package com.tw.alvalix.ui

import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.tw.alvalix.R
import com.tw.alvalix.viewmodels.UserDetailsVM
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Users and roles: the users list from the stand-in, adding, showing and deleting a user; the roles, designations and departments. */
@RunWith(RobolectricTestRunner::class)
class UsersAndRolesTest : AdminTestSupport() {

    /**
     * Reads the given TextView from every adapter position, in adapter order. An empty adapter
     * gives an empty list, and an unset adapter throws on the !!.
     */
    private fun names(list: RecyclerView, id: Int): List<String> =
        (0 until list.adapter!!.itemCount).map { gridRow(list, it).findViewById<TextView>(id).text.toString() }

    private fun usersShown(screen: UsersListScreen, count: Int): List<String> {
        // Waiting for the exact count, not just a non-empty list, keeps a list that is still
        // loading from being read half-filled.
        waitFor("$count users listed") { screen.binding.rvList.adapter?.itemCount == count }
        return names(screen.binding.rvList, R.id.tvUserName)
    }

    /** Opens a picker of the form and chooses the named entry; gives what the picker listed. */
    private fun pick(row: LinearLayout, name: String): List<String> {
        click(row)
        val list = shownDialogWith(R.id.plans_list_recycler).findViewById<RecyclerView>(R.id.plans_list_recycler)
        val listed = names(list, R.id.name)
        // The name must be among the listed entries, because indexOf gives -1 for a missing name
        // and that position is passed to gridRow.
        click(gridRow(list, listed.indexOf(name)))
        return listed
    }

    /**
     * Posts straight through the repository instead of the form, with matching password and
     * confirmation and one role name; the caller reads the new id from the response body.
     */
    private fun addUser(email: String) = runBlocking {
        repository.postUser(bearer, "Asha Verma", email, "Pass@123", "Pass@123", "9123456789", "1", "Ward 3",
            "1", "Riverside", "123456", "9123400000", "1", "EMP002", "1", "9123456789", "1", arrayListOf("Surveyor"))
    }

    @Test
    fun usersAreListedFromTheStandInAndOneIsShown() {
        signedIn()
        // Home's dashboard icon opens the list with a plain intent.
        val list = launch<UsersListScreen>(UsersListScreen::class.java)
        // Only the signed-in account exists at first.
        assertEquals(listOf("Field Admin"), usersShown(list, 1))

        click(gridRow(list.binding.rvList, 0).findViewById(R.id.tvView))
        val details = launch<UserDetailScreen>(opened(list, UserDetailScreen::class.java))
        val shown = ViewModelProvider(details)[UserDetailsVM::class.java].todoList
        waitFor("the user's details") { shown.value != null }
        assertEquals(EMAIL, shown.value!!.data[0].user!!.email)
    }

    @Test
    fun aUserIsAddedWithTheStandInsDesignationsStatesStatusesRolesAndDepartments() {
        signedIn()
        val list = launch<UsersListScreen>(UsersListScreen::class.java)
        usersShown(list, 1)
        click(list.binding.fabPlus)
        val form = launch<AddUserScreen>(opened(list, AddUserScreen::class.java))
        // A non-empty desigList shows that the form's lookups have loaded; a pick made earlier
        // would find an empty dialog.
        waitFor("the form's lists") { form.desigList.isNotEmpty() }
        with(form.mBinding) {
            type(etName, "Asha Verma"); type(etEmail, "asha@survey.test"); type(etPass, "Pass@123"); type(etCPass, "Pass@123")
            type(etPhone, "9123456789"); type(etAddress, "Ward 3"); type(etDistrict, "Riverside"); type(etPincode, "123456")
            type(etEmergencyNo, "9123400000"); type(etEmpId, "EMP002")
            // pick returns the dialog's entries, so each assertion checks the lookup contents as
            // well as making the choice.
            assertEquals(listOf("Surveyor", "Supervisor"), pick(llDesig, "Supervisor"))
            assertEquals(listOf("North State"), pick(llState, "North State"))
            assertEquals(listOf("Active", "Inactive"), pick(llStatus, "Active"))
            // A second pick of the role replaces the first.
            pick(llRole, "Admin")
            assertEquals(listOf("Admin", "Surveyor"), pick(llRole, "Surveyor"))
            assertEquals(listOf("Field Operations", "Monitoring"), pick(llDeptt, "Monitoring"))
            click(btnSave)
        }
        alertShown("User created.")
        assertTrue(form.isFinishing)
        // single fails if the email is missing or stored twice.
        val added = standIn("users").map { it.asJsonObject }.single { it["email"].asString == "asha@survey.test" }
        // The expected stored values are ids rather than names: Supervisor, second of two
        // designations, is "2"; Monitoring, second department, is "2"; Active is status "1".
        assertEquals("2", added["designation"].asString)
        assertEquals("2", added["department"].asString)
        assertEquals("1", added["status"].asString)
        // Roles are read from the user's edit record, which should hold only the second pick.
        val roles = standIn("users/${added["id"].asInt}/edit")[0].asJsonObject["user"].asJsonObject["roles"].asJsonArray
        assertEquals(listOf("Surveyor"), roles.map { it.asJsonObject["name"].asString })
    }

    @Test
    fun aFormWithAnEmptyRequiredFieldIsRefused() {
        signedIn()
        val form = launch<AddUserScreen>(AddUserScreen::class.java)
        // Only the email is filled, so the name check is the first to refuse.
        type(form.mBinding.etEmail, "asha@survey.test")
        click(form.mBinding.btnSave)
        assertEquals(form.getString(R.string.enter_name), form.mBinding.etName.error)
        assertFalse(form.isFinishing)
        // Still one user, so the refused form sent nothing.
        assertEquals(1, standIn("users").size())

        // The add-role form refuses an empty role name in the same way, with an alert.
        val role = launch<AddRoleScreen>(AddRoleScreen::class.java)
        click(role.binding.btnSave)
        alertShown("Please enter role name.")
    }

    @Test
    fun aUserIsDeletedFromTheList() {
        signedIn()
        val asha = addUser("asha@survey.test").body()!!.data[0].id
        val list = launch<UsersListScreen>(UsersListScreen::class.java)
        assertEquals(listOf("Field Admin", "Asha Verma"), usersShown(list, 2))
        // onUserDelete is called directly with the fetched record picked by id, not through the
        // row's button.
        list.onUserDelete(runBlocking { repository.getUsersList(bearer).body()!!.data.single { it.id == asha } })
        alertShown("User deleted.")
        assertEquals(listOf("Field Admin"), usersShown(list, 1))
    }

    @Test
    fun theStandInsRefusalToDeleteTheSignedInUserIsShown() {
        signedIn()
        val list = launch<UsersListScreen>(UsersListScreen::class.java)
        usersShown(list, 1)
        // single() is the signed-in account, the only user listed.
        list.onUserDelete(runBlocking { repository.getUsersList(bearer).body()!!.data.single() })
        alertShown("You cannot delete your own account.")
        assertEquals(1, standIn("users").size())
    }

    @Test
    fun theRolesDesignationsAndDepartmentsScreensOpenTheirAddScreens() {
        signedIn()
        val roles = launch<RolesListScreen>(RolesListScreen::class.java)
        click(roles.binding.fabPlus)
        // opened only checks which screen the tap started; of the three add screens, only the
        // designation one is launched.
        opened(roles, AddRoleScreen::class.java)
        val designations = launch<DesigListScreen>(DesigListScreen::class.java)
        click(designations.binding.fabPlus)
        launch<AddDesigScreen>(opened(designations, AddDesigScreen::class.java))
        val departments = launch<DpttListScreen>(DpttListScreen::class.java)
        click(departments.binding.fabPlus)
        // The departments list's plus button is expected to open AddRoleScreen as well.
        opened(departments, AddRoleScreen::class.java)
    }
}
