package com.sylario.hawaii_forecast.property.json.weather

import com.google.gson.annotations.SerializedName as c

/**
 * precipitation is a required Double, so fractional amounts are kept.
 */
data class Rain(
    @c("3h") val precipitation: Double,
)
