/*
 * Gson maps the JSON speed and deg keys onto windSpeed and windDegree floats.
 */
package com.sylario.hawaii_forecast.property.json.weather

import com.google.gson.annotations.SerializedName

data class Wind(
    @SerializedName("speed")
    val windSpeed: Float,
    @SerializedName("deg")
    val windDegree: Float
)
