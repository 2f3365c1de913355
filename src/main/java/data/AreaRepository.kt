package data

import com.sylario.hawaii_forecast.property.AreaItemProperty

/**
 * The app's one in-memory holder: the areas and city ids that MainActivity fills, the temperature
 * unit that MainActivity loads and WeatherRepository compares, and the theme mode that
 * WeatherUtils.applyThemeMode stores.
 */
object AreaRepository {
    /**
     * code is the value stored under sett_temperature_setting; apiUnit is the weather API's units
     * parameter.
     */
    enum class TemperatureUnit(val code: Int, val apiUnit: String) {
        KASI(0, "imperial"), SESSI(1, "metric")
    }

    private val areaItems = ArrayList<AreaItemProperty>()
    private val cityIds = ArrayList<String>()

    @Volatile
    var temperatureUnit: TemperatureUnit = TemperatureUnit.KASI

    val currentApiUnit: String
        get() = temperatureUnit.apiUnit

    var themeMode: String = "0"

    fun getAreaItems(): ArrayList<AreaItemProperty> = areaItems

    fun getAreas(): List<AreaItemProperty> = areaItems

    fun getCityIds(): ArrayList<String> = cityIds

    fun getCurrentMode(): String = themeMode
}
