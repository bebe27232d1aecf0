package com.tw.alvalix

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.tw.alvalix.ui.booklet.BookletMapFragment
import com.tw.alvalix.ui.fragments.MapFragment
import com.tw.alvalix.ui.fragments.NewMapFragment
import com.tw.alvalix.ui.fragments.ViewMapFragment
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.TargetScreen

/**
 * The map screen the building lists open with "view on map": Constants.TARGET_SCREEN picks the map
 * fragment for the list it came from. The lists that send no target (the booklet list and the
 * non-GIS survey list) get the survey map. The other extras (SELECTED_BUILDING_ID, HOH, HH_CODE,
 * LATITUDE, LONGITUDE, FROM) stay on the intent.
 */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a configuration change the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            val fragment = when (intent.getIntExtra(Constants.TARGET_SCREEN, TargetScreen.SURVEY_BUILDING)) {
                TargetScreen.NEW_BUILDING -> NewMapFragment()
                TargetScreen.VIEW_BUILDING -> ViewMapFragment()
                TargetScreen.BOOKLET_BUILDING -> BookletMapFragment()
                else -> MapFragment()
            }
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, fragment)
                .commit()
        }
    }
}
