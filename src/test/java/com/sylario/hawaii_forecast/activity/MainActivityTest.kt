/*
 * Tests MainActivity end to end with TestApp: before each test Wi-Fi is up and the local weather
 * server answers, and after it the server stops. The tests cover privacy-policy consent on first
 * launch, loading the saved temperature unit, showing and restoring the chosen city, the sliding
 * pane and back button, the action of each broadcast extra, location search and the toolbar menu's
 * dialogs. Many checks read the toolbar title, which the activity sets for each content it shows.
 */
package com.sylario.hawaii_forecast.activity

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.slidingpanelayout.widget.SlidingPaneLayout
import app.about.AboutDialog
import app.privacy.PrivacyPolicyDialog
import app.ui.MainFragment
import app.ui.WeatherForecastFragment
import app.ui.WeatherMapFragment
import com.sylario.hawaii_forecast.R
import com.sylario.hawaii_forecast.TestApp
import com.sylario.hawaii_forecast.TestApp.content
import com.sylario.hawaii_forecast.TestApp.launch
import com.sylario.hawaii_forecast.TestApp.menu
import com.sylario.hawaii_forecast.TestApp.settle
import com.sylario.hawaii_forecast.TestApp.toolbarTitle
import data.AreaRepository
import location.select.LocationListController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Before
    fun setUp() {
        TestApp.connectWifi()
        TestApp.serveWeather()
    }

    @After
    fun tearDown() = TestApp.stopWeather()

    /**
     * The privacy policy dialogs now attached to the activity's fragment manager.
     */
    private fun dialogs(activity: MainActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<PrivacyPolicyDialog>()

    @Test
    fun consentOnFirstLaunchThenStraightToMain() {
        val first = launch(agreed = false)
        // The area list is loaded even before consent, with Honolulu under city id 5856195.
        assertTrue(AreaRepository.getAreaItems().any { it.areaName == "Honolulu" && it.cityId == "5856195" })
        // Without consent the main screen is not added.
        assertFalse(first.supportFragmentManager.fragments.any { it is MainFragment })
        // Paused and resumed, the screen asks again.
        TestApp.controller.pause().resume()
        settle()
        (dialogs(first).single().dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        // Only after the positive button is clicked does MainFragment appear.
        assertTrue(first.supportFragmentManager.fragments.any { it is MainFragment })

        // agreed false writes no agreement, so a dialog here would mean the first acceptance was
        // not saved.
        val second = launch(agreed = false)
        assertTrue(dialogs(second).isEmpty())
        assertTrue(second.supportFragmentManager.fragments.any { it is MainFragment })
        // With no city shown before, the weather map comes first.
        assertEquals("Weather map", toolbarTitle(second))
    }

    @Test
    fun savedUnitIsLoadedAtLaunch() {
        // Saved before launch, so the activity must read it while starting.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putString("sett_temperature_setting", "1").commit()
        launch()
        assertEquals(AreaRepository.TemperatureUnit.SESSI, AreaRepository.temperatureUnit)
    }

    @Test
    fun tappedCityShowsItsForecastAndIsRestoredNextLaunch() {
        val activity = launch()
        val list = activity.findViewById<RecyclerView>(R.id.location_list)
        // Weather map, the Oahu header, then Honolulu.
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        settle()
        assertEquals("Honolulu", toolbarTitle(activity))
        val forecast = content(activity).single() as WeatherForecastFragment
        // The city id reaches the forecast fragment as its CITY_ID argument.
        assertEquals("5856195", forecast.requireArguments().getString("CITY_ID"))

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle()
        assertTrue(content(activity).single() is WeatherMapFragment)
        // The map and then Honolulu again, so the last city shown is the one that gets saved.
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        settle()

        // Destroying the activity before a new launch tests the saved city, not state kept in
        // memory.
        TestApp.controller.pause().stop().destroy()
        assertEquals("Honolulu", toolbarTitle(launch()))
    }

    @Test
    fun backReopensTheContentPane() {
        val activity = launch()
        val pane = activity.findViewById<SlidingPaneLayout>(R.id.sliding_pane_layout)
        assertTrue(pane.isOpen)
        ReflectionHelpers.getField<View>(activity.findViewById<Toolbar>(R.id.toolbar), "mNavButtonView").performClick()
        // 800 ms lets the pane's slide animation finish before its state is read.
        settle(800)
        assertFalse(pane.isOpen)
        // Back with the pane closed reopens it.
        activity.onBackPressedDispatcher.onBackPressed()
        settle(800)
        assertTrue(pane.isOpen)
    }

    @Test
    fun broadcastExtrasAct() {
        val activity = launch()
        // Sends one extra on the activity's broadcast action and lets the main looper handle it.
        fun send(key: String, value: String?) {
            LocalBroadcastManager.getInstance(activity)
                .sendBroadcast(Intent("com.example.hawaii_forecast.MainContentBroadcast").putExtra(key, value))
            settle(300)
        }
        // A city id switches the content to that city's forecast, titled with its area name.
        send("ChangeForecastList", "5847411")
        assertEquals("Kahului", toolbarTitle(activity))
        send("ChangeWeatherMap", "")
        assertEquals("Weather map", toolbarTitle(activity))
        send("EditToolbarTitle", "Aloha")
        assertEquals("Aloha", toolbarTitle(activity))
        // A null title falls back to the app name.
        send("EditToolbarTitle", null)
        assertEquals("Hawaii Forecast", toolbarTitle(activity))
        send("SnackbarMessage", "Hello")
        assertEquals("Hello", TestApp.snackbarText(activity))
        // Closed first, so the reopening below is the broadcast's doing.
        activity.findViewById<SlidingPaneLayout>(R.id.sliding_pane_layout).closePane()
        settle(800)
        send("ShowWeatherContent", "")
        settle(800)
        assertTrue(activity.findViewById<SlidingPaneLayout>(R.id.sliding_pane_layout).isOpen)
    }

    @Test
    fun locationQueryFiltersAreas() {
        val activity = launch()
        val list = RecyclerView(activity)
        // A controller on a fresh RecyclerView, apart from the screen's own list; it sets the
        // adapter itself.
        val controller = LocationListController(activity, list, null) { }
        val adapter = list.adapter!!
        // The count before filtering, compared with the count after the search is cleared.
        val all = adapter.itemCount
        controller.populateLocations("KAI")
        // The map row, then per island a header and its matching areas.
        assertEquals(7, adapter.itemCount)
        // A cleared search lists every area again.
        controller.populateLocations("")
        assertEquals(all, adapter.itemCount)
    }

    @Test
    fun menuShowsPrivacyPolicyAndAbout() {
        val activity = launch()
        // Menu item 3 opens the privacy policy dialog, and item 4 the about dialog.
        menu(activity, 3)
        assertEquals(1, dialogs(activity).size)

        menu(activity, 4)
        val about = activity.supportFragmentManager.fragments.filterIsInstance<AboutDialog>().single()
        val view = about.requireView()
        assertEquals("Version 1.0", view.findViewById<TextView>(R.id.version_no).text.toString())
        view.findViewById<View>(R.id.rate_us).performClick()
        // Each link tap starts an activity whose data is the matching URL string.
        assertEquals(activity.getString(R.string.rate_us_url), shadowOf(activity).nextStartedActivity.dataString)
        view.findViewById<View>(R.id.license).performClick()
        assertEquals(activity.getString(R.string.license_url), shadowOf(activity).nextStartedActivity.dataString)
    }
}
