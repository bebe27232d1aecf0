/*
 * Builds a screen with a header bar above two tabbed pages, the map and list fragments of this
 * flow. onCreate inflates the binding, sets it as content, pads the root by the system bars, sets
 * up the header and then calls setupViewPager. setupViewPager gives the pager its adapter before
 * the mediator attaches the tabs. A tab's title comes from tabNames and its page from
 * ViewPagerAdapter by the same position, so tab 1 reads LIST VIEW and holds NewBuildingListFrag5.
 */
package com.tw.alvalix.ui

import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.tw.alvalix.R
import com.tw.alvalix.databinding.ViewTabScreenBinding
import com.tw.alvalix.ui.fragments.NewBuildingListFrag5
import com.tw.alvalix.ui.fragments.NewMapFragment5

/**
 * New buildings (Hardoi form): a map tab to place a building and a list tab of the stored ones.
 */
class NewTabScreen5 : AppCompatActivity() {
    /**
     * Set in onCreate; because it is lateinit, reading it before then throws.
     */
    lateinit var binding: ViewTabScreenBinding
    /**
     * The order must match createFragment: position 0 is the map and position 1 is the list.
     */
    private val tabNames = listOf("MAP VIEW", "LIST VIEW")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ViewTabScreenBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(binding.root)
        // Edge-to-edge lets content draw under the system bars, so the root takes their sizes as
        // padding. The insets are returned unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        binding.include.ivHome.visibility = View.GONE
        binding.include.rightHeaderIcon.visibility = View.GONE
        binding.include.title.text = resources.getString(R.string._buildings)
        binding.include.leftHeaderIcon.setOnClickListener {
            finish()
        }
        setupViewPager(tabNames)
    }

    private fun setupViewPager(tabNamesList: List<String>) {
        // The adapter must be set before attach, because the mediator needs it to build the tabs.
        binding.viewpager.adapter = ViewPagerAdapter(supportFragmentManager, lifecycle)
        TabLayoutMediator(binding.tabLayout, binding.viewpager) { tab, position ->
            tab.text = tabNamesList[position]
        }.attach()
        // Pages change only when a tab is tapped, so swiping does not move the map.
        binding.viewpager.isUserInputEnabled = false
    }

    class ViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fragmentManager, lifecycle) {

        /**
         * Must stay equal to tabNames.size, because a larger count would make the mediator read
         * past the two titles.
         */
        override fun getItemCount(): Int = 2

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                // Every position other than 0 falls through to the list fragment.
                0 -> NewMapFragment5()
                else -> NewBuildingListFrag5()
            }
        }
    }
}
