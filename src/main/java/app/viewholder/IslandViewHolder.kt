/*
 * Holds the title TextView of a location title row; the item view given to the base class is
 * binding.root.rootView.
 */
package app.viewholder

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.LocationTitleBinding

/** タイトル項目のビューホルダー */
internal class IslandViewHolder(
    binding: LocationTitleBinding
) : RecyclerView.ViewHolder(binding.root.rootView) {
    val title: TextView = binding.islandTitle

}
