package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.HawaiiMapBinding
import app.binding.IslandWeatherBinding
import app.weather.WeatherRepository
import com.sylario.hawaii_forecast.R
import com.sylario.hawaii_forecast.property.WeatherMapItemProperty
import kotlin.concurrent.thread

/**
 * [WeatherMapFragment] shows the current weather of the four islands on the map.
 * Each island is shown from cache while fresh, else loaded from network.
 */
class WeatherMapFragment : BaseListFragment() {

    private lateinit var binding: HawaiiMapBinding
    private lateinit var weatherLogic: WeatherRepository

    private fun islands(): List<Pair<IslandWeatherBinding, String>> = listOf(
        binding.hawaii to HAWAII_CITY_ID,
        binding.kauai to KAUAI_CITY_ID,
        binding.maui to MAUI_CITY_ID,
        binding.oahu to OAHU_CITY_ID,
    )

    private fun loadWeatherMap() {
        // This work runs off the main thread, and view changes are posted with runOnUiThread.
        thread {
            try {
                for ((island, cityId) in islands()) {
                    // Check cache first, if it's available in a good condition, just show from cache.
                    var weather: WeatherMapItemProperty? = weatherLogic.getCurrentWeather(cityId)
                    if (weather == null || isOutdated(weather.lastUpdate)) {
                        // Load from network. Check first if network is connected or not.
                        var fetched: WeatherMapItemProperty? = null
                        if (weatherUtils().isNetworkAvailable(requireContext())) {
                            fetched = weatherLogic.fetchCurrentWeather(cityId)
                        }
                        // Islands shown so far stay; the rest keep what they showed before.
                        if (fetched == null) {
                            sendMessageToMain(getString(R.string.OFFLINE_MESSAGE))
                            return@thread
                        }
                        weather = fetched
                    }

                    val temperature = "${weather.temperature} $temperatureUnit"
                    val weatherIconUrl = getString(R.string.weather_icon_url, weather.weatherIcon)
                    activity?.runOnUiThread {
                        island.temperature.text = temperature
                        weatherUtils().loadImage(island.weatherIcon, weatherIconUrl)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = HawaiiMapBinding.inflate(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The repository is recreated on every resume.
        weatherLogic = WeatherRepository(requireContext())
        loadWeatherMap()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.hawaii.location.text = getString(R.string.hawaii)
        binding.kauai.location.text = getString(R.string.kauai)
        binding.maui.location.text = getString(R.string.maui)
        binding.oahu.location.text = getString(R.string.oahu)
    }

    companion object {
        // City ids of the weather API for each island.
        private const val HAWAII_CITY_ID = "5855797"
        private const val KAUAI_CITY_ID = "5848180"
        private const val MAUI_CITY_ID = "5850871"
        private const val OAHU_CITY_ID = "5851609"
    }
}
