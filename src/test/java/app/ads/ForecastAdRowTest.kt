/*
 * Checks that a lone forecast row, once the native ad request has failed, is bound with the
 * headline and body of one of the app's own apps. The adapter gets its single row, the main looper
 * is drained so the request ends first, and the RecyclerView is measured and laid out by hand so
 * position 0 gets a view holder. The bound texts are compared with the app info of every AdSource,
 * since the test does not fix which app is picked.
 */
package app.ads

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sylario.hawaii_forecast.R
import com.sylario.hawaii_forecast.property.WeatherForecastProperty
import forecast.ui.WeatherForecastAdapter
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ForecastAdRowTest {
    @Test
    fun adRowFallsBackToAnOwnAppRowWithoutANativeAd() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adapter = WeatherForecastAdapter(activity)
        adapter.forecastList.add(WeatherForecastProperty("", "", "", "", 0f, 0f, false, 0))
        shadowOf(Looper.getMainLooper()).idle() // the native ad request fails

        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
        list.measure(
            View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY)
        )
        // Without this layout pass no view holder exists and findViewHolderForAdapterPosition(0)
        // gives null.
        list.layout(0, 0, 320, 1000)

        // An own-app row shows one app's header as headline and its body below.
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        val headline = row.findViewById<TextView>(R.id.headline)!!.text.toString()
        val body = row.findViewById<TextView>(R.id.body)!!.text.toString()
        val apps = AdSource.values().map { AppInfoFactory().createAppInfo(activity, it) }
        assertTrue(apps.any { it.header == headline && it.body == body })
    }
}
