/*
 * Fetches current weather and forecasts for a city from a web API, turns the JSON into display
 * items and caches them in WeatherDao tables. Network fetches return fresh data at once while the
 * cache write runs on a background thread; the get and has methods read only the cache. All public
 * methods lock on the repository instance. Construction starts a thread that clears the tables
 * when the temperature unit setting changed and creates any table whose count is zero.
 */
package app.weather

import android.content.Context
import android.text.TextUtils

import androidx.preference.PreferenceManager

import data.AreaRepository
import app.db.WeatherDao

import com.google.gson.Gson
import com.sylario.hawaii_forecast.R
import com.sylario.hawaii_forecast.property.ForecastListItemProperty
import com.sylario.hawaii_forecast.property.WeatherMapItemProperty
import com.sylario.hawaii_forecast.property.json.weather.ForecastFiveDays
import com.sylario.hawaii_forecast.property.json.weather.WeatherItem

import java.net.MalformedURLException
import java.util.Date
import java.util.concurrent.TimeUnit

import kotlin.concurrent.thread

class WeatherRepository(val context: Context) {

    private val cache = WeatherDao()

    private val apiKey = context.getString(R.string.weather_app_key)

    init {
        // Clears the cache when the temperature unit setting has changed and makes sure the tables exist
        thread {
            // The preference is stored as a string code defaulting to "0", and a null value also
            // maps to 0.
            val temperatureUnitSetting = PreferenceManager.getDefaultSharedPreferences(context)
                    .getString("sett_temperature_setting", "0")?.toInt() ?: 0
            // Cached temperatures were fetched in the old unit, so they are dropped before the
            // stored unit is switched.
            if (AreaRepository.temperatureUnit.code != temperatureUnitSetting) {
                clearCache()
                // Any code other than SESSI's selects KASI.
                AreaRepository.temperatureUnit =
                    if (AreaRepository.TemperatureUnit.SESSI.code == temperatureUnitSetting) AreaRepository.TemperatureUnit.SESSI
                    else  AreaRepository.TemperatureUnit.KASI
            }
            if (!hasCurrentCache()) cache.createWeatherMapTable()
            if (!hasForecastCache()) cache.createForecastTable()
        }
    }

    @Synchronized
    fun clearCache() {
        cache.dropWeatherMapTable()
        cache.dropForecastTable()
    }

    @Synchronized
    @Throws(MalformedURLException::class)
    fun fetchForecast(cityId: String): ArrayList<ForecastListItemProperty>? {
        // The string resource is a format taking the city id, API key and AreaRepository's unit,
        // in that order.
        val uri = context.getString(R.string.forecast_weather_api, cityId, apiKey, AreaRepository.currentApiUnit)

        val responseData = HttpFetcher().fetchText(uri) ?: return null

        val forecastResponse = Gson().fromJson(responseData, ForecastFiveDays::class.java)
        val forecastList = ArrayList<ForecastListItemProperty>()
        for (listItem in forecastResponse.list) {

            // Only the first weather entry is used; the API time in seconds becomes milliseconds,
            // e.g. 1600000000 gives 1600000000000, and the last field stamps when the item was
            // fetched.
            forecastList.add(ForecastListItemProperty(
                    cityId,
                    listItem.targetTime.toMillis(),
                    listItem.weather[0].weatherName,
                    listItem.weather[0].icon.toDayIcon(),
                    listItem.temperature.temp.toString(),
                    listItem.wind.windSpeed.toString(),
                    listItem.wind.windDegree.toString(),
                    Date().time
            ))
        }

        // Skipping an empty result keeps the previous cached forecast instead of deleting it
        // without replacement.
        if(forecastList.isNotEmpty()) {
            thread {
                try {
                    // Delete then insert replaces the city's whole forecast, so old time slots do
                    // not linger.
                    cache.deleteForecast(cityId)
                    cache.insertForecastList(forecastList)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        return forecastList
    }

    @Synchronized
    @Throws(MalformedURLException::class)
    fun fetchCurrentWeather(cityId: String): WeatherMapItemProperty? {
        val uri = context.getString(R.string.current_weather_api, cityId, apiKey, AreaRepository.currentApiUnit)

        val responseData = HttpFetcher().fetchText(uri) ?: return null

        val weatherItem = Gson().fromJson(responseData, WeatherItem::class.java)

        val weatherMap = WeatherMapItemProperty(
                cityId,
                weatherItem.targetTime.toMillis(),
                weatherItem.weather[0].weatherName,
                weatherItem.weather[0].icon.toDayIcon(),
                weatherItem.temperature.temp.toString(),
                Date().time
        )

        // Runs outside the lock, so the caller gets the item before it is stored.
        thread {
            cache.upsertWeatherMap(weatherMap)
        }

        return weatherMap
    }

    @Synchronized
    fun getForecastList(cityId: String) = cache.getForecastList(cityId)

    @Synchronized
    fun getCurrentWeather(cityId: String) = cache.getWeatherMap(cityId)

    @Synchronized
    fun hasForecastCache() = cache.countForecast() > 0

    @Synchronized
    fun hasCurrentCache() = cache.countWeatherMap() > 0

    private fun Long.toMillis(): Long = TimeUnit.SECONDS.toMillis(this)

    // Replaces a trailing 'n' (night) in an icon name with 'd' (day), e.g. d01n to d01d
    private fun String.toDayIcon(): String{
        return if (!TextUtils.isEmpty(this)
                && this.endsWith('n')
        ) "${this.substring(0, this.length - 1)}d" else this
    }
}
