/*
 * Hosts the settings screen: a toolbar with a back arrow, a banner ad, and a
 * SettingsPreferenceFragment placed as a child in the setting_base container. All wiring happens
 * in onViewCreated, after onCreateView has set the binding.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ads.AdCode
import app.ads.BannerAdManager
import app.binding.SettingsFragmentBinding
import com.sylario.hawaii_forecast.R

class SettingsFragment : BaseFragment() {

    /**
     * Set in onCreateView. Every helper reads it, so the helpers can run only from onViewCreated
     * onward.
     */
    private lateinit var binding: SettingsFragmentBinding
    
    private fun loadAds() {
        val manager = BannerAdManager()
        // Initialized with the application context, while loadBanner receives the activity.
        manager.initialize(requireActivity().applicationContext)

        val adCode = AdCode(
            requireContext().getString(R.string.applovin_settings_banner),
            getString(R.string.adgene_app_intro_banner),
            null
        )

        manager.loadBanner(
            requireActivity(),
            binding.includeAd.advertisement,
            adCode,
            BannerAdManager.BannerSize.BANNER_NORMAL
        )
    }

    private fun setupToolbar() {
        val toolbar = binding.toolbar
        toolbar.setTitle(getString(R.string.settings))
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp)
        toolbar.setNavigationOnClickListener(View.OnClickListener { v: View? ->
            onNavigationClick(v)
        })
    }

    private fun onNavigationClick(v: View?) {
        // The back arrow takes the same route as the system back button, through
        // BaseFragment.handleBackPress.
        handleBackPress()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated without a parent, so no layout params from the container are applied to the
        // root.
        binding = SettingsFragmentBinding.inflate(inflater)
        return binding.getRoot()
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        loadAds()
        // Uses the child manager and no back stack, so the list goes with this screen and back
        // never reverts this replace.
        val transaction = childFragmentManager.beginTransaction()
        // A new SettingsPreferenceFragment is created each time the view is created, replacing any
        // earlier one in setting_base.
        transaction.replace(R.id.setting_base, SettingsPreferenceFragment())
        transaction.commit()
    }
}
