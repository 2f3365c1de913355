package com.sylario.hawaii_forecast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.sun.net.httpserver.HttpServer
import com.sylario.hawaii_forecast.activity.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.net.InetSocketAddress
import java.time.Duration

/** What the screen tests and the app's start share: network, weather answers, launching, looking. */
object TestApp {
    // 15:00 and 18:00 on May 31 and 00:00 on Jun 1 in the app's GMT-9 clock; the last icon is a night one.
    private val times = listOf(1748736000L, 1748746800L, 1748768400L)
    private fun item(dt: Long, icon: String) = """{"dt":$dt,"weather":[{"description":"clear sky","icon":"$icon"}],
        "main":{"temp":80.5,"temp_min":80.5,"temp_max":80.5},"wind":{"speed":12.5,"deg":90},"rain":{"3h":0}}"""

    private var server: HttpServer? = null
    val requests = mutableListOf<String>()
    lateinit var controller: ActivityController<MainActivity>

    /** Answers the app's weather URLs, reached as their http proxy, with a fixed forecast, or [forecast], and weather. */
    fun serveWeather(forecast: String? = null) {
        requests.clear()
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange ->
                val path = exchange.requestURI.path
                requests.add(exchange.requestURI.toString())
                val body = when {
                    path.endsWith(".png") -> File("src/main/res/drawable/ic_calmemo.png").readBytes()
                    path.endsWith("/forecast") -> forecast?.toByteArray() ?: """{"list":[${times.joinToString(",") { item(it, if (it == times[2]) "01n" else "01d") }}]}""".toByteArray()
                    path.endsWith("/weather") -> item(times[0], "01d").toByteArray()
                    else -> ByteArray(0)
                }
                exchange.sendResponseHeaders(if (body.isEmpty()) 404 else 200, if (body.isEmpty()) -1 else body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            start()
        }
        System.setProperty("http.proxyHost", "127.0.0.1")
        System.setProperty("http.proxyPort", server!!.address.port.toString())
    }

    fun stopWeather() {
        server?.stop(0)
        System.clearProperty("http.proxyHost")
        System.clearProperty("http.proxyPort")
    }

    /** A phone on Wi-Fi, or with [wifi] false one whose network reaches nothing. */
    fun connectWifi(wifi: Boolean = true) {
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (wifi) shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    /** Launches the app as a phone would; with [agreed] the privacy policy was accepted before. */
    fun launch(agreed: Boolean = true): MainActivity {
        if (agreed) {
            RuntimeEnvironment.getApplication().getSharedPreferences("SAVE_DATA", Context.MODE_PRIVATE)
                .edit().putInt("AGREEMENT_VER", 1).commit()
        }
        // Each launch is a new process on a phone: no receiver of an earlier test's screen is left.
        ReflectionHelpers.setStaticField(LocalBroadcastManager::class.java, "mInstance", null)
        // A phone is in touch mode, so focus does not move the sliding pane.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        return controller.get()
    }

    /** Runs the main looper while the app's background threads finish their work. */
    fun settle(millis: Long = 1500) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            // The looper's clock moves with real time, so animations and delayed posts run too.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // A frame: drawing runs the views' scroll animations, as the screen does on a phone.
            windows().forEach { it.draw(Canvas()) }
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Every window on screen, the activity's and each dialog's. */
    fun windows(): List<View> =
        ReflectionHelpers.getField<List<View>>(WindowManagerGlobal.getInstance(), "mViews").toList()

    /** A tap on the location list's row, e.g. 2 for Honolulu after the map row and the Oahu header. */
    fun tapLocation(activity: MainActivity, position: Int) {
        activity.findViewById<RecyclerView>(R.id.location_list).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        settle()
    }

    /** A tap on the toolbar's menu item, as MainFragment numbers them. */
    fun menu(activity: MainActivity, itemId: Int) {
        activity.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(itemId, 0)
        settle(500)
    }

    /** The messages that the content fragments send MainFragment for its snackbar. */
    fun collectMessages(): List<String> {
        val messages = mutableListOf<String>()
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                intent.getStringExtra("SnackbarMessage")?.let { messages.add(it) }
            }
        }, IntentFilter("com.example.hawaii_forecast.MainContentBroadcast"))
        return messages
    }

    fun toolbarTitle(activity: MainActivity): String =
        activity.findViewById<Toolbar>(R.id.toolbar).title.toString()

    fun snackbarText(activity: MainActivity): String? =
        activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    /** The fragments shown inside MainFragment's content area. */
    fun content(activity: MainActivity): List<Fragment> =
        activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
}
