/*
 * Builds the location-picker list in a RecyclerView: a weather-map entry first, then each area
 * from AreaRepository, grouped under island header rows. The constructor attaches the adapter, a
 * linear layout and the sticky-header decoration, then loads the unfiltered list.
 * populateLocations can be called again with a query to rebuild the adapter's items in place.
 */
package location.select

import android.content.Context
import android.text.TextUtils
import app.ui.MainFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sylario.hawaii_forecast.R
import com.sylario.hawaii_forecast.adapter.sticky.StickyHeaderAdapter
import com.sylario.hawaii_forecast.adapter.sticky.StickyHeaderItemDecoration
import com.sylario.hawaii_forecast.property.ForecastLocationProperty
import data.AreaRepository
import forecast.ui.LocationAdapter
import location.listener.SelectLocationListener
import util.TextMatcher

class LocationListController(
    private val context: Context,
    private val recyclerView: RecyclerView,
    selectedCityId: String?,
    selectLocationListener: SelectLocationListener
) {
    private val adapter = LocationAdapter(context, selectedCityId, selectLocationListener)
    /**
     * The cast requires LocationAdapter to be a StickyHeaderAdapter, or construction throws.
     */
    private val stickyHeaderItemDecoration = StickyHeaderItemDecoration(
        adapter as StickyHeaderAdapter<RecyclerView.ViewHolder>, false
    )

    init {
        setupRecyclerView()
        loadAllLocations()
    }

    fun setupRecyclerView() {
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context)
        // Removing first keeps a repeated setupRecyclerView call from attaching the decoration
        // twice.
        recyclerView.removeItemDecoration(stickyHeaderItemDecoration)
        recyclerView.addItemDecoration(stickyHeaderItemDecoration)
    }

    fun loadAllLocations() {
        populateLocations(null)
    }

    fun populateLocations(query: String?) {
        adapter.items.clear()

        // Added before any filtering, so this entry shows for every query.
        adapter.items.add(
            ForecastLocationProperty(
                MainFragment.WEATHER_MAP_CITY_ID,
                context.getString(R.string.weather_map), false
            )
        )

        // A header is added only when the island differs from the previous kept area's, so islands
        // A, B, A in that order yield three headers.
        var currentRegionName = ""
        val areas = AreaRepository.getAreas()
        for (areaItemProperty in areas) {
            val areaName = areaItemProperty.areaName
            // A null query lists every area; any other query lists only the areas it matches, and
            // an empty one matches every area.
            if (query != null && !TextMatcher(query).matches(areaName)) {
                continue
            }

            val regionName = areaItemProperty.island
            if (!TextUtils.equals(regionName, currentRegionName)) {
                currentRegionName = regionName
                adapter.items.add(ForecastLocationProperty(null, currentRegionName, true))
            }
            adapter.items.add(ForecastLocationProperty(areaItemProperty.cityId, areaName, false))
        }
    }
}
