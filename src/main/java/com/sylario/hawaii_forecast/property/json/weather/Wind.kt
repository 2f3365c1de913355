package com.sylario.hawaii_forecast.property.json.weather

import q2.c

/**
 * Speed and direction are Floats; windDegree is stored as given, not normalized.
 */
data class Wind(
    @c("speed")
    val windSpeed: Float,
    @c("deg")
    val windDegree: Float
)
