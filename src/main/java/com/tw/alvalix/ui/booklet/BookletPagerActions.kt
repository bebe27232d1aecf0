/*
 * Hosts a two-tab booklet screen with a logout path. onCreate inflates the binding and creates the
 * SessionManager, then sets up the header, the pager and the options menu in that order. The
 * logout dialog's OK handler uses that SessionManager. ViewPagerAdapter supplies the question
 * fragment for tab 0 and the member list for tab 1, and TabLayoutMediator labels them from
 * tabNames. Confirming logout empties each listed local table through its view model, blanks the
 * stored session values and restarts at LoginActivity in a fresh task.
 */
package com.tw.alvalix.ui.booklet

import android.annotation.SuppressLint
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
import com.tw.alvalix.databinding.BookletPagerActionsBinding
import com.tw.alvalix.ui.LoginActivity
import com.tw.alvalix.utils.SessionManager

class BookletPagerActions: AppCompatActivity() {

    lateinit var binding: BookletPagerActionsBinding
    /**
     * Index order must match the adapter positions: "UPDATE" labels tab 0 (PgQuestionFrag) and
     * "DETAILS" labels tab 1 (BookletMemberList).
     */
    private val tabNames = listOf("UPDATE","DETAILS")
    lateinit var sessionManager: SessionManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BookletPagerActionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        sessionManager = SessionManager(this)

        // Runs after sessionManager is assigned, because the logout click handler set here relies
        // on it.
        initViews()
        setupViewPager(tabNamesList = tabNames)
        setupMenus()
    }


    private fun setupMenus() {

        // Inflates search_menu into the options menu, and every selection is reported as handled
        // by returning true.
        addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.search_menu, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return true
            }
        })
    }


    @SuppressLint("SetTextI18n")
    private fun initViews() {


        binding.include.title.text = "Booklet Update/View"
        binding.include.rightHeaderIcon.setOnClickListener {

            // The right header icon opens a confirmation first, so nothing is cleared until OK is
            // pressed.
            logoutConformationAlert(this@BookletPagerActions, resources.getString(R.string.logout_confirmation))
        }
        binding.include.ivHome.visibility =View.GONE
        // Finishing returns to whichever screen launched this activity.
        binding.include.leftHeaderIcon.setOnClickListener { finish() }
    }


    private fun setupViewPager(tabNamesList: List<String>) {


        val adapter = ViewPagerAdapter(supportFragmentManager,lifecycle)

        binding.viewpager.adapter = adapter
        // Labels are read by position, so a tabNamesList shorter than getItemCount would throw
        // IndexOutOfBoundsException once the tabs are built.
        TabLayoutMediator(binding.tabLayout, binding.viewpager) { tab, position ->
            tab.text = tabNamesList.get(position)

        }.attach()

        // Swiping between pages is off, so pages change only through tab taps forwarded by the
        // mediator.
        binding.viewpager.setUserInputEnabled(false)
    }

    /**
     * Bound to the activity's FragmentManager and lifecycle, so fragments are created per position
     * and their state is kept by the adapter.
     */
    class ViewPagerAdapter(fragmentManager: FragmentManager,lifecycle: Lifecycle) :
        FragmentStateAdapter(fragmentManager,lifecycle) {

        override fun createFragment(position: Int): Fragment {
            when(position){

                0 -> return PgQuestionFrag()
                1 -> return BookletMemberList()

            }
            // Fallback for positions outside 0..1, which the pager never requests while
            // getItemCount returns 2.
            return PgQuestionFrag()
        }

        override fun getItemCount(): Int {
            // Must stay equal to tabNames.size so every page gets a label.
            return 2 //number of tabs
        }
    }
    /**
     * The dialog is not cancellable, so only OK or Cancel closes it. OK tears down in order:
     * tables, session fields, login flag, navigation.
     */
    fun logoutConformationAlert(context: Activity, message: String) {
        val alertDialog = AlertDialog.Builder(context)
        alertDialog.setTitle(context.getString(R.string.app_name))
        alertDialog.setIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
        alertDialog.setMessage(message)
        alertDialog.setCancelable(false)
        alertDialog.setPositiveButton(
            resources.getString(R.string._ok)
        ) { dialog, which ->


            val answerDBVM by viewModels<AnswerDBVM>()
            val blockDBVM by viewModels<BlockDBVM>()
            val buildingsDBVM by viewModels<BuildingsDBVM>()
            val buildingTypeCountDBVM by viewModels<BuildingTypeCountDBVM>()
            val buildingTypeDBVM by viewModels<BuildingTypeDBVM>()
            val countryDBVM by viewModels<CountryDBVM>()
            val disttDBVM by viewModels<DisttDBVM>()
            val gpDBVM by viewModels<GPDBVM>()
            val membersDBVM by viewModels<MembersDBVM>()
            val questionDBVM by viewModels<QuestionDBVM>()
            val stateDBVM by viewModels<StateDBVM>()
            val surveyDBVM by viewModels<SurveyDBVM>()
            val villageDBVM by viewModels<VillageDBVM>()
            val surveySubmittedDBVM by viewModels<SurveySubmittedDBVM>()
            val passbookDBVM by viewModels<PassbookDBVM>()


            // The viewModels delegates are lazy, so each activity-scoped view model is created at
            // its first delete call below.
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

            // Credentials and profile fields are reset to empty strings, and the PIN and
            // disclaimer flags to false.
            sessionManager.setToken("")
            sessionManager.setUserId("")
            sessionManager.setName("")
            sessionManager.setRoleType("")
            sessionManager.setIsPinSetup(false)
            sessionManager.setInitialDisclaimer(false)

            // The login status is cleared only after every individual session field is reset.
            sessionManager.createLoginStatus(false)
            dialog.dismiss()
            // The dialog is dismissed before this navigation finishes the activity that owns it.
            logoutNav(context)
        }
        alertDialog.setNegativeButton(
            resources.getString(
                R.string._cancel
            )
        ) { dialog, which -> dialog.dismiss() }
        alertDialog.show()
    }
    private fun logoutNav(context: Activity?) {
        val intent = Intent(context, LoginActivity::class.java)
        // CLEAR_TASK together with NEW_TASK removes every activity in the task, so Back cannot
        // return to booklet screens after logout.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        // The only caller passes a non-null Activity, and the !! would throw NullPointerException
        // otherwise.
        context!!.startActivity(intent)
        context.finish()
    }

}
