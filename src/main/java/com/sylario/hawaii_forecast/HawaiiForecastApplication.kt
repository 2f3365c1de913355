package com.sylario.hawaii_forecast

import android.app.Application
import ads.AdState
import app.ads.BannerAdManager
import app.db.DatabaseManager
import app.weather.WeatherUtils

/**
 * Starts what no screen starts: the database, the saved theme and the ad SDKs.
 */
class HawaiiForecastApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        DatabaseManager.init(applicationContext)
        WeatherUtils().applyThemeMode(applicationContext)
        BannerAdManager().initSdk(applicationContext, AdState.isDebug, false, 0)
    }
}
