/*
 * Builds the location list from items, where title rows hold an island name and plain rows hold an
 * area with its city id. Title rows use the same holder and binding as the sticky header, so
 * StickyHeaderItemDecoration draws a header that looks like a title row. That decoration asks
 * getHeaderPositionForItem which title a row belongs to, and the method answers by scanning items
 * backwards. Tapping an area row passes its city id to the SelectLocationListener.
 */
package forecast.ui

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.LocationItemBinding
import app.binding.LocationTitleBinding
import app.viewholder.IslandViewHolder
import app.viewholder.ItemTextViewHolder
import com.sylario.hawaii_forecast.adapter.sticky.StickyHeaderAdapter
import com.sylario.hawaii_forecast.adapter.sticky.StickyHeaderItemDecoration
import com.sylario.hawaii_forecast.property.ForecastLocationProperty
import location.listener.SelectLocationListener

/**
 * Island header rows and area rows of the location list. A tap on an area row calls the listener
 * with its city id; the row of [selectedCityId], the city id shown now, is marked selected.
 */
internal class LocationAdapter(
    val context: Context,
    private val selectedCityId: String?,
    private val selectLocationListener: SelectLocationListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), StickyHeaderAdapter<IslandViewHolder> {
    /**
     * Filled from outside. Rows, view types and the sticky header all read it by position, so a
     * title must come before its areas for them to get a header.
     */
    val items = ArrayList<ForecastLocationProperty>()
    /**
     * View type values; onCreateViewHolder chooses the holder by them.
     */
    private val viewTypeItem = 0
    private val viewTypeTitle = 1

    // Position of the nearest title at or before the given position.
    override fun getHeaderPositionForItem(position: Int): Long {
        // Scans back one row at a time. With [title 0, area 1, area 2, title 3, area 4], position
        // 2 gives 0, position 4 gives 3 and position 3 gives 3. With no title at or before the
        // position, it returns -1.
        for (i in position downTo 0) {
            if (items[i].isTitle) {
                return i.toLong()
            }
        }
        return StickyHeaderItemDecoration.noHeaderPosition
    }

    override fun createHeaderHolder(parent: ViewGroup): IslandViewHolder {
        val binding = LocationTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return IslandViewHolder(binding)
    }

    override fun bindHeaderHolder(viewHolder: IslandViewHolder, position: Int) {
        // The header shows the title row's own locationText, so it matches that row.
        viewHolder.title.text = items[position].locationText
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (items[position].isTitle) viewTypeTitle else viewTypeItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == viewTypeTitle) {
            // Title rows are built exactly like the sticky header, so the two look the same.
            createHeaderHolder(parent)
        } else {
            val binding = LocationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ItemTextViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (holder is IslandViewHolder) {
            // Title rows get no click listener, so tapping them does nothing.
            bindHeaderHolder(holder, position)
        } else if (holder is ItemTextViewHolder) {
            holder.position.text = item.locationText
            // TextUtils.equals compares the two ids without throwing when either one is null.
            holder.textBg.isSelected = TextUtils.equals(item.cityId, selectedCityId)
            holder.itemView.setOnClickListener {
                // Tapping an area row whose cityId is null does nothing.
                item.cityId?.let { cityId -> selectLocationListener.onSelect(cityId) }
            }
        }
    }
}
