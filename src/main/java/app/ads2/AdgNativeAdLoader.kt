/*
 * Loads one native ad from the ADG SDK and keeps it for later reads. loadAd builds a fresh ADG
 * request for a location and starts it. In test mode it swaps in a test location from resources.
 * When the SDK hands back an ADGNativeAd, the listener stores it through setNativeAd. getNativeAd
 * returns whatever was stored last: null until a load succeeds, and the previous ad while a new
 * request is pending or after it fails.
 */
package app.ads2

import android.content.Context
import android.text.TextUtils
import android.util.Log
import app.ads.AdSettings
import com.sylario.hawaii_forecast.R
import com.socdm.d.adgeneration.ADG
import com.socdm.d.adgeneration.ADGConsts
import com.socdm.d.adgeneration.ADGListener
import com.socdm.d.adgeneration.nativead.ADGNativeAd

class AdgNativeAdLoader {

    private val adTag = "ADG"

    private var nativeAd: ADGNativeAd? = null
    /**
     * Set only by loadAd; the isInitialized check there covers the first call, when no earlier
     * request exists.
     */
    private lateinit var adg: ADG

    fun getNativeAd(): ADGNativeAd? {
        return nativeAd
    }

    fun loadAd(context: Context?, locationId: String?) {
        if (context == null || TextUtils.isEmpty(locationId)) {
            return
        }

        // An earlier request is stopped before it is replaced.
        if (this::adg.isInitialized) adg.stop()
        adg = ADG(context)
        /* 作成したネイティブ広告枠のIDを指定 */
        adg.locationId = if (AdSettings.isTestMode()) context.getString(R.string.adg_test_native) else locationId

        /* パーツサイズレスポンス設定 */
        adg.setUsePartsResponse(true)
        /* 広告出稿許可サイズ設定 */
        adg.adFrameSize = ADG.AdFrameSize.FREE.setSize(300, 250)
        /* "これは広告です"アイコンの非表示・表示制御 */
        adg.isInformationIconViewDefault = true

        adg.adListener = object : ADGListener() {
            override fun onFailedToReceiveAd(error: ADGConsts.ADGErrorCode?) {
                super.onFailedToReceiveAd(error)
                Log.d(adTag, "Received Failed : " + error)
            }

            override fun onReceiveAd() {
                /* 広告取得成功時に呼び出される */
                Log.d(adTag, "Received an ad.")
            }

            override fun onReceiveAd(obj: Any) {
                /* 広告取得成功時に呼び出される */
                Log.d(adTag, "Received an ad.")
                if (obj is ADGNativeAd) {
                    setNativeAd(obj)
                }
            }
        }

        adg.start()
    }

    fun setNativeAd(ad: ADGNativeAd?) {
        nativeAd = ad
    }
}
