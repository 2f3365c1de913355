package com.sylario.hawaii_forecast.property.json.weather

import q2.c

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
