package app.ui

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.weather.WeatherUtils
import data.AreaRepository

/**
 * Base of the content fragments that MainFragment shows: cache freshness, the unit label and
 * messages to MainFragment's snackbar. A plain Fragment: back stays with MainFragment, which
 * reopens the content pane.
 */
open class BaseListFragment : Fragment() {
    private val utils = WeatherUtils()

    /** Label of the current temperature unit, read at each use. */
    val temperatureUnit: String
        get() = if (AreaRepository.temperatureUnit == AreaRepository.TemperatureUnit.SESSI) "°C" else "°F"

    fun weatherUtils(): WeatherUtils = utils

    // Cached weather older than one hour counts as outdated.
    fun isOutdated(lastUpdate: Long): Boolean {
        return System.currentTimeMillis() - lastUpdate > OUTDATED_MILLIS
    }

    /** MainFragment shows the message in a snackbar. Safe to call off the main thread. */
    fun sendMessageToMain(message: String) {
        val intent = Intent("com.example.hawaii_forecast.MainContentBroadcast")
        intent.putExtra("SnackbarMessage", message)
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
    }

    companion object {
        private const val OUTDATED_MILLIS = 60 * 60 * 1000L
    }
}
