/*
 * Gson maps the JSON key "3h" onto precipitation, because Kotlin names can't begin with a digit.
 */
package com.sylario.hawaii_forecast.property.json.weather

import com.google.gson.annotations.SerializedName

data class Rain(
    @SerializedName("3h") val precipitation: Double,
)
