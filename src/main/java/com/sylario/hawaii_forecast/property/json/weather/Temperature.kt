package com.sylario.hawaii_forecast.property.json.weather

import com.google.gson.annotations.SerializedName as c

/**
 * Holds the current temperature plus its minimum and maximum, all Doubles.
 */
data class Temperature(
    @c("temp")
    val temp: Double,
    @c("temp_min")
    val tempMin: Double,
    @c("temp_max")
    val tempMax: Double
)
