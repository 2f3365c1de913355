/*
 * Robolectric tests of BannerAdManager. They check that a banner falls through the ad networks to
 * an own-app banner, that reloading drops a pending AdGeneration load, and that the daily tap
 * count kept in the ad_sys preferences resets each day and reaches its limit. They also check that
 * the consent state is stored under AD_NPA. The tap state is read from AdSettings, which lives in
 * memory only.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.text.format.DateFormat
import android.widget.FrameLayout
import android.widget.TextView
import com.sylario.hawaii_forecast.R
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class BannerAdManagerTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * The preferences file that BannerAdManager reads and writes, as the assertions below show.
     */
    private val prefs = context.getSharedPreferences("ad_sys", Context.MODE_PRIVATE)

    @Test
    fun bannerFallsThroughTheNetworksToAnOwnAppBanner() {
        // A real activity and a FrameLayout container, so the manager has views to add its banners
        // to.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val container = FrameLayout(activity)
        activity.setContentView(container)

        BannerAdManager().loadBanner(
            activity, container, AdCode("0123456789abcdef", "48547", null),
            BannerAdManager.BannerSize.BANNER_NORMAL
        )
        // AdGeneration fails on the main looper, AppLovin fails from its own threads (no network).
        val deadline = System.currentTimeMillis() + 30_000
        while (container.findViewById<TextView>(R.id.title) == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }

        val title = container.findViewById<TextView>(R.id.title)
        assertNotNull("no own-app banner after the networks failed", title)
        // A single child means each failed network view was replaced, not left stacked in the
        // container.
        assertEquals(1, container.childCount)
        assertNotNull(container.findViewById(R.id.base_layout))
        // The shown title must match the header of one of the AdSource apps as built by
        // AppInfoFactory.
        val headers = AdSource.values().map { AppInfoFactory().createAppInfo(activity, it).header }
        assertTrue(title!!.text.toString() in headers)
    }

    @Test
    fun reloadStopsTheStartedAdGenerationView() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val container = FrameLayout(activity)
        activity.setContentView(container)
        val manager = BannerAdManager()
        // This first load starts AdGeneration, which has not answered yet.
        manager.loadBanner(activity, container, AdCode("0123456789abcdef", "48547", null), BannerAdManager.BannerSize.BANNER_NORMAL)
        // Reloaded before AdGeneration answered; with no network ids the own banner shows at once.
        manager.loadBanner(activity, container, AdCode(null, null, null), BannerAdManager.BannerSize.BANNER_NORMAL)
        // Runs whatever the looper still holds, including the first load's failure.
        shadowOf(Looper.getMainLooper()).idle()
        // The first AdGeneration view's failure would have moved on to AppLovin in this container.
        assertNotNull(container.findViewById<TextView>(R.id.title))
    }

    /**
     * AdSettings has no getter for this flag, so the private static field is read by reflection.
     */
    private fun tapLimitReached() = ReflectionHelpers.getStaticField<Boolean>(AdSettings::class.java, "tapLimitReached")

    @Test
    fun tapCountStartsAgainOnANewDayAndReachesTheLimitAtFive() {
        // A stale date with count 9: initialize must reset the count to 0 and the date to today in
        // yyyyMMdd form.
        prefs.edit().putString("AD_DATE", "yesterday").putInt("AD_TAP_CNT", 9).commit()
        val manager = BannerAdManager()

        manager.initialize(context)
        assertEquals(0, prefs.getInt("AD_TAP_CNT", -1))
        assertEquals(DateFormat.format("yyyyMMdd", Date()).toString(), prefs.getString("AD_DATE", null))
        assertFalse(tapLimitReached())

        // Four taps stay under the limit, and the fifth reaches it.
        repeat(4) {
            manager.recordTap(context)
            manager.updateTapLimitState(context)
        }
        assertFalse(tapLimitReached())
        manager.recordTap(context)
        manager.updateTapLimitState(context)
        assertTrue(tapLimitReached())

        // The same day keeps the count.
        manager.initialize(context)
        assertTrue(tapLimitReached())
    }

    @Test
    fun consentStateRoundTrip() {
        val manager = BannerAdManager()
        // With no AD_NPA value stored yet, the state reads as OPT_OUT.
        assertEquals(BannerAdManager.ConsentState.OPT_OUT, manager.getConsentState(context))

        manager.setConsentState(context, BannerAdManager.ConsentState.OPT_IN)
        // OPT_IN is stored as "0" and OPT_OUT as "1". A fresh manager reads each back, so the
        // state lives in the preferences rather than in the instance.
        assertEquals("0", prefs.getString("AD_NPA", null))
        assertEquals(BannerAdManager.ConsentState.OPT_IN, BannerAdManager().getConsentState(context))

        manager.setConsentState(context, BannerAdManager.ConsentState.OPT_OUT)
        assertEquals("1", prefs.getString("AD_NPA", null))
        assertEquals(BannerAdManager.ConsentState.OPT_OUT, BannerAdManager().getConsentState(context))
    }
}
