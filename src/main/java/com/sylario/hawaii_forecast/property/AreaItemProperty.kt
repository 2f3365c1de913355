/*
 * Immutable record of one area, holding an island label, an area name and a city ID, with equality
 * over all three fields, a matching hash and a debug string.
 */
package com.sylario.hawaii_forecast.property

class AreaItemProperty(val island: String, val areaName: String, val cityId: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AreaItemProperty) return false
        if (this.island != other.island) {
            return false
        }
        if (this.areaName != other.areaName) {
            return false
        }
        return this.cityId == other.cityId
    }

    override fun hashCode(): Int {
        // Standard fold with a 31 multiplier over the same three fields; Int overflow wraps
        // silently.
        return (this.island.hashCode() * 31 + this.areaName.hashCode()) * 31 + this.cityId.hashCode()
    }

    override fun toString(): String {
        return "AreaItemProperty(island=" + this.island + ", areaName=" + this.areaName + ", cityId=" + this.cityId + ")"
    }
}
