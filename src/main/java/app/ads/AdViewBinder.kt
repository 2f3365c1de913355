/*
 * Fills an ad layout with one randomly chosen app promotion and opens that app's link when it is
 * tapped. selectAd picks an AdSource and asks AppInfoFactory for its icon, header, body and URL.
 * addBannerAd and addRecommendationAd inflate their own layouts, bind those fields, attach a click
 * handler and append the view to the given parent. Every click goes through openUrl first and then
 * reaches the caller's optional listener.
 */
package app.ads

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.sylario.hawaii_forecast.R
import app.weather.WeatherUtils
import random.RandomSource

class AdViewBinder {
    private fun selectAd(context: Context): AppInfoFactory.AppInfo {
        // The when below maps indices 0 to 3 onto four sources, and any other value falls back to
        // JANE_PROJECT.
        val index: Int = RandomSource.Default.nextInt(0, 4)
        val source: AdSource
        when (index) {
            0 -> source = AdSource.CALMEMO
            1 -> source = AdSource.TEMPLATE_M
            2 -> source = AdSource.ALOHA_NAVI
            3 -> source = AdSource.EOLZ_NAVI
            else -> source = AdSource.JANE_PROJECT
        }
        // selectAd runs once for each added view, so two placements on one screen may show
        // different apps or the same one.
        return AppInfoFactory().createAppInfo(context, source)
    }

    fun addBannerAd(
        context: Context,
        baseViewGroup: ViewGroup,
        listener: View.OnClickListener?
    ) {
        // Passing false still sizes the view with baseViewGroup's layout params but leaves
        // attaching to the addView call at the end, so the view is added exactly once.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.ad_myad_banner, baseViewGroup, false)
        val appInfo: AppInfoFactory.AppInfo = selectAd(context)

        (view.findViewById<ImageView>(R.id.icon)).setImageDrawable(appInfo.icon)
        (view.findViewById<TextView>(R.id.title)).setText(appInfo.header)
        (view.findViewById<RelativeLayout>(R.id.base_layout)).setOnClickListener(
            View.OnClickListener { v: View? ->
                openUrl(context, appInfo.url)
                // The URL is opened before the caller's listener runs; a null listener simply
                // skips this step, and v is the tapped layout.
                listener?.onClick(v)
            })

        baseViewGroup.addView(view)
    }

    fun addRecommendationAd(
        context: Context,
        baseViewGroup: ViewGroup,
        listener: View.OnClickListener?
    ) {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.ad_myad_rec, baseViewGroup, false)
        val appInfo: AppInfoFactory.AppInfo = selectAd(context)

        (view.findViewById<ImageView>(R.id.icon)).setImageDrawable(appInfo.icon)
        (view.findViewById<TextView>(R.id.title)).setText(appInfo.header)
        (view.findViewById<TextView>(R.id.body)).setText(appInfo.body)

        // One shared handler makes both the main layout and the bottom strip open the same app's
        // URL.
        val fireAd: View.OnClickListener = View.OnClickListener { v: View? ->
            openUrl(context, appInfo.url)
            listener?.onClick(v)
        }
        (view.findViewById<RelativeLayout>(R.id.base_layout))
            .setOnClickListener(fireAd)
        (view.findViewById<RelativeLayout>(R.id.base_bottom))
            .setOnClickListener(fireAd)

        baseViewGroup.addView(view)
    }

    fun openResourceLink(context: Context, resourceId: Int) {
        // The string resource is treated directly as the URL to open.
        openUrl(context, context.getString(resourceId))
    }

    fun openUrl(context: Context, url: String?) {
        // A null or empty URL is ignored, so an AppInfo without a link gives a tap that does
        // nothing.
        if (!TextUtils.isEmpty(url)) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // NEW_TASK lets the view intent start from a context that is not an Activity, such as
            // the application context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            WeatherUtils.safedkStartActivity(context, intent)
        }
    }
}
