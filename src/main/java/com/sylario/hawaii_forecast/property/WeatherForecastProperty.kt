/*
 * Immutable entry for a forecast list: date, icon URL, weather text and temperature as strings,
 * wind direction and speed as Float, an isTitle flag and an Int adType. equals compares all eight
 * fields and hashCode folds the same eight with the 31 multiplier, so equal objects always hash
 * alike.
 */
package com.sylario.hawaii_forecast.property

class WeatherForecastProperty (
    val date: String,
    val weatherIconUrl: String,
    val weatherText: String,
    val temperature: String,
    val windDegree: Float,
    val windSpeed: Float,
    val isTitle: Boolean,
    val adType: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WeatherForecastProperty) return false
        if (this.date != other.date) {
            return false
        }
        if (this.weatherIconUrl != other.weatherIconUrl) {
            return false
        }
        if (this.weatherText != other.weatherText) {
            return false
        }
        if (this.temperature != other.temperature) {
            return false
        }
        // Float.compareTo rather than == makes NaN equal to NaN and 0.0f differ from -0.0f, which
        // matches the bit patterns hashed through toBits().
        if (this.windDegree.compareTo(other.windDegree) != 0) {
            return false
        }
        if (this.windSpeed.compareTo(other.windSpeed) != 0) {
            return false
        }
        if (this.isTitle != other.isTitle) {
            return false
        }
        return this.adType == other.adType
    }

    override fun hashCode(): Int {
        // toBits() maps every NaN to one canonical pattern, so NaN wind values hash the same.
        return (((((((((this.date.hashCode() * 31) + this.weatherIconUrl.hashCode()) * 31) + this.weatherText.hashCode()) * 31) + this.temperature.hashCode()) * 31 + this.windDegree.toBits()) * 31 + this.windSpeed.toBits()) * 31 + (if (this.isTitle) 1 else 0)) * 31 + this.adType
    }

    override fun toString(): String {
        return "WeatherForecastProperty(date=" + this.date + ", weatherIconUrl=" + this.weatherIconUrl + ", weatherText=" + this.weatherText + ", temperature=" + this.temperature + ", windDegree=" + this.windDegree + ", windSpeed=" + this.windSpeed + ", isTitle=" + this.isTitle + ", adType=" + this.adType + ")"
    }
}
