/*
 * Shows locally stored offline records in four swipeable tabs: buildings, members, building survey
 * answers and member survey answers. onCreate inflates the layout, reads the EDIT_FOR extra and
 * then wires the header, the ViewPager2 with its tab strip, and an options menu. Only the
 * buildings and members fragments receive the editFor value, as a Bundle argument. The header's
 * right icon opens a logout dialog; confirming it clears the local tables through activity-scoped
 * view models, blanks the session values and restarts the app at LoginActivity in a fresh task.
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
import com.tw.alvalix.databinding.TabOfflineScreensBinding
import com.tw.alvalix.ui.fragments.AnswersDataFragment
import com.tw.alvalix.ui.fragments.AnswersMDataFragment
import com.tw.alvalix.ui.fragments.BuildingsDataFragment
import com.tw.alvalix.ui.fragments.MembersDataFragment
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.SessionManager

class TabOfflineScreens3 : AppCompatActivity() {

    lateinit var binding: TabOfflineScreensBinding

    /**
     * Set once in onCreate before the pager is built. When the extra is absent, it holds the text
     * "null" rather than a null reference, because of the toString call on a nullable String.
     */
    lateinit var editFor: String

    /**
     * Tab titles are looked up by pager position, so this order must match the when branches in
     * createFragment. Its size must also equal getItemCount, which is 4.
     */
    private val tabNames = listOf(
        "BUILDINGS",
        "MEMBERS",
        "B-SURVEY",
        "M-SURVEY"
    )

    lateinit var sessionManager: SessionManager

    /**
     * Each view model is created lazily on first access and scoped to this activity. In this file
     * they are only touched by the logout confirmation handler.
     */
    val mAnswerDBVM: AnswerDBVM by viewModels()
    val mBlockDBVM: BlockDBVM by viewModels()
    val mBuildingsDBVM: BuildingsDBVM by viewModels()
    val mBuildingTypeCountDBVM: BuildingTypeCountDBVM by viewModels()
    val mBuildingTypeDBVM: BuildingTypeDBVM by viewModels()
    val mCountryDBVM: CountryDBVM by viewModels()
    val mDisttDBVM: DisttDBVM by viewModels()
    val mGPDBVM: GPDBVM by viewModels()
    val mMembersDBVM: MembersDBVM by viewModels()
    val mQuestionDBVM: QuestionDBVM by viewModels()
    val mStateDBVM: StateDBVM by viewModels()
    val mSurveyDBVM: SurveyDBVM by viewModels()
    val mVillageDBVM: VillageDBVM by viewModels()
    val mSurveySubmittedDBVM: SurveySubmittedDBVM by viewModels()
    val mPassbookDBVM: PassbookDBVM by viewModels()
    val mSectorDBVM: SectorDBVM by viewModels()
    val mPermissionDBVM: PermissionDBVM by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TabOfflineScreensBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(binding.root)
        // Edge-to-edge lets content draw behind the system bars, so the root view is padded by the
        // bar insets. The insets are returned unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(
                systemBars.left,
                systemBars.top,
                systemBars.right,
                systemBars.bottom
            )
            insets
        }

        sessionManager = SessionManager(this)

        editFor = intent.getStringExtra(Constants.EDIT_FOR).toString()

        // editFor must already be assigned here, because setupViewPager passes it to the adapter.
        initViews()
        setupViewPager(tabNames, editFor)
        setupMenus()
    }

    private fun setupMenus() {
        // The menu provider is tied to this activity's lifecycle. onMenuItemSelected returns true
        // for every item, which marks each selection as handled without taking any action.
        addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.search_menu, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return true
            }


        })
    }

    private fun initViews() {
        binding.include.title.text = resources.getString(R.string.local_data)
        binding.include.rightHeaderIcon.setOnClickListener {
            logoutConformationAlert(this, resources.getString(R.string.logout_confirmation))
        }
        // Hides the home icon; the left icon acts as back by finishing this screen.
        binding.include.ivHome.visibility = View.GONE
        binding.include.leftHeaderIcon.setOnClickListener {
            finish()
        }
    }

    private fun setupViewPager(tabNamesList: List<String>, editFor: String) {
        val adapter = ViewPagerAdapter(supportFragmentManager, lifecycle, editFor)
        binding.viewpager.adapter = adapter

        val tabLayout = binding.tabLayout
        val viewPager = binding.viewpager
        // The mediator asks for a title for each adapter position. Position 2, for example,
        // becomes "B-SURVEY". A list shorter than the item count would throw on lookup.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = tabNamesList[position]
        }.attach()
    }

    /**
     * FragmentStateAdapter creates a fragment only when its page is needed. It may destroy and
     * later recreate pages, so every fragment it returns must be a new instance.
     */
    class ViewPagerAdapter(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle,
        val editFor: String
    ) : FragmentStateAdapter(fragmentManager, lifecycle) {
        override fun getItemCount(): Int = 4

        /**
         * Positions 0 and 1 get editFor as the EDIT_FOR argument, while the survey pages at 2 and
         * 3 get no arguments. Any other position falls back to a bare buildings fragment.
         */
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> {
                    val fragment = BuildingsDataFragment()
                        fragment.arguments = Bundle().apply {
                            putString(Constants.EDIT_FOR, editFor)
                        }
                    fragment
                }
                1 -> {
                    val fragment = MembersDataFragment()
                    fragment.arguments = Bundle().apply {
                        putString(Constants.EDIT_FOR, editFor)
                    }
                    fragment
                }
                2 -> AnswersDataFragment()
                3 -> AnswersMDataFragment()
                else -> BuildingsDataFragment()
            }
        }
    }

    /**
     * The dialog cannot be cancelled, so it closes only through OK or Cancel. Cancel just
     * dismisses it. The title and message come from the passed context, but the button labels use
     * this activity's resources.
     */
    fun logoutConformationAlert(context: Activity, message: String) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.app_name))
        builder.setIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
        builder.setMessage(message)
        builder.setCancelable(false)
        builder.setPositiveButton(resources.getString(R.string._ok)) { dialog, _ ->
            // 1. Clear all local tables
            mPermissionDBVM.deleteAllPermissions()
            mPassbookDBVM.deleteAllAnswers()
            mAnswerDBVM.deleteAllAnswers()
            mBlockDBVM.deleteAll()
            mBuildingsDBVM.deleteAll()
            mBuildingTypeCountDBVM.deleteAll()
            mBuildingTypeDBVM.deleteAll()
            mCountryDBVM.deleteAll()
            mDisttDBVM.deleteAll()
            mGPDBVM.deleteAll()
            mMembersDBVM.deleteAll()
            mQuestionDBVM.deleteAll()
            mStateDBVM.deleteAll()
            mSurveyDBVM.deleteAll()
            mVillageDBVM.deleteAll()
            mSurveySubmittedDBVM.deleteAllSurveySubmitted()
            mSectorDBVM.deleteAll()

            // 2. Reset session preferences
            sessionManager.setToken("")
            sessionManager.setUserId("")
            sessionManager.setName("")
            sessionManager.setRoleType("")
            // Besides the blanked identity strings, the pin-setup and disclaimer flags go back to
            // false, and the login status is set to false.
            sessionManager.setIsPinSetup(false)
            sessionManager.setInitialDisclaimer(false)
            sessionManager.createLoginStatus(false)

            dialog.dismiss()
            // Navigation runs last, after the table clears and session reset have been issued.
            logoutNav(context)
        }

        builder.setNegativeButton(resources.getString(R.string._cancel)) { dialog, _ ->
            dialog.dismiss()
        }
        builder.show()
    }

    private fun logoutNav(context: Activity) {
        val i = Intent(context, LoginActivity::class.java)
        // CLEAR_TASK with NEW_TASK removes every activity in the current task. Back from the login
        // screen therefore cannot return to any offline data screen.
        i.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK

        context.startActivity(i)
        // Finishes the given activity. Because the dialog is always created with this screen, that
        // finishes this one as well.
        context.finish()
    }
}
