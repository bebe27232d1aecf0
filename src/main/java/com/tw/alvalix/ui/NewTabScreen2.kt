/*
 * Shows a map page and a list page as two tabs in a ViewPager2 whose swiping is turned off, so
 * only the tabs change pages. onCreate inflates the binding, pads the root for system bars and
 * creates the SessionManager, then sets up the header, the pager with its tabs, and the options
 * menu, in that order. The header's right icon asks for logout confirmation. Confirming calls
 * delete methods on seventeen view models, resets the session fields and opens LoginActivity in a
 * fresh task. The left icon just finishes the activity.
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
import com.tw.alvalix.ui.fragments.NewBuildingListFrag2
import com.tw.alvalix.ui.fragments.NewMapFragment2
import com.tw.alvalix.utils.SessionManager

class NewTabScreen2: AppCompatActivity() {
    lateinit var binding:ViewTabScreenBinding
    var TAG = javaClass.simpleName
    /**
     * Tab labels are looked up by index, so this order must match createFragment: index 0 is the
     * map page and index 1 is the list page.
     */
    private val tabNames = listOf(
        "MAP VIEW",
        "LIST VIEW",
    )
    /**
     * Assigned in onCreate before any click listener can fire; the logout dialog writes the reset
     * session values through it.
     */
    lateinit var sessionManager: SessionManager


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ViewTabScreenBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(binding.root)
        // enableEdgeToEdge lets content draw behind the system bars, so the root is padded by
        // their insets; the insets are returned unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        sessionManager= SessionManager(this)

        initViews()
        setupViewPager(tabNames)
        setupMenus()
    }

    private fun setupMenus() {
        // The provider is tied to the activity's lifecycle; onMenuItemSelected returns true for
        // every item, so each selection is reported as handled with no action taken.
        addMenuProvider(object :MenuProvider{
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.search_menu,menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return true
            }

        })
    }

    private fun initViews() {
        binding.include.ivHome.visibility= View.GONE
        binding.include.title.text= this.resources.getString(R.string._buildings)

        // The right header icon starts the logout flow instead of acting directly, so the user
        // must confirm first.
        binding.include.rightHeaderIcon.setOnClickListener {
            val message = this.resources.getString(R.string.logout_confirmation)
            logoutConformationAlert( this, message)
        }

        binding.include.leftHeaderIcon.setOnClickListener {
            finish()
        }
    }

    private fun setupViewPager(tabNamesList: List<String>) {
        // Setup ViewPager adapter
        val viewPagerAdapter = ViewPagerAdapter(supportFragmentManager, lifecycle)
        binding.viewpager.adapter = viewPagerAdapter

        // Attach TabLayout to ViewPager and set tab names dynamically
        TabLayoutMediator(binding.tabLayout, binding.viewpager) { tab, position ->
            tab.text = tabNamesList[position]
        }.attach()


        // With user input off, horizontal drags do not turn pages, but tapping a tab still
        // switches the page through the mediator.
        binding.viewpager.isUserInputEnabled=false

    }

    /**
     * The dialog cannot be cancelled, so it closes only through OK or Cancel; Cancel just
     * dismisses it and leaves all data and the session unchanged.
     */
    fun logoutConformationAlert(context: Activity, message : String) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.app_name))
        builder.setIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
        builder.setMessage(message)
        builder.setCancelable(false)
        builder.setPositiveButton(this.resources.getString(R.string._ok)){ dialog, which ->
            val answerDBVM: AnswerDBVM by viewModels()
            val blockDBVM: BlockDBVM by viewModels()
            val buildingsDBVM: BuildingsDBVM by viewModels()
            val buildingTypeCountDBVM: BuildingTypeCountDBVM by viewModels()
            val buildingTypeDBVM: BuildingTypeDBVM by viewModels()
            val countryDBVM: CountryDBVM by viewModels()
            val disttDBVM: DisttDBVM by viewModels()
            val gpdbvm: GPDBVM by viewModels()
            val membersDBVM: MembersDBVM by viewModels()
            val questionDBVM: QuestionDBVM by viewModels()
            val stateDBVM: StateDBVM by viewModels()
            val surveyDBVM: SurveyDBVM by viewModels()
            val villageDBVM: VillageDBVM by viewModels()
            val surveySubmittedDBVM : SurveySubmittedDBVM by viewModels()
            val passbookDBVM: PassbookDBVM by viewModels()
            val sectorDBVM: SectorDBVM by viewModels()
            val permissionDBVM : PermissionDBVM by viewModels()
            permissionDBVM.deleteAllPermissions()
            passbookDBVM.deleteAllAnswers()
            answerDBVM.deleteAllAnswers()
            blockDBVM.deleteAll()
            buildingsDBVM.deleteAll()
            buildingTypeCountDBVM.deleteAll()
            buildingTypeDBVM.deleteAll()
            countryDBVM.deleteAll()
            disttDBVM.deleteAll()
            gpdbvm.deleteAll()
            membersDBVM.deleteAll()
            questionDBVM.deleteAll()
            stateDBVM.deleteAll()
            surveyDBVM.deleteAll()
            villageDBVM.deleteAll()
            surveySubmittedDBVM.deleteAllSurveySubmitted()
            sectorDBVM.deleteAll()
            // Clearing the token, user id, name and role to empty strings and setting the PIN,
            // disclaimer and login flags to false resets the session.
            sessionManager.setToken("")
            sessionManager.setUserId("")
            sessionManager.setName("")
            sessionManager.setRoleType("")
            sessionManager.setIsPinSetup(false)
            sessionManager.setInitialDisclaimer(false)
            sessionManager.createLoginStatus(false)
            dialog.dismiss()
            // Navigation happens only after all delete calls and session resets have been issued
            // and the dialog has been dismissed.
            logoutNav(context)
        }
        builder.setNegativeButton(this.resources.getString(R.string._cancel)) { dialog, which ->
            dialog.dismiss()
        }
        builder.show()
    }
    private fun logoutNav(context: Activity) {
        val i = Intent(context , LoginActivity::class.java)
        // NEW_TASK together with CLEAR_TASK clears the current task before LoginActivity starts,
        // so Back cannot return to this screen; finishing the context closes it as well.
        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or  Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(i)
        context.finish()
    }



    // ViewPager Adapter
    class ViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fragmentManager, lifecycle) {

        override fun getItemCount(): Int {
            // Must stay equal to the number of entries in tabNames, since the mediator reads a
            // label for each position.
            return 2
        }

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> NewMapFragment2()
                1 -> NewBuildingListFrag2()
                else -> NewMapFragment2()
            }
        }
    }
}
