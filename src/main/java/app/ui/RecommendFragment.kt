/*
 * Shows a toolbar, a list of three app entries built by AppInfoFactory, and a banner ad.
 * onCreateView inflates the binding. onViewCreated then wires the list adapter, the toolbar's back
 * arrow and the banner, so the binding must exist before any of these run. Tapping a row opens
 * that entry's url through weatherUtils. The back arrow goes through BaseFragment.handleBackPress.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.AdCode
import app.ads.AdSource
import app.ads.BannerAdManager
import app.ads.AppInfoFactory
import app.binding.OtherAppBinding
import com.sylario.hawaii_forecast.R
import forecast.ui.AppListAdapter

class RecommendFragment : BaseFragment() {
    private lateinit var binding: OtherAppBinding
    /**
     * Filled by loadApps in onViewCreated. onItemClick indexes it by list position, so it must
     * keep the order that was handed to the adapter.
     */
    private lateinit var apps: ArrayList<AppInfoFactory.AppInfo>
    private val adapter: AppListAdapter = AppListAdapter()

    private fun loadApps(): ArrayList<AppInfoFactory.AppInfo> {
        // A fresh list is made on each call, so recreating the view does not add duplicate
        // entries.
        apps = ArrayList()
        apps.add(AppInfoFactory().createAppInfo(requireContext(), AdSource.CALMEMO))
        apps.add(AppInfoFactory().createAppInfo(requireContext(), AdSource.TEMPLATE_M))
        apps.add(AppInfoFactory().createAppInfo(requireContext(), AdSource.EOLZ_NAVI))
        return apps
    }

    private fun loadBanner() {
        val bannerManager = BannerAdManager()
        // The manager is initialized with the application context, while the banner itself is
        // loaded against the activity.
        bannerManager.initialize(requireActivity().applicationContext)
        bannerManager.loadBanner(
            requireActivity(),
            binding.adsLayout.advertisement,
            AdCode(
                getString(R.string.applovin_app_intro_banner),
                getString(R.string.adgene_app_intro_banner),
                null,
            ),
            BannerAdManager.BannerSize.BANNER_NORMAL,
        )
    }
    
    private fun onNavigationClick(v: View?) {
        // Follows the same path as the system back button: it pops the parent stack only when that
        // stack has entries.
        handleBackPress()
    }

    private fun onItemClick(position: Int) {
        try {
            // An entry whose url is null does nothing when tapped.
            apps[position].url?.let {
                weatherUtils.openInCustomTab(requireContext(), it)
            }
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = OtherAppBinding.inflate(inflater, container, false)
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.menuList.adapter = adapter
        binding.menuList.layoutManager = LinearLayoutManager(context)
        binding.toolbar.setTitle(getString(R.string.recommend_apps))
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp)
        binding.toolbar.setNavigationOnClickListener(View.OnClickListener { v: View? ->
            onNavigationClick(v)
        })
        // Sets apps before the adapter is given it on the next line.
        loadApps()
        adapter.setItems(apps)
        adapter.setOnItemClickListener(AppListAdapter.OnItemClickListener { position: Int ->
            onItemClick(position)
        })
        loadBanner()
    }
}
