package com.sylario.hawaii_forecast.property.json.weather

import com.google.gson.annotations.SerializedName as c

/**
 * Speed and direction are Floats; windDegree is stored as given, not normalized.
 */
data class Wind(
    @c("speed")
    val windSpeed: Float,
    @c("deg")
    val windDegree: Float
)
