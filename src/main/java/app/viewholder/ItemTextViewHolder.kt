/*
 * Holds a location item's background layout and a TextView for an adapter to set; the property
 * named position here is a TextView, not an adapter index.
 */
package app.viewholder

import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.LocationItemBinding

/** テキスト項目表示用のビューホルダー */
internal class ItemTextViewHolder(
    binding: LocationItemBinding
) : RecyclerView.ViewHolder(binding.root) {
    val textBg: LinearLayout = binding.itemTextBg
    val position: TextView = binding.position

}
