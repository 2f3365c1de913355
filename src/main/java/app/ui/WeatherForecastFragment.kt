/*
 * Shows the forecast for one city id, taken from the CITY_ID argument, as a list grouped by
 * formatted date. Each resume creates the repository and calls loadForecasts, which runs on a
 * worker thread. That load reads the cached list and fetches from the network when the cache is
 * null, empty or outdated. It then flattens the items into header, section and forecast rows and
 * hands them to the adapter on the UI thread. A swipe refresh reruns the same load and, on success
 * while resumed, sends a Done message.
 */
package app.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sylario.hawaii_forecast.R
import com.sylario.hawaii_forecast.adapter.sticky.StickyHeaderAdapter
import com.sylario.hawaii_forecast.adapter.sticky.StickyHeaderItemDecoration
import com.sylario.hawaii_forecast.property.ForecastListItemProperty
import com.sylario.hawaii_forecast.property.WeatherForecastProperty
import app.binding.ForecastListBinding
import app.weather.WeatherRepository
import forecast.ui.WeatherForecastAdapter
import kotlin.concurrent.thread

/**
 * [WeatherForecastFragment] show forecast items on list with sticky header per date.
 * On show, it try to get cached data. If the home data is outdated, it will try to load it from network.
 */
class WeatherForecastFragment : BaseListFragment() {

    private lateinit var binding: ForecastListBinding
    /**
     * Null until setupRecycler runs. onResume checks whether the list has an adapter to avoid
     * setting it up twice.
     */
    private var forecastAdapter: WeatherForecastAdapter? = null
    /**
     * Created again on every onResume before loadForecasts runs, so every load, including a
     * refresh, finds it set.
     */
    private lateinit var weatherLogic: WeatherRepository
    /**
     * Set from the arguments in onViewCreated, which throws if the id is empty.
     */
    private lateinit var cityId: String
    /**
     * Set by a swipe refresh and cleared only after a successful load seen while resumed, so Done
     * follows refreshes only.
     */
    private var refreshRequested = false

    /**
     * The spinner starts on because onResume starts a load right after this. The sticky-header
     * decoration takes the adapter as a StickyHeaderAdapter.
     */
    private fun setupRecycler() {
        binding.refreshLayout.isRefreshing = true
        binding.refreshLayout.setOnRefreshListener {
            onRefresh()
        }
        binding.refreshLayout.setColorSchemeResources(R.color.hwi_hibiscus_color)

        val context = requireContext()
        forecastAdapter = WeatherForecastAdapter(context)
        binding.forecastList.adapter = forecastAdapter
        binding.forecastList.layoutManager = LinearLayoutManager(getContext())
        val sectionItemDecoration =
            StickyHeaderItemDecoration(forecastAdapter as StickyHeaderAdapter<RecyclerView.ViewHolder>)
        binding.forecastList.addItemDecoration(sectionItemDecoration)
        binding.forecastList.addItemDecoration(
            DividerItemDecoration(
                getContext(),
                DividerItemDecoration.VERTICAL
            )
        )

    }

    private fun onRefresh() {
        refreshRequested = true
        loadForecasts()
    }

    /**
     * All work, including the network fetch, runs on a new thread. The binding and the adapter are
     * touched only inside runOnUiThread, and if activity is null by then the result is dropped.
     */
    private fun loadForecasts() {
        thread {
            try {
                val forecasts = ArrayList<WeatherForecastProperty>()

                // Check cache first, if it's available in a good condition, just show from cache.
                var forecastList: List<ForecastListItemProperty>? = weatherLogic.getForecastList(cityId)
                // Only the first item's lastUpdate is checked, so the whole cache counts as either
                // fresh or stale.
                if (forecastList == null || forecastList.isEmpty()
                    || isOutdated(forecastList[0].lastUpdate)
                ) {
                    // Load from network. Check first if network is connected or not.
                    var fetchedList: ArrayList<ForecastListItemProperty>? = null
                    // With no network, fetchedList stays null and the offline path runs even if a
                    // stale cache exists. The rows already shown stay as they are.
                    if (weatherUtils().isNetworkAvailable(requireContext())) {
                        fetchedList = weatherLogic.fetchForecast(cityId)
                    }
                    if (fetchedList == null || fetchedList.isEmpty()) {
                        sendMessageToMain(getString(R.string.OFFLINE_MESSAGE))

                        activity?.runOnUiThread {
                            binding.refreshLayout.isRefreshing = false
                        }

                        return@thread
                    }
                    forecastList = fetchedList
                }

                // Example for items dated D1, D1, D2: header D1, row, row, then a section row (D2,
                // index 0), header D2, row. The first date gets no section row because forecasts
                // is still empty, so section indices count from 0.
                var lastDate = ""
                var sectionCount = 0
                for (item in forecastList) {
                    // check if the date changed

                    val currentDate = weatherUtils().formatDate(item.time)
                    if (!TextUtils.equals(lastDate, currentDate)) {
                        // check if current list is empty, this is for setting the section
                        if (forecasts.isNotEmpty()) {
                            // add section
                            forecasts.add(
                                WeatherForecastProperty(
                                    weatherUtils().formatDate(item.time),
                                    "",
                                    "",
                                    "",
                                    0.0f,
                                    0.0f,
                                    false,
                                    sectionCount
                                )
                            )
                            sectionCount += 1
                        }

                        // add header by date
                        forecasts.add(
                            WeatherForecastProperty(
                                weatherUtils().formatDate(item.time),
                                "",
                                "",
                                "",
                                0.0f,
                                0.0f,
                                true,
                                -1
                            )
                        )
                        lastDate = currentDate

                    }

                    // add the forecast data
                    val forecastTime = weatherUtils().formatTime(item.time)
                    // The item's weatherIcon is formatted into the weather_icon_url string
                    // resource.
                    val weatherIconUrl =
                        getString(R.string.weather_icon_url, item.weatherIcon)
                    forecasts.add(
                        WeatherForecastProperty(
                            forecastTime,
                            weatherIconUrl,
                            item.name,
                            "${item.temperature} $temperatureUnit",
                            item.windDegree.toFloat(),
                            item.windSpeed.toFloat(),
                            false, -1
                        )
                    )

                }

                // The list is replaced and the adapter notified together on the UI thread.
                activity?.runOnUiThread {
                    forecastAdapter?.forecastList = forecasts
                    forecastAdapter?.notifyDataSetChanged()
                    // When paused, the spinner and Done message are left alone; onPause has
                    // already stopped the spinner.
                    if (isResumed) {
                        binding.refreshLayout.isRefreshing = false

                        // Show 'done' message if refresh requested.
                        if (refreshRequested) {
                            sendMessageToMain(getString(R.string.Done))
                        }

                        refreshRequested = false
                    }

                }

            } catch (e: Exception) {
                e.printStackTrace()
                // A failed load stops the spinner and says so, as an offline one does.
                activity?.runOnUiThread {
                    if (isResumed) {
                        binding.refreshLayout.isRefreshing = false
                        sendMessageToMain(getString(R.string.OFFLINE_MESSAGE))
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ForecastListBinding.inflate(inflater)
        return binding.root
    }

    /**
     * If setupRecycler never ran, forecastAdapter is null and nothing is released.
     */
    override fun onDestroy() {
        super.onDestroy()
        forecastAdapter?.destroyAd()
    }

    override fun onPause() {
        super.onPause()
        // A load that finishes while paused skips the spinner, so it is stopped here.
        binding.refreshLayout.isRefreshing = false
    }

    override fun onResume() {
        super.onResume()
        weatherLogic = WeatherRepository(requireContext())
        // If nothing on list, setup the recyclerView
        if (binding.forecastList.adapter == null) {
            setupRecycler()
        }
        // Every resume starts a load; the cache check avoids a network fetch while the cached data
        // is not outdated.
        loadForecasts()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            if (it.containsKey("CITY_ID")) {
                // A null value becomes "", so the check below rejects it.
                cityId = it.getString("CITY_ID") ?: ""
            }
        }

        if (TextUtils.isEmpty(cityId)) {
            throw IllegalArgumentException("City id is Empty. Please check argument.")
        }

    }
}
