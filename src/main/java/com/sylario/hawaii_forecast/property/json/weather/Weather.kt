/*
 * Gson maps JSON description to weatherName and icon to icon.
 */
package com.sylario.hawaii_forecast.property.json.weather

import com.google.gson.annotations.SerializedName

data class Weather(
    @SerializedName("description")
    val weatherName: String,
    @SerializedName("icon")
    val icon: String
)
