/*
 * Inflates the about layout in onCreateView, then in onViewCreated fills in the installed version
 * name and wires each link button to a WeatherUtils call. The binding is set in the first callback
 * and read in the second, so it relies on the fragment calling them in that order. Two buttons
 * hand their URL to openUrl and two to openInCustomTab.
 */
package app.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.binding.AboutDialogBinding
import app.weather.WeatherUtils
import com.sylario.hawaii_forecast.R

/**
 * Shows the app version and four buttons that open their links.
 */
class AboutDialog : DialogFragment() {
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: AboutDialogBinding
    private val weatherUtils = WeatherUtils()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = AboutDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        // The version name of this app's own installed package, looked up with no flags and fed
        // into the version_label format string.
        val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        binding.versionNo.text = getString(R.string.version_label, versionName)

        // Store links go to the store app; web pages open in a custom tab.
        binding.accessGooglePlay.setOnClickListener {
            // Each listener reuses the context taken in onViewCreated rather than fetching it
            // again on the tap.
            weatherUtils.openUrl(context, getString(R.string.google_play_url))
        }
        binding.rateUs.setOnClickListener {
            weatherUtils.openUrl(context, getString(R.string.rate_us_url))
        }
        binding.forecastLink.setOnClickListener {
            weatherUtils.openInCustomTab(context, getString(R.string.forecast_url))
        }
        binding.license.setOnClickListener {
            weatherUtils.openInCustomTab(context, getString(R.string.license_url))
        }
    }
}
