/*
 * Drives whole screens through TestApp: each test starts the local weather server before and stops
 * it after, launches MainActivity, taps location rows or toolbar menu items, then inspects
 * adapters, views, recorded requests and the snackbar messages collected over the local broadcast.
 * Network state is set with connectWifi where a test needs it, so the offline and
 * unreadable-answer cases run against the same server. Reflection reaches listener and button
 * fields that the widgets keep private, to trigger a refresh or the toolbar's back arrow.
 */
package app.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.preference.DropDownPreference
import androidx.preference.ListPreference
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.sylario.hawaii_forecast.R
import com.sylario.hawaii_forecast.TestApp
import com.sylario.hawaii_forecast.TestApp.launch
import com.sylario.hawaii_forecast.TestApp.menu
import com.sylario.hawaii_forecast.TestApp.settle
import com.sylario.hawaii_forecast.TestApp.tapLocation
import forecast.ui.WeatherForecastAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    @Before
    fun setUp() = TestApp.serveWeather()

    @After
    fun tearDown() = TestApp.stopWeather()

    @Test
    fun forecastRowsAreGroupedByDateWithUnitsAndCached() {
        TestApp.connectWifi()
        val activity = launch()
        tapLocation(activity, 2)
        val list = activity.findViewById<RecyclerView>(R.id.forecast_list)
        val rows = (list.adapter as WeatherForecastAdapter).forecastList
        // Header, two rows, the ad row between dates, the next header and its row.
        assertEquals(listOf(true, false, false, false, true, false), rows.map { it.isTitle })
        // Only the ad row carries adType 0; headers and forecast rows have -1.
        assertEquals(listOf(-1, -1, -1, 0, -1, -1), rows.map { it.adType })
        assertEquals("Sat, May 31", rows[0].date)
        assertEquals("Sun, Jun 01", rows[4].date)
        assertEquals("15:00", rows[1].date)
        assertEquals("80.5 °F", rows[1].temperature)
        // The last served item has the night icon 01n, so this row shows it turned into the day
        // icon.
        assertTrue(rows[5].weatherIconUrl.endsWith("/01d@2x.png"))
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("12.5 mph", row.findViewById<TextView>(R.id.wind_speed).text.toString())
        // The served wind direction of 90 degrees becomes the arrow's rotation.
        assertEquals(90f, row.findViewById<View>(R.id.wind_icon).rotation)
        // GlideApp loaded the icon.
        assertNotNull(row.findViewById<ImageView>(R.id.weather_icon).drawable)

        // The map, then the same city again: its rows come from the cache.
        tapLocation(activity, 0)
        tapLocation(activity, 2)
        // Two taps on the city but a single forecast request shows the second list came from the
        // cache.
        assertEquals(1, TestApp.requests.count { "/forecast?" in it })
        assertEquals(6, (activity.findViewById<RecyclerView>(R.id.forecast_list).adapter as WeatherForecastAdapter).itemCount)
    }

    @Test
    fun refreshSaysDone() {
        TestApp.connectWifi()
        val activity = launch()
        tapLocation(activity, 2)
        // Lets the first load end before messages are collected, so only the refresh's message is
        // counted.
        settle(1200)
        val refresh = activity.findViewById<View>(R.id.forecast_list).parent as SwipeRefreshLayout
        val messages = TestApp.collectMessages()
        // The listener is private to SwipeRefreshLayout; calling it directly does what a pull
        // gesture would trigger.
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(refresh, "mListener").onRefresh()
        settle()
        assertEquals(listOf("Done"), messages)
    }

    @Test
    fun noNetworkSaysOffline() {
        TestApp.connectWifi(wifi = false)
        val activity = launch()
        // Collecting starts before the tap, so the message from that tap is caught.
        val messages = TestApp.collectMessages()
        tapLocation(activity, 2)
        assertEquals(listOf(activity.getString(R.string.OFFLINE_MESSAGE)), messages)
        // The offline case sends no request at all, not even one that fails.
        assertTrue(TestApp.requests.isEmpty())
    }

    @Test
    fun unreadableForecastStopsTheSpinnerAndSaysSo() {
        TestApp.stopWeather()
        // A 200 answer whose body is HTML instead of the expected JSON.
        TestApp.serveWeather(forecast = "<html>Sign in</html>")
        TestApp.connectWifi()
        val activity = launch()
        val messages = TestApp.collectMessages()
        tapLocation(activity, 2)
        assertEquals(listOf(activity.getString(R.string.OFFLINE_MESSAGE)), messages)
        // The spinner must stop on this failure too, not only on success.
        assertFalse((activity.findViewById<View>(R.id.forecast_list).parent as SwipeRefreshLayout).isRefreshing)
    }

    @Test
    fun mapShowsTheFourIslands() {
        TestApp.connectWifi()
        val activity = launch()
        for ((id, name) in listOf(R.id.hawaii to "Hawaii", R.id.kauai to "Kauai", R.id.maui to "Maui", R.id.oahu to "Oahu")) {
            val island = activity.findViewById<View>(id)
            assertEquals(name, island.findViewById<TextView>(R.id.location).text.toString())
            assertEquals("80.5 °F", island.findViewById<TextView>(R.id.temperature).text.toString())
        }
        // Counts the distinct id parameters across current-weather requests: one per island.
        assertEquals(4, TestApp.requests.filter { "/weather?" in it }.map { it.substringAfter("id=").substringBefore("&") }.toSet().size)
    }

    @Test
    fun settingsFollowTheChoices() {
        val activity = launch()
        menu(activity, 1)
        val settings = TestApp.content(activity).filterIsInstance<SettingsPreferenceFragment>().single()
        val unit = settings.findPreference<DropDownPreference>("sett_temperature_setting")!!
        assertEquals(activity.getString(R.string.fahrenheit_summary), unit.summary)
        // The value is set only when the listener accepts it, as the preference itself does on a
        // user's choice.
        if (unit.callChangeListener("1")) unit.value = "1"
        // Choosing value 1 changes the title as well as the summary.
        assertEquals(activity.getString(R.string.celsius), unit.title)
        assertEquals(activity.getString(R.string.celsius_summary), unit.summary)

        val theme = settings.findPreference<ListPreference>("sett_theme_mode")!!
        assertEquals(activity.getString(R.string.auto), theme.summary)
        if (theme.callChangeListener("2")) theme.value = "2"
        assertEquals(activity.getString(R.string.dark), theme.summary)
        // Theme value 2 is applied app-wide at once through AppCompatDelegate.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun settingsBackArrowReturnsToMain() {
        val activity = launch()
        menu(activity, 1)
        val toolbar = activity.supportFragmentManager.fragments.filterIsInstance<SettingsFragment>().single()
            .requireView().findViewById<Toolbar>(R.id.toolbar)
        // The back arrow's view is a private field of Toolbar, reached by reflection to click it.
        ReflectionHelpers.getField<View>(toolbar, "mNavButtonView").performClick()
        settle()
        assertTrue(activity.supportFragmentManager.fragments.any { it is MainFragment })
        // The settings list went with its screen.
        assertTrue(activity.supportFragmentManager.fragments.none { it is SettingsPreferenceFragment })
    }

    @Test
    fun recommendShowsAppCardsAndTheBannerFallsBackToOwnAds() {
        val activity = launch()
        menu(activity, 2)
        val list = activity.findViewById<RecyclerView>(R.id.menu_list)
        assertEquals(3, list.adapter!!.itemCount)
        val card = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(activity.getString(app.resource.StringIds.calmemo_header), card.findViewById<TextView>(R.id.app_title).text.toString())
        card.performClick()
        // The tap opens the card's URL, read back from the activity that Robolectric records as
        // started next.
        assertEquals(activity.getString(app.resource.StringIds.calmemo_url), shadowOf(activity).nextStartedActivity.dataString)

        // AdGeneration, AppLovin and Zucks have no ad here, so the app's own banner shows.
        settle(4000)
        // The four-second settle gives each ad network's request time to fail before the banner is
        // checked.
        val banner = activity.findViewById<android.view.ViewGroup>(R.id.advertisement)
        // A title view inside the advertisement container shows that the fallback banner was
        // inflated.
        assertNotNull(banner.findViewById<TextView>(R.id.title))
    }
}
