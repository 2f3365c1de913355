/*
 * Shows a two-pane screen: a location list pane and a content area holding either one city's
 * forecast or the weather map, chosen by a city id. List clicks and local broadcasts both end in
 * showForecast or showWeatherMap. Each of those sets cityId, swaps the child fragment in
 * weather_content and retitles the toolbar. cityId is saved to shared preferences in onStop, read
 * back in setupViews and applied again in every onResume. Whether the pane is open decides whether
 * the back callback is enabled, and the toolbar's navigation icon toggles the pane.
 */
package app.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.preference.PreferenceManager
import androidx.slidingpanelayout.widget.SlidingPaneLayout
import app.about.AboutDialog
import data.AreaRepository
import app.binding.NavigationMainBinding
import location.listener.SelectLocationListener
import app.privacy.PrivacyPolicyDialog
import app.privacy.PrivacyPolicyListener
import com.google.android.material.snackbar.Snackbar
import com.sylario.hawaii_forecast.R
import location.select.LocationListController
import kotlin.concurrent.thread

class MainFragment : BaseFragment() {
    /**
     * Preference key that onStop writes cityId under and setupViews reads it from.
     */
    private val cityIdPrefKey = "WEATHER_CITY_ID"
    /**
     * Current selection, either a city id or WEATHER_MAP_CITY_ID. It stays null until the first
     * showForecast or showWeatherMap, and it is the value onStop persists.
     */
    private var cityId: String? = null
    /**
     * Built in setupViews, which runs from onViewCreated, so it already exists when onResume calls
     * setupRecyclerView.
     */
    private lateinit var locationList: LocationListController
    private lateinit var binding: NavigationMainBinding

    /**
     * Handles local broadcasts carrying the MainContentBroadcast action. The when acts only on the
     * first matching extra key, so an intent carrying both ShowWeatherContent and SnackbarMessage
     * only opens the pane.
     */
    private val contentReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.let {
                when {
                    it.hasExtra("ShowWeatherContent") ->
                        applyPaneState(true)
                    it.hasExtra("SnackbarMessage") ->
                        showMessage(it.getStringExtra("SnackbarMessage"))
                    it.hasExtra("ChangeWeatherMap") ->
                        showWeatherMap()
                    // A null or empty value, or the map id, shows the map rather than a city.
                    it.hasExtra("ChangeForecastList") ->
                        showCityOrMap(it.getStringExtra("ChangeForecastList"))
                    // A missing title extra falls back to the app name.
                    it.hasExtra("EditToolbarTitle") ->
                        binding.toolbar.title =
                            it.getStringExtra("EditToolbarTitle")
                                ?: getString(R.string.app_name)
                }
            }
        }
    }

    /**
     * Marker for the last message. Non-null means a one-second window is running in which new
     * messages are not shown. It is volatile because the timer thread clears it.
     */
    @Volatile
    private var snackbarMessage: String? = null
    /**
     * Counts showMessage calls, so a timer clears the marker only if no later call has replaced
     * its number.
     */
    @Volatile
    private var messageCount = 0
    /**
     * Example: "A" at 0 ms is shown and count becomes 1; "B" at 500 ms is dropped and count
     * becomes 2. At 1000 ms the timer for count 1 sees 2 and leaves the marker. At 1500 ms the
     * timer for count 2 clears it, and the next message is shown.
     */
    private fun showMessage(message: String?) {
        if (!TextUtils.isEmpty(message)) {
            // Any non-empty message within one second of the previous call is dropped, not only
            // repeats. A background thread clears the marker 1000 ms after the latest call.
            if (snackbarMessage == null) {
                makeSnackbar(binding.coordinatorLayout, message!!, Snackbar.LENGTH_LONG).show()
            }
        }
        // An empty or null message also sets the marker, so it starts its own one-second window.
        // Only the latest call's timer clears it.
        snackbarMessage = message
        val count = ++messageCount
        thread {
            Thread.sleep(1000)
            if (count == messageCount) snackbarMessage = null
        }

    }

    /**
     * Adapts onCityClicked to the callback type LocationListController takes.
     */
    private fun getCityClickListener(): SelectLocationListener {
        return SelectLocationListener { cityId ->
            onCityClicked(cityId)
        }
    }


    /**
     * The map id shows the map, and any other id goes to showForecast, which needs an id that
     * AreaRepository knows.
     */
    private fun onCityClicked(cityId: String) {
        // hide the list pane
        applyPaneState(true)

        if (TextUtils.equals(WEATHER_MAP_CITY_ID, cityId)) {
            showWeatherMap()

        } else {
            showForecast(cityId)
        }

    }

    private fun showAboutDialog() {
        val aboutDialog = AboutDialog()
        aboutDialog.show(parentFragmentManager, getString(R.string.about))
    }

    /**
     * The confirm callback is routed to onPrivacyDialogConfirmed, and the dialog class name serves
     * as the fragment tag.
     */
    private fun showPrivacyDialog() {
        val privacyPolicyDialog =
            PrivacyPolicyDialog { privacyPolicyListener ->
                onPrivacyDialogConfirmed(privacyPolicyListener)
            }
        privacyPolicyDialog.show(parentFragmentManager, PrivacyPolicyDialog::class.java.name)
    }

    private fun onPrivacyDialogConfirmed(privacyPolicyListener: PrivacyPolicyListener) {

    }

    /**
     * cityId is set first, so onStop saves this city. The id reaches WeatherForecastFragment as
     * its CITY_ID argument, which that fragment requires to be non-empty.
     */
    private fun showForecast(cityId: String) {
        this.cityId = cityId

        val weatherForecastFragment = WeatherForecastFragment()
        val arg = Bundle()
        arg.putString("CITY_ID", cityId)
        weatherForecastFragment.arguments = arg
        replaceChildFragment(weatherForecastFragment, R.id.weather_content)

        // set toolbar title
        // first() throws if no area has this cityId, so only ids known to AreaRepository (or the
        // map sentinel) may reach here.
        val area = AreaRepository.getAreas()
            .first { e -> TextUtils.equals(e.cityId, cityId) }
        binding.toolbar.title = area.areaName

    }

    /**
     * Null, empty and the map id all show the map. For example, a saved value of "" never reaches
     * showForecast's area lookup.
     */
    private fun showCityOrMap(requestCityId: String?) {
        if (requestCityId == null || TextUtils.isEmpty(requestCityId)
            || TextUtils.equals(
                requestCityId,
                WEATHER_MAP_CITY_ID
            )
        ) {
            showWeatherMap()
        } else {
            showForecast(requestCityId)
        }
    }

    private fun togglePane() {
        applyPaneState(null)
    }

    /**
     * Example: openPane null with the pane closed gives true, so the pane opens; null with the
     * pane open gives false, so it closes. If slidingPaneLayout is null, both calls go through ?.
     * and do nothing.
     */
    private fun applyPaneState(openPane: Boolean?) {
        // null toggles the pane, true opens it and false closes it.
        val shouldOpenPane = (binding.slidingPaneLayout?.isOpen == false && openPane == null)
                || (openPane == true)
        if (shouldOpenPane) {
            binding.slidingPaneLayout?.openPane()
        } else {
            binding.slidingPaneLayout?.closePane()
        }
    }

    /**
     * Storing the map id as cityId makes the map what onStop saves and onResume restores.
     */
    private fun showWeatherMap() {
        this.cityId = WEATHER_MAP_CITY_ID

        val weatherMapFragment = WeatherMapFragment()
        replaceChildFragment(weatherMapFragment, R.id.weather_content)

        binding.toolbar.title = getString(R.string.weather_map)

    }

    /**
     * Runs once per view, from onViewCreated. The saved id defaults to the map id, so a first
     * launch shows the map. showCityOrMap runs before LocationListController is built, so the
     * controller receives the restored cityId.
     */
    private fun setupViews() {
        // Setup toolbar
        val preferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        val requestCityId = preferences.getString(cityIdPrefKey, WEATHER_MAP_CITY_ID)

        val toolbar = binding.toolbar
        // Clearing first leaves the toolbar with exactly the four items added below.
        toolbar.menu.clear()
        // Only a layout that has the sliding pane gets the menu icon, which toggles it.
        if (binding.slidingPaneLayout != null) {
            toolbar.navigationIcon =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_menu_24dp)
            toolbar.setNavigationOnClickListener { view ->
                onNavigationClick(view)
            }

        } else {
            toolbar.navigationIcon = null
            toolbar.setNavigationOnClickListener(null)
        }


        // Item ids 1 to 4 are the ones onMenuItemSelected matches.
        toolbar.menu.add(Menu.NONE, 1, 1, R.string.settings)
        toolbar.menu.add(Menu.NONE, 2, 2, R.string.recommend_apps)
        toolbar.menu.add(Menu.NONE, 3, 3, R.string.privacy_policy)
        toolbar.menu.add(Menu.NONE, 4, 4, R.string.about)
        toolbar.setOnMenuItemClickListener { item -> onMenuItemSelected(item) }

        // Setup panel listener.
        binding.slidingPaneLayout?.addPanelSlideListener(object :
            SlidingPaneLayout.PanelSlideListener {
            override fun onPanelSlide(panel: View, slideOffset: Float) {

            }

            override fun onPanelOpened(panel: View) {
                backCallback.isEnabled = false
            }

            override fun onPanelClosed(panel: View) {
                backCallback.isEnabled = true
            }
        })

        // Show home or map
        showCityOrMap(requestCityId)

        // Setup location list
        locationList = LocationListController(
            requireContext(),
            binding.locationList,
            cityId,
            getCityClickListener()
        )
        // The screen starts with the list pane open.
        applyPaneState(true)

    }

    private fun onNavigationClick(view: View) {
        togglePane()
    }

    /**
     * Returns false whichever item was chosen.
     */
    private fun onMenuItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            1 -> {
                navigateTo(SettingsFragment())
            }
            2 -> {
                navigateTo(RecommendFragment())
            }
            3 -> showPrivacyDialog()

            4 -> showAboutDialog()
        }

        return false
    }

    /**
     * Opens a closed pane, and reports back as handled whether or not the pane changed.
     */
    override fun handleBackPress(): Boolean {
        // If the pane is closed, open it.
        if (binding.slidingPaneLayout != null && binding.slidingPaneLayout?.isOpen == false) {
            applyPaneState(true)
        }
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = NavigationMainBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Pairs with the registration in onViewCreated, so broadcasts are received only while the view
     * exists.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        LocalBroadcastManager.getInstance(requireActivity())
            .unregisterReceiver(contentReceiver)
    }

    /**
     * Applies the selection again, so each resume replaces the content child fragment. The back
     * callback is set here because the panel listener only fires on open or close changes.
     */
    override fun onResume() {
        super.onResume()
        locationList.setupRecyclerView()
        showCityOrMap(cityId)
        backCallback.isEnabled = binding.slidingPaneLayout?.isOpen == false

    }

    /**
     * Saves the selection for the next setupViews; apply writes asynchronously.
     */
    override fun onStop() {
        super.onStop()
        PreferenceManager.getDefaultSharedPreferences(requireContext())
            .edit()
            .putString(cityIdPrefKey, cityId)
            .apply()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Senders must use exactly this action string for the receiver to get their intents.
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(
            contentReceiver,
            IntentFilter("com.example.hawaii_forecast.MainContentBroadcast")
        )
        setupViews()

    }

    companion object {
        // City id that stands for the weather map instead of a city forecast.
        internal const val WEATHER_MAP_CITY_ID = "2147483646"
    }

}
