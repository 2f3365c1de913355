/*
 * Maps the JSON temp, temp_min and temp_max keys onto camel-case fields through Gson.
 */
package com.sylario.hawaii_forecast.property.json.weather

import com.google.gson.annotations.SerializedName

data class Temperature(
    @SerializedName("temp")
    val temp: Double,
    @SerializedName("temp_min")
    val tempMin: Double,
    @SerializedName("temp_max")
    val tempMax: Double
)
