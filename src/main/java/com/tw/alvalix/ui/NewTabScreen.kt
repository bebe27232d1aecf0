/*
 * Hosts a two-tab screen that switches between a map fragment and a building list fragment, under
 * a header whose buttons either close the screen or start a logout. onCreate inflates the binding,
 * pads the root for system bars, then sets up the session store, header, pager and menu in that
 * order. Logout goes through a confirmation dialog whose OK button clears the local tables behind
 * seventeen view models, resets the stored session values and opens the login screen in a new
 * task.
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
import com.tw.alvalix.ui.fragments.NewBuildingListFrag
import com.tw.alvalix.ui.fragments.NewMapFragment
import com.tw.alvalix.utils.SessionManager

class NewTabScreen: AppCompatActivity(){
    lateinit var binding: ViewTabScreenBinding
    var TAG: String = javaClass.simpleName
    lateinit var sessionManager: SessionManager

    private val tabNames = listOf("MAP VIEW", "LIST VIEW")
    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        binding = ViewTabScreenBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(binding.root)
        // With edge-to-edge on, the root is padded by the system-bar insets so content sits clear
        // of the status and navigation bars; the insets are returned unconsumed so child views
        // still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // Assigned before the header listeners are set, so the logout path can read it when the
        // button is tapped.
        sessionManager = SessionManager(this)
        initViews()
        setupViewPager(tabNames)
        setupMenus()
    }

    /**
     * Adds the search menu to this activity's menu; every item selection returns true, so it
     * counts as handled with no further action here.
     */
    private fun setupMenus(){
        addMenuProvider(object: MenuProvider{
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.search_menu, menu)

            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return true
            }
        })
    }

    private fun initViews(){
        // The header's home icon is hidden; the right icon asks to log out and the left icon
        // closes this screen.
        binding.include.ivHome.visibility = View.GONE
        binding.include.title.text = resources.getString(R.string._buildings)
        binding.include.rightHeaderIcon.setOnClickListener{
            logoutConformationAlert(this,resources.getString(R.string.logout_confirmation))
        }
        binding.include.leftHeaderIcon.setOnClickListener{
            finish()
        }

    }

    /**
     * Tab titles are looked up by pager position, so the list needs at least as many entries as
     * the adapter's item count (two), or the mediator throws an index error.
     */
    private fun setupViewPager(tabNamesList: List<String>) {
        val adapter = ViewPagerAdapter(supportFragmentManager, lifecycle)
        binding.viewpager.adapter = adapter

        TabLayoutMediator(binding.tabLayout, binding.viewpager) { tab, position ->
            tab.text = tabNamesList[position]
        }.attach()
        // Swiping is turned off, so pages change only when a tab is tapped.
        binding.viewpager.isUserInputEnabled = false
    }


    /**
     * Serves a fixed two pages, building each fragment on demand: position 0 is the map and
     * position 1 is the building list. Any other position falls back to the map.
     */
    class ViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fragmentManager, lifecycle) {

        override fun getItemCount(): Int = 2

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> NewMapFragment()
                1 -> NewBuildingListFrag()
                else -> NewMapFragment()
            }
        }
    }

    /**
     * Shows a dialog that cannot be closed with back or an outside tap, so only OK or Cancel ends
     * it. Cancel just dismisses it, while OK wipes local data and the session before leaving.
     */
    fun logoutConformationAlert(context: Activity, msg: String) {
        val alertDialogBuilder = AlertDialog.Builder(context)
        alertDialogBuilder.setTitle(context.getString(R.string.app_name))
        alertDialogBuilder.setIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
        alertDialogBuilder.setMessage(msg)
        alertDialogBuilder.setCancelable(false)
        alertDialogBuilder.setPositiveButton(resources.getString(R.string._ok)) { dialog, _ ->

            val answerDB: AnswerDBVM by viewModels()
            val blockDB: BlockDBVM by viewModels()
            val buildingsDB: BuildingsDBVM by viewModels()
            val buildingTypeCountDB: BuildingTypeCountDBVM by viewModels()
            val buildingTypeDB: BuildingTypeDBVM by viewModels()
            val countryDB: CountryDBVM by viewModels()
            val districtDB: DisttDBVM by viewModels()
            val grampanchayatDB: GPDBVM by viewModels()
            val memeberDB: MembersDBVM by viewModels()
            val questionDB: QuestionDBVM by viewModels()
            val stateDB: StateDBVM by viewModels()
            val surveyDB: SurveyDBVM by viewModels()
            val villageDB: VillageDBVM by viewModels()
            val surveySubmittedDB: SurveySubmittedDBVM by viewModels()
            val passbookDB: PassbookDBVM by viewModels()
            val sectorDB: SectorDBVM by viewModels()
            val permissionDB: PermissionDBVM by viewModels()

            // Each table is cleared before the session is reset and the screen is left.
            permissionDB.deleteAllPermissions()
            passbookDB.deleteAllAnswers()
            answerDB.deleteAllAnswers()
            blockDB.deleteAll()
            buildingsDB.deleteAll()
            buildingTypeCountDB.deleteAll()
            buildingTypeDB.deleteAll()
            countryDB.deleteAll()
            districtDB.deleteAll()
            grampanchayatDB.deleteAll()
            memeberDB.deleteAll()
            questionDB.deleteAll()
            stateDB.deleteAll()
            surveyDB.deleteAll()
            villageDB.deleteAll()
            surveySubmittedDB.deleteAllSurveySubmitted()
            sectorDB.deleteAll()
            // The session is reset with empty strings for the token, user id, name and role, and
            // false for the PIN, disclaimer and login flags.
            sessionManager.setToken("")
            sessionManager.setUserId("")
            sessionManager.setName("")
            sessionManager.setRoleType("")
            sessionManager.setIsPinSetup(false)
            sessionManager.setInitialDisclaimer(false)
            sessionManager.createLoginStatus(false)
            dialog.dismiss()
            logoutNav(context)
        }
        alertDialogBuilder.setNegativeButton(resources.getString(R.string._cancel)) { dialog, which ->
            dialog.dismiss()
        }
        alertDialogBuilder.show()
    }
    /**
     * CLEAR_TASK together with NEW_TASK starts login as the root of a new task and removes the old
     * back stack, so Back cannot return here; the given activity is then finished.
     */
    private fun logoutNav(context: Activity) {
        val intent = Intent(context, LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
        context.finish()

    }
}
