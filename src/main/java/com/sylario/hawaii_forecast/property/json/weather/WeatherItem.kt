/*
 * One forecast entry: Gson maps dt, weather, main, rain and wind onto these fields, nesting the
 * other weather classes.
 */
package com.sylario.hawaii_forecast.property.json.weather

import com.google.gson.annotations.SerializedName

data class WeatherItem(
    @SerializedName("dt")
    val targetTime: Long,
    @SerializedName("weather")
    val weather: List<Weather>,
    @SerializedName("main")
    val temperature: Temperature,
    @SerializedName("rain")
    val rain: Rain,
    @SerializedName("wind")
    val wind: Wind
)
