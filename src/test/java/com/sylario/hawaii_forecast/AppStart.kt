package com.sylario.hawaii_forecast

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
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
        TestApp.connectWifi()
        TestApp.launch(agreed = false)
        TestApp.settle(System.getProperty("start.settleMillis", "4000").toLong())
        val out = File("target/screenshots").apply { mkdirs() }
        TestApp.windows().forEachIndexed { index, view ->
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            val file = File(out, "window-$index.png")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("wrote ${file.absolutePath}")
        }
    }
}
