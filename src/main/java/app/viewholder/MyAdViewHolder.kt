/*
 * Fills the ad card with one of four in-house app promotions, picked at random on every bind, and
 * opens that app's URL when the base layout is tapped. bind reads the context, gets data from
 * createAdData and passes it to bindData, which sets the texts, the icon and the click listener.
 * Rebinding a recycled holder picks again at random and replaces the earlier listener.
 */
package app.viewholder

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdSource
import app.ads.AppInfoFactory
import app.ads.AppInfoFactory.AppInfo
import app.binding.AdGeneBinding
import app.weather.WeatherUtils
import random.RandomSource

/**
 * 広告用のViewHolder クラス
 *
 * @param binding AdGeneBindingのinstance
 */
internal class MyAdViewHolder(
    binding: AdGeneBinding
) : RecyclerView.ViewHolder(binding.root) {
    private val headline: TextView = binding.headline
    private val body: TextView = binding.body
    private val icon: ImageView = binding.adIcon
    private val baseLayout: RelativeLayout = binding.baseLayout

    // 広告用のデータをランダムに生成
    private fun createAdData(context: Context): AppInfo {
        // Results 0, 1 and 2 select the first three sources, and any other result falls to the
        // else branch.
        return when (RandomSource.Default.nextInt(0, 4)) {
            // Every call creates a new AppInfoFactory.
            0 -> AppInfoFactory().createAppInfo(
                context,
                AdSource.CALMEMO
            )

            1 -> AppInfoFactory().createAppInfo(
                context,
                AdSource.TEMPLATE_M
            )

            2 -> AppInfoFactory().createAppInfo(
                context,
                AdSource.ALOHA_NAVI
            )

            else -> AppInfoFactory().createAppInfo(
                context,
                AdSource.JANE_PROJECT
            )
        }
    }

    // バインドデータ用のメソッド
    private fun bindData(data: AppInfo) {
        val context: Context = itemView.context

        headline.text = data.header
        body.text = data.body
        icon.setImageDrawable(data.icon)

        // The listener captures this bind's data and context, so each bind replaces the target of
        // the previous one.
        baseLayout.setOnClickListener { onItemClick(context, data, it) }
    }

    fun bind() {
        val context: Context = itemView.context
        bindData(createAdData(context))
    }

    companion object {
        private fun onItemClick(context: Context, data: AppInfo, view: View) {
            val weatherUtils = WeatherUtils()
            // data.url is turned into a String before WeatherUtils opens it.
            weatherUtils.openUrl(context, data.url.toString())
        }
    }
}
