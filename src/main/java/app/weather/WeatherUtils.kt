/*
 * Gathers UI and system helpers for the weather screens: opening links in a Custom Tab or an
 * external viewer, formatting times in a fixed GMT-9 zone, loading images with Glide, checking
 * memory and network, applying the saved night mode and splitting pipe-delimited strings. The only
 * state is the shared time zone. Both link openers go through companion helpers that log a debug
 * line and skip a null target before launching.
 */
package app.weather

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.text.format.DateFormat
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView

import androidx.appcompat.app.AppCompatDelegate
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.preference.PreferenceManager

import com.bumptech.glide.request.target.ViewTarget
import com.sylario.hawaii_forecast.R
import com.safedk.android.utils.Logger

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import com.sylario.hawaii_forecast.GlideApp
import data.AreaRepository

class WeatherUtils {

    /**
     * A fixed offset with no daylight saving, shared by formatDate and formatTime.
     */
    private val timeZone: TimeZone = TimeZone.getTimeZone("GMT-9")

    fun openInCustomTab(context: Context, url: String) {
        // The toolbar takes the app's primary color and the page title is shown.
        val builder = CustomTabsIntent.Builder()
        builder.setShowTitle(true)
        val colorSchemeBuilder = CustomTabColorSchemeParams.Builder()
        colorSchemeBuilder.setToolbarColor(ContextCompat.getColor(context, R.color.colorPrimary))
        builder.setDefaultColorSchemeParams(colorSchemeBuilder.build())
        safedkLaunchUrl(builder.build(), context, url.toUri())
    }

    fun formatDate(longDate: Long): String {
        // For time 0 this gives "Wed, Dec 31", since 00:00 UTC on 1 Jan 1970 is 15:00 the day
        // before at GMT-9; a new formatter is made on each call.
        val sdf = SimpleDateFormat("E, MMM dd", Locale.US)
        val dateVal = Date(longDate)
        sdf.timeZone = timeZone
        return sdf.format(dateVal.time)
    }

    fun formatTime(longDate: Long): String {
        val calendar = Calendar.getInstance(timeZone)
        calendar.time = Date(longDate)
        // Hours and minutes in the GMT-9 zone; time 0 gives 15:00.
        return DateFormat.format("kk:mm", calendar).toString()
    }

    fun isLowMemory(context: Context): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)

        val totalMemory = memoryInfo.totalMem
        // The threshold is 1 GiB of total device RAM, not free memory; a 3 GiB device logs 3072MB
        // and returns false.
        val isLowMemory = totalMemory < 1024 * 1024 * 1024

        Log.d("MemInfo", "TotalMemory : ${totalMemory / 1024 / 1024}MB | LowMemoryMode : $isLowMemory")
        return isLowMemory
    }

    fun loadImage(image: ImageView, uri: String?): ViewTarget<ImageView, Drawable> {
        return GlideApp.with(image)
                .load(uri)
                .into(image)
    }

    fun openUrl(context: Context, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, url.toUri())
        safedkStartActivity(context, intent)
    }

    fun hideKeyboard(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flag 0 hides the keyboard without conditions, using the given view's window token.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // Android 10 and later inspect only the active network; earlier versions accept any known
        // network that reports internet capability.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            // Null capabilities skip this block and end in false; transports other than the three
            // listed return false.
            capabilities?.run {
                return when {
                    hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                    hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                    hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                    else -> false
                }
            }

            // support for android 9-
        } else {
            val networks = connectivityManager.allNetworks
            networks.forEach { network ->
                val capabilities = connectivityManager.getNetworkCapabilities(network)
                capabilities?.run {
                    if (hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                        return true
                    }
                }
            }
        }

        return false
    }

    fun applyThemeMode(context: Context) {
        // The raw setting is also kept in AreaRepository.themeMode; "1" is light, "2" dark, anything
        // else follows the system.
        AreaRepository.themeMode = PreferenceManager.getDefaultSharedPreferences(context).getString("sett_theme_mode", "0") ?: "0"
        val defaultMode = when (AreaRepository.themeMode) {
            "1" -> AppCompatDelegate.MODE_NIGHT_NO
            "2" -> AppCompatDelegate.MODE_NIGHT_YES
            else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        }
        // The mode is set process-wide for AppCompat activities.
        AppCompatDelegate.setDefaultNightMode(defaultMode)
    }

    /**
     * Takes the part before the first '|' of each entry in order, e.g. "a|b" gives "a"; an entry
     * without '|' is kept whole.
     */
    fun extractFirstFields(strArray: Array<String>): Array<String> {

        val firstFields = ArrayList<String>()

        for (entity in strArray) {

            val fields = entity.split("\\|".toRegex())

            firstFields.add(fields[0])
        }

        return firstFields.toTypedArray()
    }

    /**
     * Maps the text before the first '|' to the text after it, e.g. "a|b|c" gives a to b; every
     * entry needs a '|' or fields[1] throws, and a repeated key keeps its last value.
     */
    fun parseKeyValuePairs(strArray: Array<String>): HashMap<String, String> {

        val pairs = HashMap<String, String>()

        for (entity in strArray) {

            val fields = entity.split("\\|".toRegex())

            pairs[fields[0]] = fields[1]
        }

        return pairs
    }

    companion object {
        @JvmStatic
        fun safedkStartActivity(context: Context, intent: Intent?) {
            // Logs a fixed debug line, then starts the activity; a null intent makes the call do
            // nothing.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null)
                return

            context.startActivity(intent)
        }

        @JvmStatic
        fun safedkLaunchUrl(intent: CustomTabsIntent, context: Context?, url: Uri?){
            // Same pattern for Custom Tabs: a null url returns early, while a null context throws
            // at the !! assertion.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/browser/customtabs/CustomTabsIntent;->launchUrl(Landroid/content/Context;Landroid/net/Uri;)V")
            if (url == null)
                return

            intent.launchUrl(context!!, url)

        }
    }
}
