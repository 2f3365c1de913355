/*
 * Tests WeatherRepository, HttpFetcher and WeatherDao against a local HttpServer that the JVM's
 * http proxy properties route the weather URLs to, recording each request URI. serve must run
 * before the repository is used, and stop clears the proxy after each test. The fetch tests check
 * the request URL and the parsing of one served item. The DAO tests work on the tables directly,
 * and the last test waits for the saved temperature unit to reach AreaRepository.
 */
package app.weather

import android.content.Context
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import app.db.WeatherDao
import com.sun.net.httpserver.HttpServer
import com.sylario.hawaii_forecast.property.ForecastListItemProperty
import com.sylario.hawaii_forecast.property.WeatherMapItemProperty
import data.AreaRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class WeatherRepositoryTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val requests = mutableListOf<String>()
    /**
     * Null until serve runs, so stop also works for a test that never served.
     */
    private var server: HttpServer? = null

    private val item = """{"dt":1748736000,"weather":[{"description":"light rain","icon":"10n"}],
        "main":{"temp":25.5,"temp_min":24.0,"temp_max":26.0},"wind":{"speed":5.2,"deg":80},"rain":{"3h":0.4}}"""

    /** A local server that the app's plain-http weather URLs reach as their proxy. */
    private fun serve(status: Int, body: String) {
        // Port 0 lets the system pick a free port, which is read back below for the proxy setting.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange ->
                requests.add(exchange.requestURI.toString())
                val bytes = body.toByteArray()
                exchange.sendResponseHeaders(status, bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
            }
            start()
        }
        System.setProperty("http.proxyHost", "127.0.0.1")
        System.setProperty("http.proxyPort", server!!.address.port.toString())
    }

    @After
    fun stop() {
        server?.stop(0)
        // Clearing the proxy keeps later tests from routing through a stopped server.
        System.clearProperty("http.proxyHost")
        System.clearProperty("http.proxyPort")
    }

    private fun useCelsius() {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("sett_temperature_setting", "1").commit()
        // Both the saved preference and the in-memory unit are set, so the two agree during the
        // fetch.
        AreaRepository.temperatureUnit = AreaRepository.TemperatureUnit.SESSI
    }

    private fun forecast(cityId: String, time: Long) =
        ForecastListItemProperty(cityId, time, "clear sky", "01d", "25.0", "5.0", "80.0", 1000L)

    @Test
    fun fetchForecastReadsEveryFieldAndTurnsNightIconsToDay() {
        useCelsius()
        serve(200, """{"list":[$item]}""")
        val list = WeatherRepository(context).fetchForecast("5856195")!!

        // Requests through a proxy carry the full URL, so the host is cut off; units=metric
        // follows from the Celsius setting.
        assertEquals("/data/2.5/forecast?id=5856195&appid=YOUR_API_KEY&units=metric", requests[0].substringAfter("openweathermap.org"))
        val row = list.single()
        // dt is in seconds and becomes milliseconds: 1748736000 * 1000.
        assertEquals(1748736000000L, row.time)
        assertEquals("light rain", row.name)
        // The served night icon 10n comes back as the day icon 10d.
        assertEquals("10d", row.weatherIcon)
        assertEquals("25.5", row.temperature)
        assertEquals("5.2", row.windSpeed)
        assertEquals("80.0", row.windDegree)
    }

    @Test
    fun fetchCurrentWeatherReadsOneItem() {
        useCelsius()
        serve(200, item)
        val weather = WeatherRepository(context).fetchCurrentWeather("5855797")!!

        assertTrue(requests[0].contains("/data/2.5/weather?id=5855797&"))
        assertEquals("light rain", weather.weather)
        assertEquals("10d", weather.weatherIcon)
        assertEquals("25.5", weather.temperature)
    }

    @Test
    fun httpErrorGivesNull() {
        // A 500 answer makes fetchText give null instead of the body.
        serve(500, "{}")
        assertNull(HttpFetcher().fetchText("http://api.openweathermap.org/data/2.5/weather?id=1"))
    }

    @Test
    fun cacheRoundTrip() {
        val dao = WeatherDao()
        dao.createForecastTable()
        dao.createWeatherMapTable()
        // 260 rows go in as chunks of 124, 124 and 12.
        dao.insertForecastList((0 until 260).map { forecast("1", it.toLong()) })
        dao.insertForecastList(listOf(forecast("2", 0L)))
        assertEquals(260, dao.getForecastList("1")!!.size)
        // Row 7 is the one inserted with time 7, so insertion order holds across the chunks.
        assertEquals(forecast("1", 7L), dao.getForecastList("1")!![7])

        dao.deleteForecast("1")
        assertNull(dao.getForecastList("1"))
        assertEquals(1, dao.getForecastList("2")!!.size)

        dao.upsertWeatherMap(WeatherMapItemProperty("3", 0L, "clear sky", "01d", "25.0", 1L))
        dao.upsertWeatherMap(WeatherMapItemProperty("3", 0L, "light rain", "10d", "23.0", 2L))
        // The second upsert replaced the first; the row read back has -1 as its second value, not
        // the 0 that was written.
        assertEquals(WeatherMapItemProperty("3", -1L, "light rain", "10d", "23.0", 2L), dao.getWeatherMap("3"))
        assertEquals(1L, dao.countWeatherMap())
    }

    @Test
    fun changedUnitClearsTheCache() {
        val dao = WeatherDao()
        dao.createForecastTable()
        dao.insertForecastList(listOf(forecast("1", 0L)))
        // The in-memory unit starts out different from the saved one, so the repository has a
        // change to notice.
        AreaRepository.temperatureUnit = AreaRepository.TemperatureUnit.KASI
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("sett_temperature_setting", "1").commit()

        val repository = WeatherRepository(context)
        val end = System.currentTimeMillis() + 5000
        // The switch happens off the test thread, so the loop polls every 20 ms for up to five
        // seconds.
        while (AreaRepository.temperatureUnit != AreaRepository.TemperatureUnit.SESSI && System.currentTimeMillis() < end) {
            Thread.sleep(20)
        }
        // Extra time for the cache clearing that goes with the switch.
        Thread.sleep(200)
        assertEquals(AreaRepository.TemperatureUnit.SESSI, AreaRepository.temperatureUnit)
        assertFalse(repository.hasForecastCache())
    }
}
