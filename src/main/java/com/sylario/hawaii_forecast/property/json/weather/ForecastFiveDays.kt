/*
 * Gson fills list from the JSON key "list" with forecast entries.
 */
package com.sylario.hawaii_forecast.property.json.weather

data class ForecastFiveDays(
    val list: List<WeatherItem>
)
