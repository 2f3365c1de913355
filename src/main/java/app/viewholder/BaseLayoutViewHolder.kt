/*
 * Exposes the card's FrameLayout as baseLayout so an adapter can put ad content into it; the
 * binding is kept private.
 */
package app.viewholder

import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.AppLovinAdBinding

/**
 * 広告表示用のViewHolder class
 *
 * @param binding AppLovinAdBindingのinstance
 */
internal class BaseLayoutViewHolder(
    private val binding: AppLovinAdBinding
) : RecyclerView.ViewHolder(binding.root) {
    val baseLayout: FrameLayout = binding.layout
}
