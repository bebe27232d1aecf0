/*
 * Shows a two-tab screen with a map page and a building-list page under a header bar, and handles
 * logout from that header. onCreate inflates the layout, pads the root for system bars, creates
 * the SessionManager, then wires the header, the pager and the menu in that order. Confirming the
 * logout dialog empties the local tables through activity-scoped view models, resets the stored
 * session fields and restarts at LoginActivity in a fresh task.
 */
package com.tw.alvalix.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.tw.alvalix.R
import com.tw.alvalix.data.viewmodel.AnswerDBVM
import com.tw.alvalix.data.viewmodel.BlockDBVM
import com.tw.alvalix.data.viewmodel.BuildingTypeCountDBVM
import com.tw.alvalix.data.viewmodel.BuildingTypeDBVM
import com.tw.alvalix.data.viewmodel.BuildingsDBVM
import com.tw.alvalix.data.viewmodel.CountryDBVM
import com.tw.alvalix.data.viewmodel.DisttDBVM
import com.tw.alvalix.data.viewmodel.GPDBVM
import com.tw.alvalix.data.viewmodel.MembersDBVM
import com.tw.alvalix.data.viewmodel.PassbookDBVM
import com.tw.alvalix.data.viewmodel.PermissionDBVM
import com.tw.alvalix.data.viewmodel.QuestionDBVM
import com.tw.alvalix.data.viewmodel.SectorDBVM
import com.tw.alvalix.data.viewmodel.StateDBVM
import com.tw.alvalix.data.viewmodel.SurveyDBVM
import com.tw.alvalix.data.viewmodel.SurveySubmittedDBVM
import com.tw.alvalix.data.viewmodel.VillageDBVM
import com.tw.alvalix.databinding.ViewTabScreenBinding
import com.tw.alvalix.ui.fragments.NewBuildingListFrag4
import com.tw.alvalix.ui.fragments.NewMapFragment4
import com.tw.alvalix.utils.SessionManager

class NewTabScreen4() : AppCompatActivity() {
    lateinit var binding: ViewTabScreenBinding
    /**
     * Labels are read by position, so their order must match the adapter's createFragment
     * positions: index 0 labels the map fragment and index 1 the list fragment.
     */
    private val tabNames = listOf("MAP VIEW", "LIST VIEW")
    lateinit var sessionManager: SessionManager
    var TAG: String = this@NewTabScreen4::class.java.simpleName
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ViewTabScreenBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(binding.root)
        // Edge-to-edge drawing lets content sit under the status and navigation bars, so the root
        // gets their sizes as padding; the insets are returned unconsumed so child views still
        // receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        // Assigned before the header listeners are wired; it is only read later, when logout is
        // confirmed.
        sessionManager = SessionManager(this)
        initViews()
        setupViewPager(tabNames)
        setupMenus()
    }

    private fun setupMenus() {
        // Added without a lifecycle owner, so the provider stays registered for the activity's
        // whole life.
        addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                // Add menu items here
                menuInflater.inflate(R.menu.search_menu, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Handle the menu selection

                return true
            }
        })
    }

    private fun initViews() {
        // The header's home icon is hidden on this screen; the left icon acts as back by finishing
        // the activity.
        binding.include.ivHome.visibility = View.GONE
        binding.include.title.text = resources.getString(R.string._buildings)
        binding.include.rightHeaderIcon.setOnClickListener {

            // Passes this activity as the dialog context and as the activity that logoutNav later
            // finishes.
            logoutConformationAlert(this, resources.getString(R.string.logout_confirmation))
        }

        binding.include.leftHeaderIcon.setOnClickListener {
            finish()
        }
    }

    private fun setupViewPager(tabNamesList: List<String>) {
        // The adapter is tied to the activity's fragment manager and lifecycle, so the pages'
        // fragments are saved and restored with the activity.
        val adapter = ViewPagerAdapter(supportFragmentManager, lifecycle)
        binding.viewpager.adapter = adapter

        // Link the tabs to the ViewPager
        TabLayoutMediator(binding.tabLayout, binding.viewpager) { tab, position ->
            tab.text = tabNamesList[position]

        }.attach()
        // With swiping off, the page changes only when a tab is tapped, through the mediator
        // attached above.
        binding.viewpager.isUserInputEnabled = false
    }

    /**
     * A nested, not inner, class, so it holds no reference to the activity.
     */
    class ViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fragmentManager, lifecycle) {

        /**
         * Must not exceed tabNames.size: the mediator reads tabNamesList[position] for each page,
         * and a third page would throw IndexOutOfBoundsException.
         */
        override fun getItemCount(): Int = 2

        override fun createFragment(position: Int): Fragment {
            // Any position other than 0 or 1 falls back to a map fragment.
            return when (position) {
                0 -> NewMapFragment4()
                1 -> NewBuildingListFrag4()
                else -> NewMapFragment4()
            }
        }
    }

    fun logoutConformationAlert(context: Activity, message: String) {
        val alertDialog = AlertDialog.Builder(context)
        alertDialog.setTitle(context.getString(R.string.app_name))
        alertDialog.setIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
        alertDialog.setMessage(message)
        // Not cancelable, so Back or an outside tap cannot close it; only OK or Cancel can.
        alertDialog.setCancelable(false)
        // Confirming logs out: clears all local tables and the session
        alertDialog.setPositiveButton(resources.getString(R.string._ok)) { dialog, which ->
            val answerDBVM: AnswerDBVM by viewModels()
            // Each delegate is lazy, so its view model is first created at its use in the delete
            // calls below, scoped to this activity.
            val blockDBVM: BlockDBVM by viewModels()
            val buildingsDBVM: BuildingsDBVM by viewModels()
            val buildingTypeCountDBVM: BuildingTypeCountDBVM by viewModels()
            val buildingTypeDBVM: BuildingTypeDBVM by viewModels()
            val countryDBVM: CountryDBVM by viewModels()
            val disttDBVM: DisttDBVM by viewModels()
            val gpDBVM: GPDBVM by viewModels()
            val membersDBVM: MembersDBVM by viewModels()
            val questionDBVM: QuestionDBVM by viewModels()
            val stateDBVM: StateDBVM by viewModels()
            val surveyDBVM: SurveyDBVM by viewModels()
            val villageDBVM: VillageDBVM by viewModels()
            val surveySubmittedDBVM: SurveySubmittedDBVM by viewModels()
            val passbookDBVM: PassbookDBVM by viewModels()
            val sectorDBVM: SectorDBVM by viewModels()
            val permissionDBVM: PermissionDBVM by viewModels()
            permissionDBVM.deleteAllPermissions()
            passbookDBVM.deleteAllAnswers()
            answerDBVM.deleteAllAnswers()
            blockDBVM.deleteAll()
            buildingsDBVM.deleteAll()
            buildingTypeCountDBVM.deleteAll()
            buildingTypeDBVM.deleteAll()
            countryDBVM.deleteAll()
            disttDBVM.deleteAll()
            gpDBVM.deleteAll()
            membersDBVM.deleteAll()
            questionDBVM.deleteAll()
            stateDBVM.deleteAll()
            surveyDBVM.deleteAll()
            villageDBVM.deleteAll()
            surveySubmittedDBVM.deleteAllSurveySubmitted()
            sectorDBVM.deleteAll()
            // Resets token, user id, name and role to empty, clears the PIN and disclaimer flags,
            // and marks the user as logged out.
            sessionManager.setToken("")
            sessionManager.setUserId("")
            sessionManager.setName("")
            sessionManager.setRoleType("")
            sessionManager.setIsPinSetup(false)
            sessionManager.setInitialDisclaimer(false)
            sessionManager.createLoginStatus(false)
            // The dialog is dismissed before the activity is finished in logoutNav.
            dialog.dismiss()
            logoutNav(context)
        }
        // below line is to set negative button.
        alertDialog.setNegativeButton(
            resources.getString(R.string._cancel)
        ) { dialog, which ->
            // on below line is use to dismiss the dialog.
            dialog.dismiss()
        }
        // at last we are displaying our alert dialog.
        alertDialog.show()
    }

    private fun logoutNav(context: Activity) {
        val intent = Intent(context, LoginActivity::class.java)
        // CLEAR_TASK with NEW_TASK ends every activity in the current task, so Back from the login
        // screen cannot return here.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(intent)
        context.finish()
    }

}
