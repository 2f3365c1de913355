/*
 * Keeps the date TextView of a separator row for an adapter to set; it contains no binding logic.
 */
package app.viewholder

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ForecastTitleBinding

/** 区切り部分のビューホルダー */
internal class ForecastViewHolder(
    binding: ForecastTitleBinding
) : RecyclerView.ViewHolder(binding.root) {
    val forecastDate: TextView = binding.forecastDate
}
