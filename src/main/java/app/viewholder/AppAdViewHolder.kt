/*
 * Holds the icon, title and body views of an app card so an adapter can fill them; it binds no
 * data itself.
 */
package app.viewholder

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.AppCardBinding

/** アプリ広告用のビューホルダー */
internal class AppAdViewHolder(
    binding: AppCardBinding,
) : RecyclerView.ViewHolder(binding.root) {
    val icon: ImageView = binding.appIcon
    val title: TextView = binding.appTitle
    val body: TextView = binding.appBody
}
