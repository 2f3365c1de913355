package com.sylario.hawaii_forecast.property.json.weather

import com.google.gson.annotations.SerializedName as c

/**
 * targetTime is a Long; rain and wind are required, non-null objects.
 */
data class WeatherItem(
    @c("dt")
    val targetTime: Long,
    @c("weather")
    val weather: List<Weather>,
    @c("main")
    val temperature: Temperature,
    @c("rain")
    val rain: Rain,
    @c("wind")
    val wind: Wind
)
