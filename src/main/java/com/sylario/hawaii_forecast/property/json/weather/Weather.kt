package com.sylario.hawaii_forecast.property.json.weather

import com.google.gson.annotations.SerializedName as c

/**
 * weatherName holds the description text; icon is kept as a plain String.
 */
data class Weather(
    @c("description")
    val weatherName: String,
    @c("icon")
    val icon: String
)
