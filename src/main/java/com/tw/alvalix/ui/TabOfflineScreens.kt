/*
 * Shows locally stored data in four swipeable tabs and offers a logout that wipes local data and
 * the session. onCreate inflates the binding, pads the root for system bars and creates the
 * SessionManager. It then wires the header buttons, the pager and the menu, in that order. The
 * pager adapter builds one fragment per position, and TabLayoutMediator labels each tab from
 * tabNames by the same index, so the two must stay in the same order. Logout goes through a
 * confirmation dialog whose OK handler clears each table through its view model, resets session
 * values and restarts at LoginActivity.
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
import com.tw.alvalix.databinding.TabOfflineScreensBinding
import com.tw.alvalix.ui.fragments.AnswersDataFragment
import com.tw.alvalix.ui.fragments.AnswersMDataFragment
import com.tw.alvalix.ui.fragments.BuildingsDataFragment
import com.tw.alvalix.ui.fragments.MembersDataFragment
import com.tw.alvalix.utils.SessionManager

class TabOfflineScreens : AppCompatActivity() {

    lateinit var binding: TabOfflineScreensBinding
    lateinit var sessionManager: SessionManager
    /**
     * Labels are indexed by pager position: index 0 labels the fragment ViewPagerAdapter creates
     * for position 0, and so on.
     */
    private val tabNames = listOf("BUILDINGS", "MEMBERS", "B-SURVEY", "M-SURVEY")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TabOfflineScreensBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(binding.root)
        // Edge-to-edge lets content draw under the status and navigation bars, so this listener
        // pads the view with id main by the system bar sizes. Returning the insets unconsumed lets
        // child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // The logout dialog's OK handler uses sessionManager, so it is assigned here, before
        // initViews wires the logout button.
        sessionManager = SessionManager(this)

        initViews()
        setupViewPager(tabNames)
        setupMenus()
    }

    /**
     * The menu provider inflates search_menu and returns true for every selected item, reporting
     * each one as handled by this provider.
     */
    private fun setupMenus() {
        addMenuProvider(
            object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    menuInflater.inflate(R.menu.search_menu, menu)
                }

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    return when (menuItem.itemId) {
                        else -> true
                    }
                }
            }
        )
    }

    private fun initViews() {

        // The header shows the local-data title, the right icon opens the logout confirmation, the
        // home icon is hidden and the left icon closes only this screen.
        binding.include.title.text = resources.getString(R.string.local_data)

        binding.include.rightHeaderIcon.setOnClickListener {

            logoutConformationAlert(
                context = this,
                message = resources.getString(R.string.logout_confirmation)
            )
        }

        binding.include.ivHome.visibility = View.GONE

        binding.include.leftHeaderIcon.setOnClickListener {
            finish()
        }

    }

    /**
     * The adapter receives the activity's fragment manager and lifecycle so FragmentStateAdapter
     * can keep and restore fragment state across page changes. attach() must come after the
     * adapter is set, because the mediator needs an adapter on the pager to create tabs.
     */
    private fun setupViewPager(tabNamesList: List<String>) {
        val adapter = ViewPagerAdapter(supportFragmentManager, lifecycle)
        binding.viewpager.adapter = adapter

        TabLayoutMediator(binding.tabLayout, binding.viewpager) { tab, position ->
            tab.text = tabNamesList[position]
        }.attach()
    }

    /**
     * setCancelable(false) stops Back and outside taps from closing the dialog, so the user must
     * choose OK or Cancel. Cancel only dismisses it.
     */
    fun logoutConformationAlert(context: Activity, message: String) {
        val alertDialog2 = AlertDialog.Builder(context)

        alertDialog2.apply {
            setTitle(context.getString(R.string.app_name))
            setIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
            setMessage(message)
            setCancelable(false)
            setPositiveButton(resources.getString(R.string._ok)) { dialog, which ->

                val permissionDBVM: PermissionDBVM by viewModels()
                permissionDBVM.deleteAllPermissions()

                val passBookDBVM: PassbookDBVM by viewModels()
                passBookDBVM.deleteAllAnswers()

                val answerDBVM: AnswerDBVM by viewModels()
                answerDBVM.deleteAllAnswers()

                val blockDBVM: BlockDBVM by viewModels()
                blockDBVM.deleteAll()

                val buildingsDBVM: BuildingsDBVM by viewModels()
                buildingsDBVM.deleteAll()

                val buildingTypeCountDBVM: BuildingTypeCountDBVM by viewModels()
                buildingTypeCountDBVM.deleteAll()

                val buildingTypeDBVM: BuildingTypeDBVM by viewModels()
                buildingTypeDBVM.deleteAll()

                val countryDBVM: CountryDBVM by viewModels()
                countryDBVM.deleteAll()

                val disttDBVM: DisttDBVM by viewModels()
                disttDBVM.deleteAll()

                val gpDBVM: GPDBVM by viewModels()
                gpDBVM.deleteAll()

                val membersDBVM: MembersDBVM by viewModels()
                membersDBVM.deleteAll()

                val questionDBVM: QuestionDBVM by viewModels()
                questionDBVM.deleteAll()

                val stateDBVM: StateDBVM by viewModels()
                stateDBVM.deleteAll()

                val surveyDBVM: SurveyDBVM by viewModels()
                surveyDBVM.deleteAll()

                val villageDBVM: VillageDBVM by viewModels()
                villageDBVM.deleteAll()

                val surveySubmittedDBVM: SurveySubmittedDBVM by viewModels()
                surveySubmittedDBVM.deleteAllSurveySubmitted()

                val sectorDBVM: SectorDBVM by viewModels()
                sectorDBVM.deleteAll()

                // After the data wipe, the stored token, user id, name and role type are
                // overwritten. The PIN setup and initial disclaimer flags are set to false, and
                // login status is stored as logged out.
                sessionManager.setToken("")
                sessionManager.setUserId("")
                sessionManager.setName("")
                sessionManager.setRoleType("")
                sessionManager.setIsPinSetup(false)
                sessionManager.setInitialDisclaimer(false)
                sessionManager.createLoginStatus(isLogin = false)

                // The dialog is dismissed before navigation so it is not left showing on an
                // activity that is about to finish.
                dialog.dismiss()
                logoutNav(context)
            }
            setNegativeButton(resources.getString(R.string._cancel)) { dialog, which ->
                dialog.dismiss()
            }
            show()
        }
    }

    /**
     * NEW_TASK combined with CLEAR_TASK removes every activity in the task before LoginActivity
     * starts, so Back cannot return to screens from the logged-out session. finish() then ends the
     * activity that was passed in.
     */
    private fun logoutNav(context: Activity) {
        context.also {
            val intent = Intent(it, LoginActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            it.startActivity(intent)
            it.finish()
        }
    }

    /**
     * Positions 0 to 3 map to the buildings, members, building-survey answers and member-survey
     * answers fragments. Any other position falls back to the buildings fragment.
     */
    class ViewPagerAdapter(fragmentManager: androidx.fragment.app.FragmentManager, lifecycle: androidx.lifecycle.Lifecycle) :
        FragmentStateAdapter(fragmentManager, lifecycle) {

        /**
         * This count matches the four labels in tabNames. Adding a tab needs a new label, a higher
         * count and a new createFragment branch.
         */
        override fun getItemCount(): Int = 4 // Four tabs (Buildings, Members, B-Survey, M-Survey)

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> BuildingsDataFragment()
                1 -> MembersDataFragment()
                2 -> AnswersDataFragment()
                3 -> AnswersMDataFragment()
                else -> BuildingsDataFragment()
            }
        }
    }
}
