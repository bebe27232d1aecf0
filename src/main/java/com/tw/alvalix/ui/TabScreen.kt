/*
 * Hosts a two-tab pager for one survey, with a map page and a building list page, and handles
 * logout from the header. onCreate inflates the binding and pads the root for system bars. It then
 * reads the survey id and target from the launching intent, and only after that builds the pager
 * and the menu, because the adapter is built from those intent values. The activity exposes both
 * values through getTargetSurvey and getTSurveyID. Logout clears each local table through
 * activity-scoped view models, resets the session fields and restarts at the login screen in a
 * cleared task.
 */
package com.tw.alvalix.ui

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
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
import com.tw.alvalix.databinding.TabScreenBinding
import com.tw.alvalix.ui.fragments.BuildingListFragment
import com.tw.alvalix.ui.fragments.MapFragment
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.SessionManager

class TabScreen : AppCompatActivity()
{
    lateinit var binding : TabScreenBinding

    lateinit var sessionManager: SessionManager
    /**
     * Holds 0 until initViews parses the intent extra.
     */
    var surveyIdFromIntent: Int =0
    var TAG: String = this::class.java.simpleName
    /**
     * Labels are looked up by pager position, so their order must match createFragment: index 0 is
     * the map and index 1 is the list.
     */
    private val tabNames = listOf("MAP VIEW","LIST VIEW")
    var surveyTargetFromIntent = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TabScreenBinding.inflate(  layoutInflater)
        enableEdgeToEdge()
        setContentView(binding.root)
        // With edge-to-edge on, content draws under the system bars, so the bar insets are applied
        // as padding on the root. The insets are returned unconsumed so child views still receive
        // them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        sessionManager = SessionManager(this)
        initViews()
        // Must run after initViews, since the adapter is constructed from the survey fields that
        // initViews fills.
        setupViewPager(tabNames)
        setupMenus()
    }
    private fun setupMenus() {
        val menuHost: MenuHost = this

        // Create a custom menu provider for adding menu items, handling options, etc.
        val menuProvider = object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.search_menu, menu)
            }

            // Returning true reports every item as handled, so a selection from search_menu goes
            // no further and triggers nothing else.
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return true;
            }

        }
        menuHost.addMenuProvider(menuProvider)
    }
    private fun initViews(){

        // Both extras are required. A missing extra makes the !! throw a NullPointerException, and
        // a non-numeric id makes toInt throw. For example, "12" becomes 12.
        surveyIdFromIntent = intent.getStringExtra(Constants.SELECTED_SURVEY_ID)!!.toInt()
        surveyTargetFromIntent = intent.getStringExtra(Constants.SURVEY_TARGET)!!

        Log.e(TAG, "initViews surveyIdFromIntent : $surveyIdFromIntent")
        Log.e(TAG, "initViews surveyTargetFromIntent : $surveyTargetFromIntent")
        binding.include.ivHome.visibility = View.GONE
        binding.include.title.text = resources.getString(R.string._buildings)

        // The right header icon asks for logout confirmation, and the left icon just closes this
        // screen.
        binding.include.rightHeaderIcon.setOnClickListener {
            logoutConformationAlert(this,resources.getString(R.string.logout_confirmation))
        }
        binding.include.leftHeaderIcon.setOnClickListener {
            finish()
        }
    }

    private fun setupViewPager(tabNamesList: List<String>) {
        val adapter = ViewPagerAdapter(
            supportFragmentManager,
            lifecycle,
            surveyIdFromIntent,
            surveyTargetFromIntent
        )
        binding.viewpager.adapter = adapter

        // Attach TabLayout with ViewPager2
        TabLayoutMediator(binding.tabLayout, binding.viewpager) { tab, position ->
            tab.text = tabNamesList[position]
        }.attach()
        // With swiping disabled, pages change only when a tab is tapped.
        binding.viewpager.isUserInputEnabled = false
    }
    fun getTargetSurvey():String{
        return surveyTargetFromIntent
    }
    fun getTSurveyID():Int?{
        return surveyIdFromIntent
    }
    /**
     * FragmentStateAdapter creates a fragment for a position when it is first needed, and may
     * destroy and recreate it later, so fragments are built fresh in createFragment.
     */
    class ViewPagerAdapter(fragmentManager: FragmentManager,
        lifecycle: Lifecycle,
        surveyId: Int,
        surveyTarget: String)
        : FragmentStateAdapter(fragmentManager, lifecycle) {
        override fun getItemCount(): Int {
            // Must equal the size of tabNames, because the mediator indexes tabNamesList[position]
            // for each position below this count.
            return 2 // Number of tabs
        }

        /**
         * With a count of 2 only positions 0 and 1 occur, so the else branch is a fallback to the
         * map.
         */
        override fun createFragment(position: Int): androidx.fragment.app.Fragment {
            return when (position) {
                0 -> MapFragment()
                1 -> BuildingListFragment()
                else -> MapFragment()
            }
        }
    }
    fun logoutConformationAlert(context:Activity,message:String){
        val alert = AlertDialog.Builder(context)
        alert?.apply {
            setTitle(context?.getString(R.string.app_name))
            setIcon(ContextCompat.getDrawable(context,R.mipmap.ic_launcher) )
            setMessage(message)
            // Back presses and outside touches do not close the dialog, so the user must pick OK
            // or cancel.
            setCancelable(false)
            setPositiveButton(resources.getString(R.string._ok)) { dialog, _ ->
                val answersDBVM: AnswerDBVM by viewModels()
                val blockDBVM: BlockDBVM by viewModels()
                val buildingsDBVM: BuildingsDBVM by viewModels()
                val buildingTypeCountDBVM: BuildingTypeCountDBVM by viewModels()
                val buildingTypeDBVM: BuildingTypeDBVM by viewModels()
                val countryDBVM: CountryDBVM by viewModels()
                val disttDBVM: DisttDBVM by viewModels()
                val gPDBVM: GPDBVM by viewModels()
                val membersDBVM: MembersDBVM by viewModels()
                val questionDBVM: QuestionDBVM by viewModels()
                val stateDBVM: StateDBVM by viewModels()
                val surveyDBVM: SurveyDBVM by viewModels()
                val villageDBVM: VillageDBVM by viewModels()
                val surveySubmittedDBVM: SurveySubmittedDBVM by viewModels()
                val passbookDBVM: PassbookDBVM by viewModels()
                val sectorDBVM: SectorDBVM by viewModels()
                val permissionDBVM: PermissionDBVM by viewModels()

                // Clears the stored data of every table behind these view models before the
                // session is reset.
                permissionDBVM.deleteAllPermissions()
                passbookDBVM.deleteAllAnswers()
                answersDBVM.deleteAllAnswers()
                blockDBVM.deleteAll()
                buildingsDBVM.deleteAll()
                buildingTypeCountDBVM.deleteAll()
                buildingTypeDBVM.deleteAll()
                countryDBVM.deleteAll()
                disttDBVM.deleteAll()
                gPDBVM.deleteAll()
                membersDBVM.deleteAll()
                questionDBVM.deleteAll()
                stateDBVM.deleteAll()
                surveyDBVM.deleteAll()
                villageDBVM.deleteAll()
                surveySubmittedDBVM.deleteAllSurveySubmitted()
                sectorDBVM.deleteAll()

                // Resets the stored session fields: strings become empty and the flags become
                // false.
                sessionManager.setToken("")
                sessionManager.setUserId("")
                sessionManager.setName("")
                sessionManager.setRoleType("")
                sessionManager.setIsPinSetup(false)
                sessionManager.setInitialDisclaimer(false)
                sessionManager.createLoginStatus(false)

                dialog.dismiss()
                // Navigation runs only after the data and session have been cleared.
                logoutNav(context)
            }
            setNegativeButton(resources.getString(R.string._cancel), DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
            })
            show()
        }
    }
    private fun logoutNav(context:Activity) {
        val loginIntent = Intent(context, LoginActivity::class.java)
        // NEW_TASK combined with CLEAR_TASK removes every activity already in the task, so Back
        // cannot return here after logout. finish also closes the calling activity.
        loginIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(loginIntent)
        context.finish()
    }
}
