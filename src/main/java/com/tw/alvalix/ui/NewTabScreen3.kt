/*
 * Shows a two-tab screen (a map fragment and a building-list fragment) in a ViewPager2, and offers
 * a logout that clears local data and the session. onCreate builds the view binding, pads the root
 * by the system-bar insets, creates the SessionManager, and then sets up the header, pager and
 * menu in that order. The binding and sessionManager must be set before any click listener can
 * fire. The header's right icon opens a confirmation dialog; OK calls delete methods on seventeen
 * activity-scoped ViewModels, blanks the session fields and restarts at LoginActivity on a fresh
 * task.
 */
package com.tw.alvalix.ui

import android.annotation.SuppressLint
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
import com.tw.alvalix.ui.fragments.NewBuildingListFrag3
import com.tw.alvalix.ui.fragments.NewMapFragment3
import com.tw.alvalix.utils.SessionManager

class NewTabScreen3 : AppCompatActivity() {
    lateinit var binding: ViewTabScreenBinding
    var TAG = javaClass.simpleName

    /**
     * Order must match the positions in ViewPagerAdapter.createFragment: index 0 labels the map
     * fragment and index 1 the building list.
     */
    private val tabNames = listOf("MAP VIEW" , "LIST VIEW")

    /**
     * Assigned in onCreate before any listener is attached, so the logout handler never reads it
     * uninitialised.
     */
    lateinit var sessionManager: SessionManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =  ViewTabScreenBinding.inflate(layoutInflater)
        // Edge-to-edge lets content draw behind the system bars; the listener below pads the view
        // with id main so content stays clear of them.
        enableEdgeToEdge()
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            // Returning the insets unconsumed passes them on to child views.
            insets
        }
        sessionManager = SessionManager(this)

        initViews()
        setupViewPager(tabNames)
        setupMenus()

    }

    private fun setupMenus() {
        this@NewTabScreen3.addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                // Only inflates the search menu; the selection handler below reports every item as
                // handled.
                menuInflater.inflate(R.menu.search_menu, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Handle the menu selection
                return true
            }
        })
    }

    private fun initViews() {
        // The home icon is hidden, so the left header icon is the only way back; it just finishes
        // this activity.
        binding.include.ivHome.setVisibility(View.GONE)
        binding.include.title.setText(resources.getString(R.string._buildings))

        binding.include.rightHeaderIcon.setOnClickListener {
            logoutConformationAlert(this@NewTabScreen3,  resources.getString(R.string.logout_confirmation))

        }

        binding.include.leftHeaderIcon.setOnClickListener{
            finish()
        }

    }

    private fun setupViewPager(tabNamesList : List<String>) {
        // The adapter uses the activity's FragmentManager and lifecycle, so its pages are saved
        // and restored with the activity.
        val adapter = ViewPagerAdapter(supportFragmentManager, lifecycle)
        binding.viewpager.adapter = adapter

        // The mediator calls this lambda once per adapter position, so the list needs at least
        // getItemCount() entries or indexing throws.
        TabLayoutMediator(binding.tabLayout, binding.viewpager) { tab, position ->
            tab.text = tabNamesList[position]
        }.attach()

        // Swiping is turned off, so pages change only by tapping a tab.
        binding.viewpager.isUserInputEnabled = false
    }

    /**
     * A nested class rather than an inner one, so it keeps no reference to the activity.
     */
    class ViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fragmentManager, lifecycle) {

        override fun getItemCount(): Int {
            // Must stay equal to the size of tabNames; a larger count would make the tab-label
            // lambda index past the list.
            return 2
        }

        /**
         * FragmentStateAdapter may destroy and re-request pages, so each call builds a new
         * fragment instead of reusing one.
         */
        override fun createFragment(position: Int): Fragment {
            // Return a NEW fragment instance in createFragment(int)
            return when (position) {
                0 -> NewMapFragment3()
                1 -> NewBuildingListFrag3()
                else -> NewMapFragment3()
            }
        }
    }


    // logout confirmation dialog: on OK clears local data and session, then returns to login
    @SuppressLint("SetTextI18n", "NewApi")
    fun logoutConformationAlert(
        context: Activity,
        message: String
    ) {
        val alertBuilder = AlertDialog.Builder(context)
        alertBuilder.setTitle(context.getString(R.string.app_name))
        alertBuilder.setIcon(ContextCompat.getDrawable(context , R.mipmap.ic_launcher))
        alertBuilder.setMessage(message)
        // Back presses and taps outside do not close the dialog, so the user must pick OK or
        // cancel.
        alertBuilder.setCancelable(false)
        alertBuilder.setPositiveButton(resources.getString(R.string._ok)) { dialog, which ->

            val answerDBVM: AnswerDBVM by viewModels()
            // Each viewModels() delegate is lazy and scoped to this activity, so a ViewModel is
            // first obtained when its delete method is called below.
            val blockDBVM: BlockDBVM by viewModels()
            val buildingsDBVM: BuildingsDBVM by viewModels()
            val buildingTypeCountDBVM: BuildingTypeCountDBVM by viewModels()
            val buildingTypeDBVM: BuildingTypeDBVM by viewModels()
            val countryDBVM: CountryDBVM by viewModels()
            val disttDBVM: DisttDBVM by viewModels()
            val gpVM: GPDBVM by viewModels()
            val membersDBVM: MembersDBVM by viewModels()
            val questionDBVM: QuestionDBVM by viewModels()
            val stateDBVM: StateDBVM by viewModels()
            val surveyDBVM: SurveyDBVM by viewModels()
            val villageDBVM: VillageDBVM by viewModels()

            val surveySubmittedDBVM: SurveySubmittedDBVM by viewModels()
            val passbookDBVM: PassbookDBVM by viewModels()
            val sectorDBVM: SectorDBVM by viewModels()
            val permissionsDBVM: PermissionDBVM by viewModels()

            permissionsDBVM.deleteAllPermissions()
            passbookDBVM.deleteAllAnswers()
            answerDBVM.deleteAllAnswers()
            blockDBVM.deleteAll()
            buildingsDBVM.deleteAll()
            buildingTypeCountDBVM.deleteAll()
            buildingTypeDBVM.deleteAll()
            countryDBVM.deleteAll()
            disttDBVM.deleteAll()
            gpVM.deleteAll()
            membersDBVM.deleteAll()
            questionDBVM.deleteAll()
            stateDBVM.deleteAll()
            surveyDBVM.deleteAll()
            villageDBVM.deleteAll()
            surveySubmittedDBVM.deleteAllSurveySubmitted()
            sectorDBVM.deleteAll()


            // The text fields are reset to empty strings and the flags to false, so the next
            // launch looks like a first login.
            sessionManager.setToken("")
            sessionManager.setUserId("")
            sessionManager.setName("")
            sessionManager.setRoleType("")
            sessionManager.setIsPinSetup(false)
            sessionManager.setInitialDisclaimer(false)
            sessionManager.createLoginStatus(false)
            dialog.dismiss()
            // The dialog is dismissed before navigation so it is not left attached to an activity
            // that is finishing.
            logoutNav(context)
        }

        alertBuilder.setNegativeButton(resources.getString(R.string._cancel)) { dialog, which ->
            dialog.dismiss()
        }
        val alert: AlertDialog = alertBuilder.create()
        alert.show()
    }

    private fun logoutNav(context: Activity) {
        val intent = Intent(context, LoginActivity::class.java)
        // NEW_TASK together with CLEAR_TASK removes every activity in the task, so Back from the
        // login screen cannot return to this screen.
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(intent)
        context.finish()
    }

}
