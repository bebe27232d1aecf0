/*
 * Hosts a booklet screen whose two non-swipeable tabs show a map page and a building list, and
 * offers a logout that wipes local data. onCreate inflates the binding and creates the
 * SessionManager first, then wires the header, builds the pager and registers the menu. The logout
 * click handler set up in initViews relies on that SessionManager. On confirmed logout, the dialog
 * clears every table through activity-scoped view models, blanks the session fields, and only then
 * restarts the app at LoginActivity in a fresh task.
 */
package com.tw.alvalix.ui.booklet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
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
import com.tw.alvalix.data.viewmodel.QuestionDBVM
import com.tw.alvalix.data.viewmodel.StateDBVM
import com.tw.alvalix.data.viewmodel.SurveyDBVM
import com.tw.alvalix.data.viewmodel.SurveySubmittedDBVM
import com.tw.alvalix.data.viewmodel.VillageDBVM
import com.tw.alvalix.databinding.BookletPagerBinding
import com.tw.alvalix.ui.LoginActivity
import com.tw.alvalix.ui.fragments.BuildingListFragment2
import com.tw.alvalix.utils.SessionManager

class BookletPager : AppCompatActivity() {

    lateinit var binding: BookletPagerBinding
    /**
     * Indexed by tab position in setupViewPager, so its order must match createFragment: 0 is the
     * map, 1 is the list. A list shorter than getItemCount would throw when the mediator labels a
     * tab.
     */
    private val tabNames = listOf("MAP VIEW", "LIST VIEW")
    private val mMembersDBVM: MembersDBVM by viewModels()
    lateinit var sessionManager: SessionManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BookletPagerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must be created before initViews, because the logout dialog's OK handler reads this
        // lateinit field and would otherwise fail.
        sessionManager = SessionManager(this)

        // Initialize views
        initViews()

        // Setup ViewPager2 and TabLayout
        setupViewPager(tabNames)
        // The provider is tied to this activity, so the search menu is inflated into its options
        // menu while the activity is alive.
        setupMenus()
    }

    private fun setupMenus() {
        addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                // Add menu items here
                menuInflater.inflate(R.menu.search_menu, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Every selection is reported as consumed
                return true
            }
        })
    }


    private fun initViews() {
        binding.include.title.text = "Booklet View"
        binding.include.rightHeaderIcon.setOnClickListener {
            logoutConformationAlert(
                this, resources.getString(R.string.logout_confirmation)
            )
        }

        // Only the left icon navigates: it finishes this activity and returns to whatever sits
        // below it in the back stack.
        binding.include.ivHome.visibility = View.GONE
        binding.include.leftHeaderIcon.setOnClickListener {
            finish()
        }
    }


    private fun setupViewPager(tabNamesList: List<String>) {

        // Initialize ViewPager2 Adapter and attach to ViewPager2
        val adapter = ViewPagerAdapter(supportFragmentManager, lifecycle)
        // The adapter uses the activity's fragment manager and lifecycle, so page fragments are
        // kept and restored with this activity.
        binding.viewpager.adapter = adapter

        // Integrate ViewPager2 with TabLayout
        TabLayoutMediator(binding.tabLayout, binding.viewpager) { tab, position ->
            tab.text = tabNamesList[position]  // Set the tab text based on the position
        }.attach()

        // With swiping off, pages change only through tab taps, which TabLayoutMediator forwards
        // to the pager.
        binding.viewpager.isUserInputEnabled = false
    }

    // Adapter for ViewPager2
    class ViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {

        /**
         * Has to equal tabNames.size, since each position here gets a label from that list.
         */
        override fun getItemCount(): Int {
            return 2  // Number of tabs
        }

        /**
         * Called lazily as pages are first needed, so each call returns a new fragment. The else
         * branch covers positions outside 0 and 1, which getItemCount never produces.
         */
        override fun createFragment(position: Int): Fragment {
            // Return the appropriate fragment for each tab position
            return when (position) {
                0 -> BookletMapFragment()  // First tab
                1 -> BuildingListFragment2()  // Second tab
                else -> BookletMapFragment()  // Default case
            }
        }
    }

    fun logoutConformationAlert(context: Activity, message: String) {
        // Cancelable is false, so Back or a tap outside does not close the dialog; only OK or
        // Cancel does.
        val alert: AlertDialog.Builder = AlertDialog.Builder(context)
        alert.setTitle(context.getString(R.string.app_name))
        alert.setIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
        alert.setMessage(message)
        alert.setCancelable(false)
        alert.setPositiveButton(
            resources.getString(R.string._ok)
        ) { dialog, which ->
            val answerDBVM: AnswerDBVM by viewModels()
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
            // Tables are cleared first, then the session is blanked, then the dialog is dismissed.
            // Navigation happens last, so nothing runs after the activity finishes.
            sessionManager.setToken("")
            sessionManager.setUserId("")
            sessionManager.setName("")
            sessionManager.setRoleType("")
            sessionManager.setIsPinSetup(false)
            sessionManager.setInitialDisclaimer(false)
            sessionManager.createLoginStatus(false)
            dialog.dismiss()
            // Here the activity passed in is this screen itself, which is what gets finished and
            // replaced.
            logoutNav(context)
        }
        alert.setNegativeButton(
            resources.getString(R.string._cancel)
        ) { dialog, which -> dialog.dismiss() }
        alert.show()
    }

    private fun logoutNav(context: Activity) {
        val intent = Intent(context, LoginActivity::class.java)
        // CLEAR_TASK needs NEW_TASK to take effect. Together they remove every activity in the
        // task and make LoginActivity the new root, so Back cannot return to the booklet.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
        // Ends the calling activity right away, in addition to the task clear.
        context.finish()
    }
}
