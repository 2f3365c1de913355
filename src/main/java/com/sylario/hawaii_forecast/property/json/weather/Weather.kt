package com.sylario.hawaii_forecast.property.json.weather

import q2.c

/**
 * weatherName holds the description text; icon is kept as a plain String.
 */
data class Weather(
    @c("description")
    val weatherName: String,
    @c("icon")
    val icon: String
)
