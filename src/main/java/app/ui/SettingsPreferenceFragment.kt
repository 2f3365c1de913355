/*
 * Builds the preference list from fragment_settings_inner and keeps two entries' labels in step
 * with their values. The temperature drop-down does this through its own change listener, and the
 * theme list through the shared-preferences listener. The fragment registers itself as that
 * listener in onResume and unregisters in onPause. As a result, theme handling runs only while the
 * fragment is resumed, plus once during onCreatePreferences.
 */
package app.ui

import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import androidx.preference.DropDownPreference
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import data.AreaRepository
import app.weather.WeatherUtils
import com.sylario.hawaii_forecast.R

class SettingsPreferenceFragment : PreferenceFragmentCompat(),
    SharedPreferences.OnSharedPreferenceChangeListener {
    private val weatherUtils: WeatherUtils = WeatherUtils()

    private fun setupPreferences() {
        // The entry may be missing from the XML, so each step is guarded against null.
        val temperaturePref = findPreference<DropDownPreference?>("sett_temperature_setting")
        if (temperaturePref != null) {
            temperaturePref.setOnPreferenceChangeListener { pref, newValue ->
                onTemperatureChanged(pref, newValue)
            }

            // Shows the stored unit at once instead of waiting for a change.
            if (temperaturePref.getValue() != null) {
                updateTemperatureSummary(temperaturePref, temperaturePref.getValue())
            }
        }
        
        // A null key makes updateThemeState run its full theme refresh, as if the theme entry had
        // changed.
        updateThemeState(null)
    }

    private fun onTemperatureChanged(pref: Preference, newValue: Any?): Boolean {
        // Non-string values skip the label update but are still accepted, because true is
        // returned.
        if (newValue is String) {
            updateTemperatureSummary(pref, newValue)
        }
        return true
    }

    // Refreshes the theme summary and applies the theme when the stored mode differs from the current one.
    private fun updateThemeState(key: String?) {
        val settings = PreferenceManager.getDefaultSharedPreferences(requireContext())
        // A null or empty key, as in the initial call, or the theme key runs this block. Any other
        // key, such as sett_temperature_setting, is ignored.
        if (TextUtils.isEmpty(key) || TextUtils.equals(key, "sett_theme_mode")) {
            val themePref = findPreference<ListPreference?>("sett_theme_mode")
            if (themePref != null) {
                val themeValue = settings.getString("sett_theme_mode", "2")
                themePref.setSummary(getThemeLabel(themeValue ?: "2"))
            }
            
            // For example, a current mode of "1" and a stored "2" triggers applyThemeMode. Equal
            // strings skip it.
            val themeMode = settings.getString("sett_theme_mode", "0")
            if (!TextUtils.equals(
                    AreaRepository.getCurrentMode(), 
                    themeMode ?: "0"
                )
            ) {
                weatherUtils.applyThemeMode(requireContext())
            }
        }
    }

    private fun updateTemperatureSummary(preference: Preference, value: String?) {
        // "0" sets the Fahrenheit texts and "1" the Celsius texts. Any other value leaves the
        // title and summary as they were.
        if (TextUtils.equals(value, "0")) {
            preference.setTitle(getString(R.string.fahrenheit))
            preference.setSummary(getString(R.string.fahrenheit_summary))
        } else if (TextUtils.equals(value, "1")) {
            preference.setTitle(getString(R.string.celsius))
            preference.setSummary(getString(R.string.celsius_summary))
        }
    }

    private fun getThemeLabel(themeValue: String): String {
        // "1" and "2" map to light and dark. Any other string, including "0", gets the auto label.
        return when (themeValue) {
            "1" -> getString(R.string.light)
            "2" -> getString(R.string.dark)
            else -> getString(R.string.auto)
        }
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        val ctx = getContext()
        if (ctx != null) {
            val theme = ctx.getTheme()
            // The style is applied to the context theme before the XML is inflated, so the
            // preference views pick it up. With force set to true, it overrides attributes the
            // theme already sets.
            theme?.applyStyle(R.style.AppTheme_SettingsStyle, true)
        }
        addPreferencesFromResource(R.xml.fragment_settings_inner)
        setupPreferences()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume. Preference changes made while paused do not
        // reach updateThemeState.
        val sp = preferenceScreen.sharedPreferences
        sp?.unregisterOnSharedPreferenceChangeListener(this)
    }

    override fun onResume() {
        super.onResume()
        val sp = preferenceScreen.sharedPreferences
        sp?.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // Called for every changed key. updateThemeState acts only on the theme key or an empty
        // key.
        updateThemeState(key)
    }
}
