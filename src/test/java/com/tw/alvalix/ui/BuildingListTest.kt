/*
 * Checks what the building list, map and detail screens do with a building row inserted straight
 * into the database, under the RefDataTestSupport setup. List tests switch a tab screen's pager to
 * its list page, tap a row's button, read the intent started next and sometimes launch it.
 * Robolectric shadows replace the platform Geocoder and Play services' location settings client. A
 * reflective proxy answers for the Play services map interfaces, so the test can call `onMapReady`
 * and the location callback by hand and record which map calls a fragment makes. Each test inserts
 * its own building, and the database and session are reset by the support classes between tests.
 */
package com.tw.alvalix.ui

import android.Manifest
import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.tw.alvalix.MainActivity
import com.tw.alvalix.R
import com.tw.alvalix.data.BmmsDatabase
import com.tw.alvalix.data.models.BuildingsTable
import com.tw.alvalix.ui.fragments.NewBuildingListFrag
import com.tw.alvalix.ui.fragments.NewBuildingListFrag5
import com.tw.alvalix.ui.fragments.NewMapFragment
import com.tw.alvalix.ui.fragments.NewMapFragment3
import com.tw.alvalix.ui.fragments.NewMapFragment4
import com.tw.alvalix.ui.fragments.NewMapFragment5
import com.tw.alvalix.ui.fragments.ViewBuildingListFrag
import com.tw.alvalix.ui.fragments.ViewMapFragment
import com.tw.alvalix.utils.Constants
import com.tw.alvalix.utils.TargetScreen
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import java.lang.reflect.Proxy
import java.time.Duration
import java.util.Base64
import java.util.Collections
import java.util.Locale

/** A building list opens MainActivity, the map of its target, on the building it shows. */
@RunWith(RobolectricTestRunner::class)
class BuildingListTest : RefDataTestSupport() {

    @Test
    fun detailsOpenForABuildingStoredAtWholeNumberCoordinates() {
        // The row's two coordinate fields hold the whole numbers "27" and "80", and the coordinate
        // text before them is stored Base64-encoded.
        runBlocking {
            BmmsDatabase.getDatabase(app).buildingsDao().insertBuildings(listOf(BuildingsTable(
                0, "BLD-2", "Ram Lal", "HH-2", "1", "North State", "11", "Riverside", "111", "Riverside Block", "1111",
                "Lakeside GP", "11111", "Lakeside", "1", "Residential",
                Base64.getEncoder().encodeToString("[27,80]".toByteArray()), "Ram Lal", Constants.FROM_LOCAL,
                "2024-05-01", "2024-05-01", "", "27", "80",
                "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                true, false, false
            )))
        }
        // The device has let the app use its location, which the screen's map asks for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The screen opens on its map tab and has to be switched to the list.
        val screen = launch<NewTabScreen5>(NewTabScreen5::class.java)
        // Index 1 of the pager is the list page.
        screen.binding.viewpager.currentItem = 1
        // The pager creates the page's fragment later, so the test waits until the fragment exists
        // and has a view.
        waitFor("the list page") { screen.supportFragmentManager.fragments.any { it is NewBuildingListFrag5 && it.view != null } }
        val list = screen.supportFragmentManager.fragments.filterIsInstance<NewBuildingListFrag5>().first()
        // Row 0 is the only building stored, and its details button is tapped.
        click(row(list.binding.plantsListRecycler, 0).findViewById(R.id.btnDetails))

        val toDetails = nextStarted(screen)
        assertEquals(BuildingDetails33::class.java.name, toDetails.component!!.className)
        // The extra is expected as the text of a Double, "27.0", although the row stores "27".
        assertEquals("27.0", toDetails.getStringExtra(Constants.MARKER_LATITUDE))
    }

    @Test
    fun viewOnMapOpensTheMapOfTheListsTarget() {
        runBlocking {
            BmmsDatabase.getDatabase(app).buildingsDao().insertBuildings(listOf(BuildingsTable(
                0, "BLD-1", "Ram Lal", "HH-1", "1", "North State", "11", "Riverside", "111", "Riverside Block", "1111",
                "Lakeside GP", "11111", "Lakeside", "1", "Residential",
                Base64.getEncoder().encodeToString("[27.39,80.13]".toByteArray()), "Ram Lal", Constants.FROM_LOCAL,
                "2024-05-01", "2024-05-01", "", "27.39", "80.13",
                "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                true, false, false
            )))
        }
        // This is the View tile's tab screen, whose list offers a map button per row.
        val screen = launch<ViewTabScreen>(ViewTabScreen::class.java)
        screen.binding.viewpager.currentItem = 1
        waitFor("the list page") { screen.supportFragmentManager.fragments.any { it is ViewBuildingListFrag && it.view != null } }
        val list = screen.supportFragmentManager.fragments.filterIsInstance<ViewBuildingListFrag>().first()
        click(row(list.binding.plantsListRecycler, 0).findViewById(R.id.btnMap))

        val toMap = nextStarted(screen)
        assertEquals(MainActivity::class.java.name, toMap.component!!.className)
        // The target tells MainActivity which map to show. -1 is only the default when the extra
        // is missing.
        assertEquals(TargetScreen.VIEW_BUILDING, toMap.getIntExtra(Constants.TARGET_SCREEN, -1))
        // Unlike the details intent's text extras, this one is a double and is compared exactly.
        assertEquals(27.39, toMap.getDoubleExtra("LATITUDE", 0.0), 0.0)
        // Launching the same intent shows which fragment MainActivity puts in its content view for
        // that target.
        val map = launch<MainActivity>(toMap)
        assertTrue(map.supportFragmentManager.findFragmentById(android.R.id.content) is ViewMapFragment)
    }

    /** A geocoder that knows a village only by its name and state, without any address line. */
    @Implements(Geocoder::class)
    class VillageGeocoder {
        /**
         * Robolectric runs this in place of `Geocoder.getFromLocation`. Every point resolves to
         * one Address with only the feature name and admin area set.
         */
        @Implementation
        protected fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
            listOf(Address(Locale.getDefault()).apply { featureName = "Lakeside"; adminArea = "North State" })
    }

    @Test
    @Config(shadows = [VillageGeocoder::class])
    fun aNewBuildingShowsThePartsOfItsAddressTheGeocoderKnows() {
        // Home's Add New tile opens this tab screen on its map.
        val tabs = launch<NewTabScreen>(NewTabScreen::class.java)
        // The tab screen opens on its map, so no page switch is needed before waiting for the
        // fragment's view.
        waitFor("the map") { tabs.supportFragmentManager.fragments.any { it is NewMapFragment && it.view != null } }
        val map = tabs.supportFragmentManager.fragments.filterIsInstance<NewMapFragment>().first()
        // The Intent the map's marker window starts for a tapped point (its listener is set in onMapReady).
        val building = launch<NewBuilding2>(Intent(map.requireContext(), NewBuilding::class.java)
            .putExtra(Constants.SELECTED_BUILDING_CODE, "").putExtra(Constants.SELECTED_BUILDING_ID, 0)
            .putExtra(Constants.SELECTED_HH_CODE, "")
            .putExtra(Constants.MARKER_LATITUDE, "27.39").putExtra(Constants.MARKER_LONGITUDE, "80.13"))
        // The address is written after the lookup returns, so the test waits for any text.
        waitFor("the address") { building.mBinding.tvLocation.text.isNotEmpty() }
        // The parts the geocoder left empty keep their ", " separators. Only the feature name and
        // the admin area show between them.
        assertEquals(", Lakeside, , , North State, ", building.mBinding.tvLocation.text.toString())
    }

    /** A geocoder that notes, for each lookup, whether it ran on the main thread. */
    @Implements(Geocoder::class)
    class ThreadNotingGeocoder {
        @Implementation
        protected fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> {
            // `Looper.myLooper()` is null on a thread without a looper, and such a thread counts
            // as off the main thread.
            onMainThread += Looper.myLooper() == Looper.getMainLooper()
            // No address comes back, so only the thread each lookup ran on is of interest.
            return emptyList()
        }
        /**
         * The list is static, so the shadow instance Robolectric creates and the test share it. It
         * is synchronised because lookups may add to it from background threads while the test
         * reads and clears it.
         */
        companion object { val onMainThread: MutableList<Boolean> = Collections.synchronizedList(ArrayList()) }
    }

    @Test
    @Config(shadows = [ThreadNotingGeocoder::class])
    fun aBuildingsMapIconLooksItsAddressesUpOffTheMainThread() {
        runBlocking {
            BmmsDatabase.getDatabase(app).buildingsDao().insertBuildings(listOf(BuildingsTable(
                0, "BLD-3", "Ram Lal", "HH-3", "1", "North State", "11", "Riverside", "111", "Riverside Block", "1111",
                "Lakeside GP", "11111", "Lakeside", "1", "Residential",
                Base64.getEncoder().encodeToString("[27.39,80.13]".toByteArray()), "Ram Lal", Constants.FROM_LOCAL,
                "2024-05-01", "2024-05-01", "", "27.39", "80.13",
                "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                true, false, false
            )))
        }
        // The list tabs of Home's Add New and View tiles open the building's details, BuildingDetails2 and BuildingDetails5.
        for (cls in listOf(NewTabScreen::class.java, ViewTabScreen::class.java)) {
            // Both screens are launched as AppCompatActivity, since only shared view ids are used
            // below.
            val screen = launch<AppCompatActivity>(Intent(app, cls))
            screen.findViewById<ViewPager2>(R.id.viewpager).currentItem = 1
            // A lambda is used so each poll looks the fragment up again, whichever of the two list
            // classes the screen holds.
            val list = { screen.supportFragmentManager.fragments.firstOrNull { (it is NewBuildingListFrag || it is ViewBuildingListFrag) && it.view != null } }
            waitFor("the list page of ${cls.simpleName}") { list() != null }
            // The recycler is found by id because the two list fragments have different binding
            // types.
            click(row(list()!!.requireView().findViewById(R.id.plants_list_recycler), 0).findViewById(R.id.btnDetails))
            val details = launch<AppCompatActivity>(nextStarted(screen))
            waitFor("the building shown") { details.findViewById<TextView>(R.id.tvHoh).text.toString() == "Ram Lal" }
            // The list is cleared only once the details show, so lookups made while the screen
            // opened don't count toward the two awaited.
            ThreadNotingGeocoder.onMainThread.clear()
            click(details.findViewById(R.id.ivMap))
            // Tapping the map icon is expected to start exactly two lookups.
            waitFor("both lookups of ${details.javaClass.simpleName}") { ThreadNotingGeocoder.onMainThread.size == 2 }
            // Both lookups must have run off the main thread, in the order they were recorded.
            assertEquals(listOf(false, false), ThreadNotingGeocoder.onMainThread.toList())
        }
    }

    @Test
    fun theMapsAccuracyIconBeforeTheFirstFixDoesNothing() {
        // Home's add-new 3, add-new 4 and Hardoi tiles open these tab screens; each opens on its map.
        for (cls in listOf(NewTabScreen3::class.java, NewTabScreen4::class.java, NewTabScreen5::class.java)) {
            val screen = launch<AppCompatActivity>(Intent(app, cls))
            // The lambda finds whichever of the three map fragment classes the screen holds, once
            // its view exists.
            val map = { screen.supportFragmentManager.fragments.firstOrNull { (it is NewMapFragment3 || it is NewMapFragment4 || it is NewMapFragment5) && it.view != null } }
            waitFor("the map of ${cls.simpleName}") { map() != null }
            // The icon is tapped before any location result has reached the map.
            click(map()!!.requireView().findViewById(R.id.ivBestAccuracy))
        }
        // None of the three screens may have shown an accuracy message for the tap.
        assertTrue(ShadowDialog.getShownDialogs().none { it.findViewById<TextView>(android.R.id.message)?.text?.contains("meter accuracy") == true })
    }

    /** Location that is off: each settings check asks the user, through Play services' dialog, to turn it on. */
    @Implements(LocationServices::class)
    class LocationOff {
        companion object {
            /**
             * `getSettingsClient` returns a proxy that answers every method with a failed task.
             * The task carries a ResolvableApiException with RESOLUTION_REQUIRED, whose
             * PendingIntent, pointing at the location settings, is what an activity sends to show
             * the turn-on dialog.
             */
            @JvmStatic
            @Implementation
            fun getSettingsClient(activity: Activity): SettingsClient =
                Proxy.newProxyInstance(SettingsClient::class.java.classLoader, arrayOf(SettingsClient::class.java)) { _, _, _ ->
                    Tasks.forException<LocationSettingsResponse>(ResolvableApiException(Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED, "off",
                        PendingIntent.getActivity(activity, 0, Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE))))
                } as SettingsClient
        }
    }

    /**
     * The shadow only takes effect on instrumented classes, so Play services' location package is
     * instrumented for this test.
     */
    @Test
    @Config(shadows = [LocationOff::class], instrumentedPackages = ["com.google.android.gms.location"])
    fun aNewBuildingsMapDoesNotAskAgainToTurnLocationOnOnceRefused() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Home's Add New tile opens this tab screen on its map, which asks to turn location on.
        val tabs = Robolectric.buildActivity(NewTabScreen::class.java).setup()
        // The activity's last intent-sender request is the one the resolution's PendingIntent was
        // sent through.
        val asked = { shadowOf(tabs.get()).lastIntentSenderRequest }
        // Twenty idle passes with short sleeps let background work post back to the main looper
        // before the next check.
        val settle = { repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) } }
        waitFor("the dialog to turn location on") { asked() != null }
        settle()
        // The dialog covers the map; the user answers no and is back on the map.
        tabs.pause()
        val refused = asked()!!
        // The refusal is delivered with the same request code the screen sent.
        shadowOf(tabs.get()).callOnActivityResult(refused.requestCode, Activity.RESULT_CANCELED, null)
        tabs.resume()
        settle()
        // `assertSame` holds only if resuming made no new request, since a new ask would replace
        // the recorded one.
        assertSame(refused, asked())
        // This controller was built directly rather than through `launch`, so it is not in
        // `controllers` and is torn down here.
        tabs.pause().stop().destroy()
    }

    /** A stand-in for Play services' side of an interface: notes the map's calls, keeps its type (normal at first). */
    private fun mapService(type: Class<*>, calls: MutableList<String>, mapType: IntArray = intArrayOf(GoogleMap.MAP_TYPE_NORMAL)): Any =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, m, args ->
            if (type == IGoogleMapDelegate::class.java) calls += m.name
            // Only calls on the map delegate itself are noted. Nested interfaces share the list
            // and the map type but add no names.
            when {
                m.name == "getMapType" -> mapType[0]
                // Get and set share the one-element array, so a type set through any proxy from
                // the same call is seen by later gets.
                m.name == "setMapType" -> { mapType[0] = args[0] as Int; null }
                // Equality is identity, so a proxy equals only itself.
                m.name == "equals" -> proxy === args[0]
                m.name == "hashCode" -> System.identityHashCode(proxy)
                m.name == "toString" -> type.name
                // Any interface returned becomes another proxy, so chained calls on the map keep
                // returning something to call.
                m.returnType.isInterface -> mapService(m.returnType, calls, mapType)
                // A primitive return gets that type's default by reading a fresh one-element
                // array, such as 0, false or 0.0. Void and object returns fall through to null.
                m.returnType.isPrimitive && m.returnType != Void.TYPE -> java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(m.returnType, 1), 0)
                else -> null
            }
        }

    // Home's View tile opens the first tab screen on its map, the Add New tile the second.
    @Test
    fun aLaterLocationFixKeepsTheBuildingSearchOnTheViewMap() = aLaterFixKeepsTheSearch(ViewTabScreen::class.java, ViewMapFragment::class.java)

    @Test
    fun aLaterLocationFixKeepsTheBuildingSearchOnTheNewBuildingsMap() = aLaterFixKeepsTheSearch(NewTabScreen::class.java, NewMapFragment::class.java)

    /**
     * Shared by the View and Add New tests. It draws the map, applies a search, then sends a
     * second identical location result and checks that the search's markers are left alone.
     */
    private fun <F : androidx.fragment.app.Fragment> aLaterFixKeepsTheSearch(screenClass: Class<out AppCompatActivity>, mapClass: Class<F>) {
        runBlocking {
            BmmsDatabase.getDatabase(app).buildingsDao().insertBuildings(listOf(BuildingsTable(
                0, "BLD-4", "Ram Lal", "HH-4", "1", "North State", "11", "Riverside", "111", "Riverside Block", "1111",
                "Lakeside GP", "11111", "Lakeside", "1", "Residential",
                Base64.getEncoder().encodeToString("[27.39,80.13]".toByteArray()), "Ram Lal", Constants.FROM_LOCAL,
                "2024-05-01", "2024-05-01", "", "27.39", "80.13",
                "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                true, false, false
            )))
        }
        // The screen opens on its map tab, so the map fragment is awaited directly.
        val screen = launch(screenClass)
        waitFor("the map") { screen.supportFragmentManager.fragments.any { mapClass.isInstance(it) && it.view != null } }
        val map = screen.supportFragmentManager.fragments.filterIsInstance(mapClass).first()
        // What Play services hands the map once it is loaded (onMapReady never runs here otherwise).
        val calls = ArrayList<String>()
        // Each factory's static `zza` method is given a proxy of its parameter interface, so the
        // map fragment's camera and icon factory calls have a service to reach.
        for (factory in listOf(CameraUpdateFactory::class.java, BitmapDescriptorFactory::class.java)) {
            // The recorded `calls` list is passed along, but nothing is recorded from these
            // factory proxies.
            factory.methods.first { it.name == "zza" }.let { it.invoke(null, mapService(it.parameterTypes[0], calls)) }
        }
        (map as com.google.android.gms.maps.OnMapReadyCallback).onMapReady(GoogleMap(mapService(IGoogleMapDelegate::class.java, calls) as IGoogleMapDelegate))
        // The fragment's private `mLocationCallback` is read by reflection, so the test can
        // deliver location results as the fused provider would.
        val updates = mapClass.getDeclaredField("mLocationCallback").apply { isAccessible = true }.get(map) as LocationCallback
        val fix = Location("fused").apply { latitude = 27.39; longitude = 80.13 }
        // The first result puts the device at the building's own coordinates.
        updates.onLocationResult(LocationResult.create(listOf(fix)))
        // That first result leads to the building being drawn as a marker.
        waitFor("the building drawn") { "addMarker" in calls }
        calls.clear()
        // Setting the search text redraws at once. The expected calls are one clear followed by
        // one marker, for the single matching building.
        map.requireView().findViewById<TextView>(R.id.etSearch).text = "Ram"
        assertEquals(listOf("clear", "addMarker"), calls.filter { it == "clear" || it == "addMarker" })
        calls.clear()

        // The next fix, a minute later.
        updates.onLocationResult(LocationResult.create(listOf(fix)))
        // Half a second of main-looper time runs anything the second result posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        // The later result must neither clear the map nor redraw markers, either of which would
        // replace the search's result. `calls.toString()` is the failure message, listing what was
        // called.
        assertTrue(calls.toString(), "clear" !in calls && "addMarker" !in calls)
    }
}
