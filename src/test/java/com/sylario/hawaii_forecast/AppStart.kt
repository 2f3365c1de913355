package com.sylario.hawaii_forecast

import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.WindowManagerGlobal
import com.sylario.hawaii_forecast.activity.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.util.ReflectionHelpers
import java.io.File

/**
 * The app's start on this machine: launches MainActivity as a phone would, with Wi-Fi up, lets it
 * settle and writes a PNG of every window it shows to target/screenshots. README says how to run it
 * against the weather stand-in. Not a test: surefire's default names leave it out.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        connectWifi()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        settle(System.getProperty("start.settleMillis", "4000").toLong())
        val out = File("target/screenshots").apply { mkdirs() }
        windows().forEachIndexed { index, view ->
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            File(out, "window-$index.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("wrote ${File(out, "window-$index.png").absolutePath}")
        }
    }

    companion object {
        /** Robolectric starts with no network capabilities; a phone on Wi-Fi has them. */
        fun connectWifi() {
            val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
            val capabilities = ShadowNetworkCapabilities.newInstance()
            shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
        }

        /** Runs the main looper while the app's background threads finish their work. */
        fun settle(millis: Long) {
            val end = System.currentTimeMillis() + millis
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
            shadowOf(Looper.getMainLooper()).idle()
        }

        /** Every window on screen, the activity's first and each dialog's after it. */
        fun windows(): List<View> =
            ReflectionHelpers.getField<List<View>>(WindowManagerGlobal.getInstance(), "mViews").toList()
    }
}
