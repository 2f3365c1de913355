package com.sylario.hawaii_forecast.adapter.sticky

import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the header of the topmost visible row's section at the top of the list.
 *
 * @param pushUp whether the next header pushes the drawn one up as it arrives; when false the
 * drawn header stays until the next one reaches the top.
 */
class StickyHeaderItemDecoration(
    private val adapter: StickyHeaderAdapter<RecyclerView.ViewHolder>,
    private val pushUp: Boolean = true,
) : RecyclerView.ItemDecoration() {
    // Created once and bound again for each draw.
    private var headerHolder: RecyclerView.ViewHolder? = null

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val topChild = parent.getChildAt(0) ?: return
        val topPosition = parent.getChildAdapterPosition(topChild)
        if (topPosition == RecyclerView.NO_POSITION) return
        val headerPosition = adapter.getHeaderPositionForItem(topPosition)
        if (headerPosition == noHeaderPosition) return

        val holder = headerHolder ?: adapter.createHeaderHolder(parent).also { headerHolder = it }
        adapter.bindHeaderHolder(holder, headerPosition.toInt())
        val header = holder.itemView
        header.measure(
            View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        header.layout(0, 0, header.measuredWidth, header.measuredHeight)

        c.save()
        c.translate(0f, if (pushUp) pushOffset(parent, header.height) else 0f)
        header.draw(c)
        c.restore()
    }

    // Negative offset while the next header row overlaps the drawn header, else 0.
    private fun pushOffset(parent: RecyclerView, headerHeight: Int): Float {
        for (i in 1 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (child.top >= headerHeight) break
            val position = parent.getChildAdapterPosition(child)
            if (position != RecyclerView.NO_POSITION
                && adapter.getHeaderPositionForItem(position) == position.toLong()
            ) {
                return (child.top - headerHeight).coerceAtMost(0).toFloat()
            }
        }
        return 0f
    }

    companion object {
        // Returned by getHeaderPositionForItem for rows that have no header.
        const val noHeaderPosition = -1L
    }
}
