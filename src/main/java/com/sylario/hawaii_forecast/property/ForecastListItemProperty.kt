/*
 * Immutable value for one forecast list entry, holding a city ID, time and last-update Longs, and
 * display strings for name, icon, temperature and wind. equals compares all eight fields in
 * declaration order, and hashCode folds the same eight, so equal objects hash alike; toString
 * prints them for debugging.
 */
package com.sylario.hawaii_forecast.property

class ForecastListItemProperty(
    val cityId: String,
    val time: Long,
    val name: String,
    val weatherIcon: String,
    val temperature: String,
    val windSpeed: String,
    val windDegree: String,
    val lastUpdate: Long
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ForecastListItemProperty) return false
        if (this.cityId != other.cityId) {
            return false
        }
        if (this.time != other.time) {
            return false
        }
        if (this.name != other.name) {
            return false
        }
        if (this.weatherIcon != other.weatherIcon) {
            return false
        }
        if (this.temperature != other.temperature) {
            return false
        }
        if (this.windSpeed != other.windSpeed) {
            return false
        }
        if (this.windDegree != other.windDegree) {
            return false
        }
        return this.lastUpdate == other.lastUpdate
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field's hash in declaration order;
        // Long.hashCode() mixes the high and low 32 bits, and Int overflow wraps without error.
        return ((((((this.cityId.hashCode() * 31 + this.time.hashCode()) * 31 + this.name.hashCode()) * 31 + this.weatherIcon.hashCode()) * 31 + this.temperature.hashCode()) * 31 + this.windSpeed.hashCode()) * 31 + this.windDegree.hashCode()) * 31 + this.lastUpdate.hashCode()
    }

    override fun toString(): String {
        return "ForecastListItemProperty(cityId=" + this.cityId + ", time=" + this.time + ", name=" + this.name + ", weatherIcon=" + this.weatherIcon + ", temperature=" + this.temperature + ", windSpeed=" + this.windSpeed + ", windDegree=" + this.windDegree + ", lastUpdate=" + this.lastUpdate + ")"
    }
}
