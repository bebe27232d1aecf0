/*
 * Shows a screen whose toolbar and navigation drawer share one navigation controller. onCreate
 * inflates the layout, pads it by the system bar insets and makes the toolbar the action bar. It
 * then binds the controller to the action bar and to the drawer menu. onSupportNavigateUp reuses
 * the stored configuration.
 */
package com.tw.alvalix.ui

import android.os.Bundle
import android.view.Menu
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.navigation.NavigationView
import com.tw.alvalix.R
import com.tw.alvalix.databinding.SideMenuScreenBinding

class SideMenuScreen : AppCompatActivity() {
    /**
     * Set in onCreate; onSupportNavigateUp reads it so that the same destinations count as top
     * level.
     */
    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var binding: SideMenuScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding = SideMenuScreenBinding.inflate(layoutInflater)

        enableEdgeToEdge()
        setContentView(binding.root)


        // Edge-to-edge drawing puts content under the system bars, and this padding keeps the
        // drawer clear of them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.drawer_layout)){v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // Must come before setupActionBarWithNavController, which updates this action bar's title
        // and up button.
        setSupportActionBar(binding.appBarSideMenuScreen.toolbar)

        val drawerLayout: DrawerLayout = binding.drawerLayout
        val navView: NavigationView = binding.navView
        val navController = findNavController(R.id.nav_host_fragment_content_side_menu_screen)
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        appBarConfiguration = AppBarConfiguration(
            setOf(
                R.id.navDashboard,
                R.id.navAddNew,
                R.id.navDataCollection,
                R.id.navSendAttendance,


                ),
            drawerLayout
        ){
            // Fallback for navigateUp when nothing can be popped; returning false hands the event
            // to the activity's default handling.
            false
        }
        setupActionBarWithNavController(navController, appBarConfiguration)
        navView.setupWithNavController(navController)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.side_menu_screen, menu)
        return true
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment_content_side_menu_screen)
        // On a top-level destination this opens the drawer, and elsewhere it pops the back stack;
        // super runs only when this returns false.
        return navController.navigateUp(appBarConfiguration)
                || super.onSupportNavigateUp()
    }
}
