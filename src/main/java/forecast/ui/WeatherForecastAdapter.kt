/*
 * Feeds a RecyclerView with weather forecast rows, date titles and native ad rows, and supplies
 * the same titles as sticky headers through StickyHeaderAdapter. On construction it starts two ad
 * loads: one through AdgNativeAdLoader and one through an AppLovin MAX loader on a background
 * thread, whose listener keeps the latest MaxAd and its view. getItemViewType picks an ad row kind
 * from whichever ads are loaded when it is asked, and onCreateViewHolder and onBindViewHolder
 * inflate and fill the matching holder. destroyAd releases the held MAX ad.
 */
package forecast.ui

import app.ads2.AdgNativeAdLoader
import ads.AdState
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.sylario.hawaii_forecast.R
import com.sylario.hawaii_forecast.property.WeatherForecastProperty
import app.binding.AdGeneBinding
import app.binding.AppLovinAdBinding
import app.binding.ForecastItemBinding
import app.binding.ForecastTitleBinding
import kotlin.concurrent.thread
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.sylario.hawaii_forecast.adapter.sticky.StickyHeaderAdapter
import com.sylario.hawaii_forecast.adapter.sticky.StickyHeaderItemDecoration
import com.sylario.hawaii_forecast.GlideApp
import data.AreaRepository
import app.viewholder.AdViewHolder
import app.viewholder.BaseLayoutViewHolder
import app.viewholder.ForecastViewHolder
import app.viewholder.MyAdViewHolder
import app.viewholder.WeatherViewHolder

internal class WeatherForecastAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    StickyHeaderAdapter<ForecastViewHolder> {
    /**
     * Rows are indexed directly by adapter position. An entry with adType >= 0 is an ad slot, one
     * with isTitle is a date title, and anything else is a forecast item.
     */
    var forecastList = ArrayList<WeatherForecastProperty>()
    private val adgNativeAdLoader: AdgNativeAdLoader
    private val applovinMax: MaxNativeAdLoader
    /**
     * Null until the MAX listener delivers a view. Once set, this single view is moved into
     * whichever AppLovin row is being bound.
     */
    private var adView: MaxNativeAdView? = null
    /**
     * Row kinds returned by getItemViewType and matched in onCreateViewHolder; 0 is also the
     * fallback kind there.
     */
    private var viewTypeItem = 0
    private val viewTypeTitle = 1
    private val viewTypeAd = 2
    private val viewTypeAdView = 3
    private val viewTypeAdGene = 4
    /**
     * Used as scratch storage by getHeaderPositionForItem.
     */
    private var headerPosition = 0L
    /**
     * Held so it can be destroyed when a newer ad replaces it or when destroyAd is called.
     */
    private var loadedAd: MaxAd? = null
    /**
     * Records the layout position of the most recently bound holder.
     */
    private var lastLayoutPosition = 0
    private fun onAdRevenuePaid(ad: MaxAd) {
        // Revenue is not tracked.
    }

    // Position of the nearest title at or before the given position.
    override fun getHeaderPositionForItem(position: Int): Long {
        // Starts at the no-header marker, so a negative position, or one with no title at or
        // before it, returns that marker. Example: with titles at 0 and 5, position 7 passes 0,
        // then 5, and returns 5 when i reaches 7.
        headerPosition = StickyHeaderItemDecoration.noHeaderPosition
        if (position >= 0) {
            for (i in 0..position) {
                if (forecastList[i].isTitle) {
                    headerPosition = i.toLong()
                }
                if (i == position) {
                    return headerPosition
                }
            }
        }
        return headerPosition
    }

    override fun getItemCount(): Int {
        return forecastList.size
    }

    /**
     * For ad slots, when an Adg ad exists and no MAX view is loaded, every slot is an Adg row.
     * When both exist, even adType values use Adg and odd ones use MAX, so adType 3 gives
     * viewTypeAdView. When only the MAX view exists, slots use it. When neither exists, slots get
     * the MyAdViewHolder row.
     */
    override fun getItemViewType(position: Int): Int {
        val forecast = forecastList[position]
        return if (forecast.adType >= 0) {
            if (adgNativeAdLoader.getNativeAd() != null && (adView == null || forecast.adType % 2 == 0)) {
                viewTypeAd
            } else if (adView != null) {
                viewTypeAdView
            } else {
                viewTypeAdGene
            }
        } else if (forecast.isTitle) {
            viewTypeTitle
        } else {
            viewTypeItem
        }
    }

    /**
     * Does nothing when no MAX ad has loaded.
     */
    fun destroyAd() {
        if (loadedAd != null) {
            applovinMax.destroy(loadedAd!!)
        }
    }

    override fun bindHeaderHolder(viewHolder: ForecastViewHolder, position: Int) {
        val forecast = forecastList[position]
        val date = forecast.date
        // Any date string containing "Sun" is shown in red; every other date uses the accent
        // color.
        val color: Int = if (date.contains("Sun")) R.color.red else R.color.colorAccent
        viewHolder.forecastDate.setTextColor(ContextCompat.getColor(context, color))
        viewHolder.forecastDate.text = date
    }

    /**
     * Uses the same title binding as list title rows, so bindHeaderHolder fills the same
     * forecastDate view.
     */
    override fun createHeaderHolder(parent: ViewGroup): ForecastViewHolder {
        val binding = ForecastTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ForecastViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        lastLayoutPosition = holder.layoutPosition
        // The entry is read by the holder's adapterPosition, not by the position argument.
        val weatherForecast = forecastList[holder.adapterPosition]
        if (holder is WeatherViewHolder) {
            holder.time.text = weatherForecast.date
            holder.temp.text = weatherForecast.temperature

            GlideApp
                .with(holder.icon).load(Uri.parse(weatherForecast.weatherIconUrl))
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.icon)
            holder.name.text = weatherForecast.weatherText
            holder.windIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_arrow_upward_black_24dp
                )
            )
            // The upward arrow is rotated clockwise by windDegree degrees.
            holder.windIcon.rotation = weatherForecast.windDegree.toFloat()
            // The KASI unit selects the miles-per-hour label, and any other unit selects metres
            // per second. The text is the number, a space, then the label.
            val speedFormat = if (AreaRepository.temperatureUnit == AreaRepository.TemperatureUnit.KASI) {
                R.string.mile_per_hour
            } else {
                R.string.metre_per_sec
            }
            holder.windSpeed.text = weatherForecast.windSpeed.toString() + " " + context.getString(speedFormat)
        } else if (holder is ForecastViewHolder) {
            holder.forecastDate.text = weatherForecast.date
        } else if (holder is AdViewHolder) {
            holder.itemView.visibility = View.VISIBLE
            // Makes the row visible again and binds whatever Adg ad the loader holds at bind time.
            holder.bindAd(adgNativeAdLoader.getNativeAd())
        } else if (holder is BaseLayoutViewHolder) {
            // Clears any earlier child so the layout holds only the current AppLovin view, and
            // takes that view out of the row that showed it before.
            holder.baseLayout.removeAllViews()
            (adView?.parent as? ViewGroup)?.removeView(adView)
            holder.baseLayout.addView(adView)
        } else if (holder is MyAdViewHolder) {
            holder.bind()
        }
    }

    /**
     * The Adg holder and MyAdViewHolder both inflate AdGeneBinding. Any view type not listed here
     * gets a forecast item row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == viewTypeTitle) {
            val binding = ForecastTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            holder = ForecastViewHolder(binding)
        } else if (viewType == viewTypeAd) {
            val ad = AdGeneBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            holder = AdViewHolder(ad)
        } else if (viewType == viewTypeAdView) {
            val ad = AppLovinAdBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            holder = BaseLayoutViewHolder(ad)
        } else if (viewType == viewTypeAdGene) {
            val ad = AdGeneBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            holder = MyAdViewHolder(ad)
        } else {
            val binding = ForecastItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            holder = WeatherViewHolder(binding)
        }
        return holder
    }

    init {
        adgNativeAdLoader = AdgNativeAdLoader()
        applovinMax = MaxNativeAdLoader(
            context.getString(R.string.applovin_forecast_native),
            context
        )
        // The debug flag switches to the test ad unit.
        val adUnit = if (AdState.isDebug) R.string.adg_test_native else R.string.adg_forecast_native
        adgNativeAdLoader.loadAd(context, context.getString(adUnit))
        applovinMax.setRevenueListener(MaxAdRevenueListener { ad -> onAdRevenuePaid(ad) })
        // Destroys any earlier MaxAd before storing the new ad and its view. Nothing here notifies
        // the adapter, so the new view only appears in rows whose type is asked for later.
        applovinMax.setNativeAdListener(object : MaxNativeAdListener() {
            override fun onNativeAdLoaded(v: MaxNativeAdView?, ad: MaxAd) {
                if (loadedAd != null) {
                    applovinMax.destroy(loadedAd)
                }
                loadedAd = ad
                adView = v
            }
        })
        // Both listeners are registered before this load starts. The binder maps the AdGene
        // layout's headline, body and icon ids, and the result arrives through onNativeAdLoaded.
        thread {
            val binder: MaxNativeAdViewBinder = MaxNativeAdViewBinder.Builder(R.layout.hwi_weather_forecast_adgene)
                .setTitleTextViewId(R.id.headline)
                .setBodyTextViewId(R.id.body)
                .setIconImageViewId(R.id.ad_icon).build()
            // This local view shadows the field of the same name; the field is set only from the
            // listener.
            val adView = MaxNativeAdView(binder, context)
            applovinMax.loadAd(adView)
        }
    }
}
