/*
 * Immutable value for one weather map item, holding a city ID, time and last-update Longs, and
 * weather, icon and temperature strings. equals checks all six fields, and hashCode folds the same
 * six with a 31 multiplier, so equal items hash alike; toString lists them for debugging.
 */
package com.sylario.hawaii_forecast.property

class WeatherMapItemProperty(
    val cityId: String,
    val time: Long,
    val weather: String,
    val weatherIcon: String,
    val temperature: String,
    val lastUpdate: Long
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WeatherMapItemProperty) return false
        if (this.cityId != other.cityId) {
            return false
        }
        if (this.time != other.time) {
            return false
        }
        if (this.weather != other.weather) {
            return false
        }
        if (this.weatherIcon != other.weatherIcon) {
            return false
        }
        if (this.temperature != other.temperature) {
            return false
        }
        return this.lastUpdate == other.lastUpdate
    }

    override fun hashCode(): Int {
        // Long.hashCode() xors the high and low 32 bits of time and lastUpdate; Int overflow
        // during the fold wraps silently.
        return ((((((((this.cityId.hashCode() * 31) + this.time.hashCode()) * 31) + this.weather.hashCode()) * 31) + this.weatherIcon.hashCode()) * 31) + this.temperature.hashCode()) * 31 + this.lastUpdate.hashCode()
    }

    override fun toString(): String {
        return "WeatherMapItemProperty(cityId=" + this.cityId + ", time=" + this.time + ", weather=" + this.weather + ", weatherIcon=" + this.weatherIcon + ", temperature=" + this.temperature + ", lastUpdate=" + this.lastUpdate + ")"
    }
}
