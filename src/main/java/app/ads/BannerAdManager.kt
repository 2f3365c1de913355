/*
 * Fills a container view with one banner by trying ad networks in a fixed fallback chain:
 * AdGeneration, then AppLovin MAX, then Zucks, then the app's own ads. Each network's failure
 * callback starts the next loader. loadBanner is the entry point: it clears the container, swaps
 * in test ad codes in debug mode, and can start the chain at AppLovin or at a forced network. Taps
 * on AdGeneration banners are counted per day in the private "ad_sys" preferences, and that count
 * sets the AdSettings tap-limit flag. The consent choice lives in the same preferences and is
 * passed to AppLovin's privacy settings, while initSdk applies the debug and EU settings and
 * starts the AppLovin SDK.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.text.format.DateFormat
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.sylario.hawaii_forecast.R
import app.resource.StringIds
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinMediationProvider
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkUtils
import com.socdm.d.adgeneration.ADG
import com.socdm.d.adgeneration.ADGConsts
import com.socdm.d.adgeneration.ADGListener
import java.util.Date
import net.zucks.listener.AdBannerListener
import net.zucks.util.ZucksLog
import net.zucks.view.AdBanner

class BannerAdManager {
    /**
     * Networks that AdSettings.getForcedNetwork() can pin in debug mode; ADGENE is the one handled
     * by the else branch in loadBanner.
     */
    enum class AdNetwork {
        ADGENE, APP_LOVIN, ZUCKS, MY_AD
    }

    private val logTag = "ad_w_pfas_play"

    private val bannerLoader = AdViewBinder() // own ad view holder
    private var initPending = false
    /**
     * Rebuilt by every loadBanner call that is not ad-free, before it is read; it keeps the
     * caller's AppLovin id but swaps the other two ids for test ids that match the banner size.
     */
    private lateinit var testAdCode: AdCode
    private var bannerShown = false
    /**
     * One private preferences file holds the tap count, the date of its last reset and the consent
     * value.
     */
    private val prefsName = "ad_sys"
    private val tapCountKey = "AD_TAP_CNT"
    private val dateKey = "AD_DATE"

    /**
     * Holds the consent state as ConsentState.value text, "0" for opt-in and "1" for opt-out.
     */
    private val npaKey = "AD_NPA"

    /**
     * Five taps in one day set the limit flag: a count of 4 gives 5 <= 4, false, and a count of 5
     * gives true.
     */
    private val tapLimit = 5
    private val retryCount = 4

    /**
     * Mirrors the stored consent; it is set by initialize and setConsentState, and each time it is
     * also pushed to AppLovin.
     */
    private var optedOut = false

    enum class BannerSize {
        BANNER_NORMAL, BANNER_MIDDLE, BANNER_LARGE
    }

    /**
     * Read-modify-write of the stored count; apply() updates the in-memory preferences at once, so
     * an immediate getTapCount already sees the new value.
     */
    private fun addTapCount(context: Context, count: Int) {
        saveTapCount(context, getTapCount(context) + count)
    }

    /**
     * Returns zero when no count has ever been stored.
     */
    private fun getTapCount(ctx: Context): Int {
        val prefs = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        return prefs.getInt(tapCountKey, 0)
    }

    /**
     * The full date is kept, e.g. "20260107", so the daily reset compares dates, not day numbers.
     */
    private fun getTodayText(): String {
        return DateFormat.format("yyyyMMdd", Date()).toString()
    }

    /**
     * A missing date reads as empty text, which never equals today's date, so the first run counts
     * as a new day.
     */
    private fun isSavedDateToday(ctx: Context): Boolean {
        val prefs = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        val dateStr = prefs.getString(dateKey, "")
        return TextUtils.equals(dateStr, getTodayText())
    }

    /**
     * First link of the network chain: with an AdGeneration id it shows that view, and without one
     * it goes straight to AppLovin.
     */
    private fun loadAdgBanner(
        activity: Activity, baseViewGroup: ViewGroup, adCode: AdCode, adSizeBnr: BannerSize
    ) {
        if (adCode.adgeneId != null) {
            // Callers reach this method through loadBanner, which has already released the old
            // views before this clear.
            baseViewGroup.removeAllViews()
            val adgView = ADG(activity)
            adgView.setLocationId(adCode.adgeneId)
            // Size mapping: NORMAL uses the SP frame, MIDDLE uses LARGE and LARGE uses RECT.
            when (adSizeBnr) {
                BannerSize.BANNER_NORMAL -> adgView.setAdFrameSize(ADG.AdFrameSize.SP)
                BannerSize.BANNER_MIDDLE -> adgView.setAdFrameSize(ADG.AdFrameSize.LARGE)
                BannerSize.BANNER_LARGE -> adgView.setAdFrameSize(ADG.AdFrameSize.RECT)
            }
            adgView.setAdListener(object : ADGListener() {
                override fun onReceiveAd() {
                }

                // A failed fetch hands the same container, code and size to AppLovin, the next
                // network in the chain.
                override fun onFailedToReceiveAd(code: ADGConsts.ADGErrorCode?) {
                    super.onFailedToReceiveAd(code)
                    Log.e(logTag, code?.name ?: "Error!")
                    loadAppLovinBanner(activity, baseViewGroup, adCode, adSizeBnr)
                }

                override fun onClickAd() {
                    super.onClickAd()

                    // save all taps to local storage
                    recordTap(activity)
                    // Recomputes the limit flag right after counting, so the fifth tap of a day
                    // sets it before the reload starts.
                    updateTapLimitState(activity)
                    // load each banner ad further ads again
                    loadBanner(activity, baseViewGroup, adCode, adSizeBnr)
                }
            })
            // Requires the container to already have layout params; its width then shrinks to fit
            // the AdGeneration view.
            baseViewGroup.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            adgView.start()
            baseViewGroup.addView(adgView)
        } else {
            loadAppLovinBanner(activity, baseViewGroup, adCode, adSizeBnr)
        }
    }

    // A started network view that leaves the container is stopped, so it loads and calls back no
    // more.
    private fun releaseAdViews(baseViewGroup: ViewGroup) {
        for (i in 0 until baseViewGroup.childCount) {
            when (val view = baseViewGroup.getChildAt(i)) {
                is ADG -> view.stop()
                is MaxAdView -> view.destroy()
            }
        }
    }

    /**
     * Third link of the chain: on a failure, or when there is no Zucks id, it shows the app's own
     * banner instead.
     */
    private fun loadZucksBanner(
        activity: Activity, baseViewGroup: ViewGroup, adCode: AdCode, adSizeBnr: BannerSize
    ) {
        // Releases first because the container may still hold a MaxAdView from the AppLovin
        // attempt that just failed.
        releaseAdViews(baseViewGroup)
        baseViewGroup.removeAllViews()
        val listener = object : AdBannerListener() {
            override fun onFailure(banner: AdBanner?, e: Exception?) {
                super.onFailure(banner, e)
                e?.printStackTrace()
                showFallbackBanner(activity, baseViewGroup, adCode, adSizeBnr)
            }
        }
        if (adCode.zucksId != null) {
            AdBanner(activity, adCode.zucksId, listener).run {
                gravity = Gravity.CENTER
                baseViewGroup.addView(this)
                load()
            }
        } else {
            // Calling the failure callback directly sends a missing id down the same fallback path
            // as a failed load; the null exception is skipped by e?.
            listener.onFailure(null, null)
        }
    }

    private fun resetTapCount(ctx: Context) {
        saveTapCount(ctx, 0)
    }

    private fun saveTodayDate(ctx: Context) {
        val prefs = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putString(dateKey, getTodayText())
        editor.apply()
    }

    private fun saveTapCount(ctx: Context, count: Int) {
        val prefs = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putInt(tapCountKey, count)
        editor.apply()
    }

    fun recordTap(context: Context) {
        // save all taps to local storage
        addTapCount(context, 1)
    }

    /**
     * A missing key defaults to OPT_OUT's "1"; empty text or any other stored text reads as
     * OPT_IN, so only an exact "1" means opted out.
     */
    fun getConsentState(ctx: Context): ConsentState {
        val prefs = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        val npaStr = prefs.getString(npaKey, ConsentState.OPT_OUT.value)
        return if (TextUtils.isEmpty(npaStr) || !TextUtils.equals(npaStr, ConsentState.OPT_OUT.value)) {
            ConsentState.OPT_IN
        } else {
            ConsentState.OPT_OUT
        }
    }

    /**
     * Does nothing for ad-free users. On a new calendar day the tap count goes back to 0 and
     * today's date is stored; the limit flag and consent are then recomputed from storage.
     */
    fun initialize(ctx: Context) {
        if (AdSettings.isAdFree()) return
        if (!isSavedDateToday(ctx)) {
            // reset tap count on another day
            resetTapCount(ctx)
            saveTodayDate(ctx)
        }
        updateTapLimitState(ctx)
        optedOut = (getConsentState(ctx) == ConsentState.OPT_OUT)
        AppLovinPrivacySettings.setHasUserConsent(!optedOut, ctx)
    }

    fun initSdk(
        applicationContext: Context, isDebug: Boolean, isUserFromEU: Boolean, consentType: Int
    ) {
        AdSettings.setDebugMode(isDebug)

        // Outside debug mode the debug flag is forced off; in debug mode it keeps whatever value
        // it already had.
        if (!isDebug) {
            AdSettings.setDebugFlag(false)
        }

        AdSettings.setUserFromEU(isUserFromEU)


        initPending = false

        // Verbose AppLovin logging and Zucks logging happen only in debug mode, so the argument
        // passed here is always true.
        if (AdSettings.isDebugMode()) {
            ZucksLog.show()
            AppLovinSdk.getInstance(applicationContext).settings.setVerboseLogging(
                AdSettings.isDebugMode()
            )
        }
        // The MAX mediation provider is set before initializeSdk, and muting is then set on the
        // same shared SDK instance.
        AppLovinSdk.getInstance(applicationContext).setMediationProvider(AppLovinMediationProvider.MAX)
        AppLovinSdk.getInstance(applicationContext).initializeSdk()
        AppLovinSdk.getInstance(applicationContext).settings.isMuted = true

        AdSettings.setConsentType(consentType)
    }

    /**
     * Second link of the chain, also called directly when AppLovin is preferred or forced; its
     * load-failure callback moves on to Zucks.
     */
    fun loadAppLovinBanner(
        activity: Activity, baseViewGroup: ViewGroup, adCode: AdCode, adSizeBnr: BannerSize
    ) {
        baseViewGroup.removeAllViews()
        if (adCode.appLovinId != null) {
            try {
                val bannerAd: MaxAdView
                val heightPx: Int
                // Large banners use a 300x250 dp medium rectangle, converted to pixels and
                // centred; other sizes use a full-width banner whose height comes from a dimension
                // resource.
                if (adSizeBnr == BannerSize.BANNER_LARGE) {
                    // medium rectangle
                    bannerAd = MaxAdView(adCode.appLovinId, MaxAdFormat.MREC, activity)
                    val widthPx = AppLovinSdkUtils.dpToPx(activity, 300)
                    heightPx = AppLovinSdkUtils.dpToPx(activity, 250)
                    bannerAd.layoutParams = FrameLayout.LayoutParams(
                        widthPx, heightPx, Gravity.CENTER
                    )
                } else {
                    bannerAd = MaxAdView(adCode.appLovinId, MaxAdFormat.BANNER, activity)
                    heightPx = activity.resources
                        .getDimensionPixelSize(R.dimen.applovin_banner_height)
                    bannerAd.layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        heightPx,
                        Gravity.CENTER
                    )
                }

                baseViewGroup.addView(bannerAd)

                // The listener is attached before loadAd, so a failure during the first load still
                // reaches it.
                bannerAd.setListener(object : AdViewListener {
                    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                        Log.w(
                            logTag,
                            "AppLovinBnr --> " +
                                    "\n errorCode: " + error.code +
                                    " \n errorMsg: " + error.message +
                                    " "
                        )

                        loadZucksBanner(activity, baseViewGroup, adCode, adSizeBnr)
                    }
                })
                bannerAd.loadAd()
                // Returning here means the Zucks call below runs only when there is no AppLovin id
                // or building the view threw.
                return
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        loadZucksBanner(activity, baseViewGroup, adCode, adSizeBnr)
    }

    /**
     * Entry point, and also the reload target after taps. It releases and clears the old ad, and
     * it leaves the container empty for ad-free users.
     */
    fun loadBanner(
        activity: Activity, baseViewGroup: ViewGroup, adCode: AdCode, adSize: BannerSize
    ) {
        releaseAdViews(baseViewGroup)
        baseViewGroup.removeAllViews()
        bannerShown = false
        if (AdSettings.isAdFree()) return

        // Built even outside debug mode; the test ids come from string resources chosen by size,
        // while the AppLovin id is kept from the caller.
        testAdCode = when (adSize) {
            BannerSize.BANNER_NORMAL -> AdCode(
                adCode.appLovinId,
                activity.getString(StringIds.adgene_test_banner_id),
                activity.getString(StringIds.zucks_test_banner_id)
            )
            BannerSize.BANNER_MIDDLE -> AdCode(
                adCode.appLovinId,
                activity.getString(StringIds.adgene_test_banner_middle_id),
                activity.getString(StringIds.zucks_test_banner_middle_id)
            )
            BannerSize.BANNER_LARGE -> AdCode(
                adCode.appLovinId,
                activity.getString(StringIds.adgene_test_banner_large_id),
                activity.getString(StringIds.zucks_test_banner_large_id)
            )
        }

        val adCodeTmp = if (AdSettings.isDebugMode()) testAdCode else adCode

        // A forced network counts only in debug mode and starts the chain at that network, so the
        // later fallbacks still follow it.
        if (AdSettings.isDebugMode() && AdSettings.getForcedNetwork() != null) {
            // If an ad network is forced, check its name and use that network directly
            when (AdSettings.getForcedNetwork()) {
                AdNetwork.APP_LOVIN -> {
                    loadAppLovinBanner(activity, baseViewGroup, adCodeTmp, adSize)
                }
                AdNetwork.ZUCKS -> {
                    loadZucksBanner(activity, baseViewGroup, adCodeTmp, adSize)
                }
                AdNetwork.MY_AD -> {
                    showFallbackBanner(activity, baseViewGroup, adCodeTmp, adSize)
                }
                else -> {
                    // Covers ADGENE, the one enum value left.
                    loadAdgBanner(activity, baseViewGroup, adCodeTmp, adSize)
                }
            }

        } else {
            // If this setting is enabled, skip the AdGeneration network
            if (!AdSettings.isAppLovinPreferred()) {
                loadAdgBanner(activity, baseViewGroup, adCodeTmp, adSize)
            } else {
                loadAppLovinBanner(activity, baseViewGroup, adCodeTmp, adSize)
            }
        }
    }

    // shows the app's own ads in place of a network banner
    fun showFallbackBanner(
        activity: Activity, baseViewGroup: ViewGroup, adCode: AdCode, adSizeBnr: BannerSize
    ) {
        // Last link, with no further fallback: the base context is handed to bannerLoader, and a
        // tap on the own ad restarts the whole chain through loadBanner.
        val ctx = activity.baseContext
        val loadAdAction: View.OnClickListener = View.OnClickListener {
            // load each banner ad further ads again
            loadBanner(activity, baseViewGroup, adCode, adSizeBnr)
        }
        baseViewGroup.removeAllViews()
        // Normal and middle sizes get a banner-style own ad; the large size gets the
        // recommendation layout.
        when (adSizeBnr) {
            BannerSize.BANNER_NORMAL, BannerSize.BANNER_MIDDLE -> {
                bannerLoader.addBannerAd(ctx, baseViewGroup, loadAdAction)
            }
            BannerSize.BANNER_LARGE -> {
                bannerLoader.addRecommendationAd(ctx, baseViewGroup, loadAdAction)
            }
        }
        bannerShown = true
    }

    /**
     * The flag is true once the stored count reaches tapLimit; because it is read from storage, it
     * follows the resets that initialize makes.
     */
    fun updateTapLimitState(context: Context) {
        val tapCount = getTapCount(context)
        AdSettings.setTapLimitReached(tapLimit <= tapCount)
    }

    /**
     * Stored as the value text under npaKey; getConsentState shows how unknown text is read.
     */
    enum class ConsentState(val value: String) {
        OPT_IN("0"), OPT_OUT("1")
    }

    /**
     * Persists the choice and updates AppLovin at once, the same two steps that initialize
     * performs from the stored value.
     */
    fun setConsentState(context: Context, optState: ConsentState) {
        val prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putString(npaKey, optState.value)
        editor.apply()
        optedOut = (optState == ConsentState.OPT_OUT)
        AppLovinPrivacySettings.setHasUserConsent(!optedOut, context)
    }
}
