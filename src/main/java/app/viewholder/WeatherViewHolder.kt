/*
 * Holds the views of one forecast row (time, weather icon and name, temperature, wind icon and
 * wind speed) for an adapter to fill; it sets no values itself.
 */
package app.viewholder

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ForecastItemBinding

/** 予報項目のビューホルダー */
internal class WeatherViewHolder(
    binding: ForecastItemBinding
) : RecyclerView.ViewHolder(binding.root) {
    val time: TextView = binding.weatherTime
    val icon: ImageView = binding.weatherIcon
    val name: TextView = binding.weatherName
    val temp: TextView = binding.temp
    val windIcon: ImageView = binding.windIcon
    val windSpeed: TextView = binding.windSpeed
}
