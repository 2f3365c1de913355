/*
 * Immutable entry for a location list, holding an optional city ID, the display text and an
 * isTitle flag, with all-field equality, a matching hash and a debug string.
 */
package com.sylario.hawaii_forecast.property

class ForecastLocationProperty(val cityId: String?, val locationText: String, val isTitle: Boolean) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ForecastLocationProperty) return false
        if (this.cityId != other.cityId) {
            return false
        }
        if (this.locationText != other.locationText) {
            return false
        }
        return this.isTitle == other.isTitle
    }

    override fun hashCode(): Int {
        // A null cityId hashes as 0, and two null cityIds compare equal; isTitle adds 1 or 0.
        return ((((this.cityId?.hashCode() ?: 0) * 31) + this.locationText.hashCode()) * 31) + (if (this.isTitle) 1 else 0)
    }

    override fun toString(): String {
        return "ForecastLocationProperty(cityId=" + this.cityId + ", locationText=" + this.locationText + ", isTitle=" + this.isTitle + ")"
    }
}
