/*
 * Starts the app: onCreate fills the shared AreaRepository lists from six island string-array
 * resources, loads the saved temperature unit into the repository, then shows ConsentGateFragment.
 * initAreaLists runs buildAreaItems once per island to get area items sorted by name, and runs
 * extractFirstFields over the same arrays to build the city-ID list. Each repository list is
 * filled only while it is empty. Unit loading and fragment setup are skipped when the system has
 * restored fragments.
 */
package com.sylario.hawaii_forecast.activity

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.fragment.app.FragmentManager
import androidx.preference.PreferenceManager
import app.ui.ConsentGateFragment
import app.weather.WeatherUtils
import com.sylario.hawaii_forecast.R
import com.sylario.hawaii_forecast.property.AreaItemProperty
import data.AreaRepository
import java.util.ArrayList
import java.util.Comparator

class MainActivity : AppCompatActivity() {

    /**
     * One parser instance serves both the area-item path and the city-ID path.
     */
    private val cityIdParser: WeatherUtils = WeatherUtils()

    /**
     * Tags every parsed area name with the island label and its city ID; the result is in
     * area-name order, whatever the map's key order.
     */
    private fun buildAreaItems(island: String, cityIdEntries: Array<String>): ArrayList<AreaItemProperty> {
        val areaNameToCityId: Map<String, String> = this.cityIdParser.parseKeyValuePairs(cityIdEntries)
        val result: ArrayList<AreaItemProperty> = ArrayList()

        for (areaName in areaNameToCityId.keys) {
            // The !! holds because each key comes from this map's own key set.
            val cityId = areaNameToCityId[areaName]!!
            result.add(AreaItemProperty(island, areaName, cityId))
        }

        // Zero or one item is returned as parsed; longer lists are sorted in place by areaName's
        // case-sensitive natural order, so "Waikiki" precedes "aina".
        if (result.size > 1) {
            result.sortWith(AreaNameComparator())
        }

        return result
    }

    /**
     * Islands are appended in a fixed order (oahu, hawaii, kauai, maui, lanai, molokai), so items
     * end up grouped by island and sorted by name only within each group.
     */
    private fun initAreaLists() {

        // Keeps a repeat call, such as another onCreate while the repository still holds data,
        // from appending every island a second time.
        if (AreaRepository.getAreaItems().isEmpty()) {
            AreaRepository.getAreaItems().addAll(
                buildAreaItems(
                    this.getString(R.string.oahu),
                    this.resources.getStringArray(R.array.oahu_city_id_list)
                )
            )
            AreaRepository.getAreaItems().addAll(
                buildAreaItems(
                    this.getString(R.string.hawaii),
                    this.resources.getStringArray(R.array.hawaii_city_id_list)
                )
            )
            AreaRepository.getAreaItems().addAll(
                buildAreaItems(
                    this.getString(R.string.kauai),
                    this.resources.getStringArray(R.array.kauai_city_id_list)
                )
            )
            AreaRepository.getAreaItems().addAll(
                buildAreaItems(
                    this.getString(R.string.maui),
                    this.resources.getStringArray(R.array.maui_city_id_list)
                )
            )
            AreaRepository.getAreaItems().addAll(
                buildAreaItems(
                    this.getString(R.string.lanai),
                    this.resources.getStringArray(R.array.lanai_city_id_list)
                )
            )
            AreaRepository.getAreaItems().addAll(
                buildAreaItems(
                    this.getString(R.string.molokai),
                    this.resources.getStringArray(R.array.molokai_city_id_list)
                )
            )
        }

        // Checked apart from the area items, so either list can be filled while the other is left
        // unchanged.
        if (AreaRepository.getCityIds().isEmpty()) {
            AreaRepository.getCityIds().addAll(
                this.cityIdParser.extractFirstFields(
                    this.resources.getStringArray(R.array.oahu_city_id_list)
                )
            )
            AreaRepository.getCityIds().addAll(
                this.cityIdParser.extractFirstFields(
                    this.resources.getStringArray(R.array.hawaii_city_id_list)
                )
            )
            AreaRepository.getCityIds().addAll(
                this.cityIdParser.extractFirstFields(
                    this.resources.getStringArray(R.array.kauai_city_id_list)
                )
            )
            AreaRepository.getCityIds().addAll(
                this.cityIdParser.extractFirstFields(
                    this.resources.getStringArray(R.array.maui_city_id_list)
                )
            )
            AreaRepository.getCityIds().addAll(
                this.cityIdParser.extractFirstFields(
                    this.resources.getStringArray(R.array.lanai_city_id_list)
                )
            )
            AreaRepository.getCityIds().addAll(
                this.cityIdParser.extractFirstFields(
                    this.resources.getStringArray(R.array.molokai_city_id_list)
                )
            )
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        this.installSplashScreen()

        // One-time static data init: fills areaItems and cityIds in AreaRepository.
        this.initAreaLists()
        // Only when no fragments have been restored by the system; restored
        // fragments must not be added again.
        if (this.supportFragmentManager.fragments.size <= 0) {
            // Load user's saved temperature unit preference into AreaRepository.
            val temperatureUnitSetting: String? =
                PreferenceManager.getDefaultSharedPreferences(this)
                    .getString("sett_temperature_setting", "0")
            // A missing key yields the "0" default; a stored string that is not an integer makes
            // toInt() throw NumberFormatException.
            val unitValue: Int = temperatureUnitSetting?.toInt() ?: 0
            // Only an exact match with SESSI.code selects SESSI; any other integer selects KASI.
            AreaRepository.temperatureUnit = (
                if (AreaRepository.TemperatureUnit.SESSI.code != unitValue) {
                    AreaRepository.TemperatureUnit.KASI
                } else {
                    AreaRepository.TemperatureUnit.SESSI
                }
            )

            // Clear the back stack.
            this.supportFragmentManager.popBackStack(
                null,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )

            // Replace Activity content with an empty FrameLayout container.
            this.setContentView(FrameLayout(this))

            // Lets AppCompat load vector drawables from resources on older platforms; it is set
            // before the first fragment inflates its views.
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

            // Show the first fragment; commitNow() attaches it immediately.
            this.supportFragmentManager.beginTransaction()
                .add(android.R.id.content, ConsentGateFragment())
                .commitNow()
        }
    }

    /**
     * Compares by areaName only, so equal names keep their input order under the stable sortWith;
     * a null element makes !! throw NullPointerException.
     */
    class AreaNameComparator : Comparator<AreaItemProperty?> {
        override fun compare(areaItemProperty: AreaItemProperty?, other: AreaItemProperty?): Int {
            return compareValues(areaItemProperty!!.areaName, other!!.areaName)
        }
    }
}
