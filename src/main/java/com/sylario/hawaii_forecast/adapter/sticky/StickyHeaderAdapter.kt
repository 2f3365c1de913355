package com.sylario.hawaii_forecast.adapter.sticky

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * An adapter whose list has header rows, for [StickyHeaderItemDecoration].
 */
interface StickyHeaderAdapter<VH : RecyclerView.ViewHolder> {
    /**
     * Position of the header row of the section that holds [position], or
     * [StickyHeaderItemDecoration.noHeaderPosition]. A header row returns its own position.
     */
    fun getHeaderPositionForItem(position: Int): Long

    fun createHeaderHolder(parent: ViewGroup): VH

    fun bindHeaderHolder(viewHolder: VH, position: Int)
}
