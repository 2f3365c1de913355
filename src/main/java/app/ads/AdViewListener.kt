/*
 * Gives the AppLovin MAX ad listener callbacks empty defaults, so an implementer such as the
 * banner loader's anonymous listener only has to add its load-failure handling.
 */
package app.ads

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError

interface AdViewListener : MaxAdListener, MaxAdViewAdListener {
    override fun onAdLoaded(ad: MaxAd?) {}

    override fun onAdDisplayed(ad: MaxAd?) {}

    override fun onAdHidden(ad: MaxAd?) {}

    override fun onAdClicked(ad: MaxAd?) {}

    override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError) {}

    override fun onAdExpanded(ad: MaxAd?) {}

    override fun onAdCollapsed(ad: MaxAd?) {}
}
