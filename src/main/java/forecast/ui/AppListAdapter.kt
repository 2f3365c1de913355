/*
 * A RecyclerView adapter of app cards. setItems swaps in the list and redraws every row.
 * onBindViewHolder fills a card's icon, header and body and attaches a click listener that
 * forwards the row's position to the listener set through setOnItemClickListener.
 */
package forecast.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ads.AppInfoFactory
import app.binding.AppCardBinding
import app.viewholder.AppAdViewHolder

/**
 * App cards: icon, header as title and body. A tap reports the card's position.
 */
internal class AppListAdapter : RecyclerView.Adapter<AppAdViewHolder>() {
    /**
     * Starts empty, so getItemCount is 0 until setItems is called.
     */
    private var items: List<AppInfoFactory.AppInfo> = ArrayList()
    /**
     * While null, taps on cards are ignored.
     */
    private var onItemClickListener: OnItemClickListener? = null

    fun interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    /**
     * Keeps the caller's list itself rather than a copy, and notifyDataSetChanged rebinds all
     * visible rows.
     */
    fun setItems(items: List<AppInfoFactory.AppInfo>) {
        this.items = items
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppAdViewHolder {
        val binding = AppCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AppAdViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AppAdViewHolder, position: Int) {
        val app = items[position]
        holder.icon.setImageDrawable(app.icon)
        holder.title.text = app.header
        holder.body.text = app.body
        holder.itemView.setOnClickListener {
            // The position is read at tap time, not bind time, so a row that has moved since it
            // was bound reports where it is now.
            onItemClickListener?.onItemClick(holder.adapterPosition)
        }
    }
}
