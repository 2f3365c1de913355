/*
 * Fills an ad card from an ADGNativeAd: the icon is loaded through WeatherUtils, the title and
 * description are set, a fresh information icon view is added, and taps are handled on the whole
 * item and the headline. A null ad changes nothing, so a recycled holder keeps showing the views
 * of the previous ad.
 */
package app.viewholder

import android.content.Context
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.AdGeneBinding
import app.weather.WeatherUtils
import com.socdm.d.adgeneration.nativead.ADGInformationIconView
import com.socdm.d.adgeneration.nativead.ADGNativeAd

/** 広告用のビューホルダー */
internal class AdViewHolder(
    binding: AdGeneBinding
) : RecyclerView.ViewHolder(binding.root) {
    private val headline: TextView = binding.headline
    private val body: TextView = binding.body
    private val icon: ImageView = binding.adIcon
    private val baseLayout: RelativeLayout = binding.baseLayout

    fun bindAd(nativeAd: ADGNativeAd?) {
        nativeAd?.let {
            val context: Context = itemView.context
            val weatherUtils = WeatherUtils()
            weatherUtils.loadImage(icon, nativeAd.iconImage?.url)
            headline.text = nativeAd.title?.text
            body.text = nativeAd.desc?.value

            // Each call adds one information icon to baseLayout, after removing any that earlier
            // binds of a recycled holder added.
            for (i in baseLayout.childCount - 1 downTo 0) {
                // Walking from the last index down means that removing a child does not shift the
                // indices of children not yet checked.
                if (baseLayout.getChildAt(i) is ADGInformationIconView) baseLayout.removeViewAt(i)
            }
            baseLayout.addView(
                ADGInformationIconView(context, nativeAd)
            )

            // The click event is registered on both the whole item view and the headline, and each
            // call passes null as the third argument.
            nativeAd.setClickEvent(context, itemView, null)
            nativeAd.setClickEvent(context, headline, null)
        }
    }
}
