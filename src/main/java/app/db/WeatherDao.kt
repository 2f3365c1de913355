/*
 * Stores and reads cached weather per city in two SQLite tables reached through DatabaseManager:
 * one row of current weather per city and many forecast rows. The create and drop methods manage
 * the schema. The insert and upsert methods write every field as text, and the getters read rows
 * back, parsing stored times with toLong and filling defaults for missing values. Both getters
 * treat rows with a null or empty LAST_UPDATE as absent. The table names exist only after
 * DatabaseManager.init.
 */
package app.db

import android.database.Cursor
import android.text.TextUtils
import com.sylario.hawaii_forecast.property.ForecastListItemProperty
import com.sylario.hawaii_forecast.property.WeatherMapItemProperty

class WeatherDao {

    /**
     * Turns SQL NULL into Kotlin null so callers can fall back with the elvis operator.
     */
    private fun getColumnString(cursor: Cursor, columnName: String): String? {
        val columnIndex = cursor.getColumnIndex(columnName)
        return if (cursor.isNull(columnIndex)) null else cursor.getString(columnIndex)
    }

    /**
     * Every column is TEXT, including the times, which insertForecastList writes as decimal
     * strings and getForecastList parses back to Long.
     */
    fun createForecastTable() {
        DatabaseManager.execSql("CREATE TABLE IF NOT EXISTS " + DatabaseManager.FORECAST_FIVE_DAYS +
                " (_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "WEATHER_NAME TEXT, " +
                "ICON_KEY TEXT, " +
                "TEMPERATURE TEXT, " +
                "WIND_SPEED TEXT, " +
                "WIND_DEGREE TEXT, " +
                "FORECAST_TIME TEXT, " +
                "CITY_ID TEXT, " +
                "LAST_UPDATE TEXT);")
    }

    /**
     * Same layout as the forecast table, without the wind and forecast-time columns.
     */
    fun createWeatherMapTable() {
        DatabaseManager.execSql("CREATE TABLE IF NOT EXISTS " + DatabaseManager.WEATHER_TODAY +
                " (_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "WEATHER_NAME TEXT, " +
                "ICON_KEY TEXT, " +
                "TEMPERATURE TEXT, " +
                "CITY_ID TEXT, " +
                "LAST_UPDATE TEXT);")
    }

    @Synchronized
    fun deleteForecast(cityId: String) {
        // Removes every forecast row of the city; insertForecastList only appends, so without this
        // older rows for the city stay alongside new ones.
        DatabaseManager.execSql("DELETE FROM " + DatabaseManager.FORECAST_FIVE_DAYS + " WHERE CITY_ID = ?",
                cityId)
    }

    /**
     * Dropping removes all cached forecasts; createForecastTable must run again before any insert
     * or query.
     */
    fun dropForecastTable() {
        DatabaseManager.execSql("DROP TABLE IF EXISTS " + DatabaseManager.FORECAST_FIVE_DAYS)
    }

    fun dropWeatherMapTable() {
        DatabaseManager.execSql("DROP TABLE IF EXISTS " + DatabaseManager.WEATHER_TODAY)
    }

    /**
     * Returns -1 when counting fails, which keeps errors apart from a real count of zero.
     */
    fun countForecast(): Long {
        return try {
            DatabaseManager.countRows(DatabaseManager.FORECAST_FIVE_DAYS)
        } catch (e: Exception) {
            e.printStackTrace()
            -1
        }
    }

    @Synchronized
    fun getForecastList(cityId: String): List<ForecastListItemProperty>? {
        var cursor: Cursor? = null
        try {
            cursor = DatabaseManager.query("SELECT * FROM " + DatabaseManager.FORECAST_FIVE_DAYS + " WHERE CITY_ID = ?", cityId)

            val dataList: MutableList<ForecastListItemProperty> = mutableListOf()

            if (cursor != null && cursor.count != 0) {
                while (cursor.moveToNext()) {
                    val lastUpdate = getColumnString(cursor, "LAST_UPDATE")
                    if (!TextUtils.isEmpty(lastUpdate)) {
                        // Missing text columns become empty strings and a missing FORECAST_TIME
                        // becomes -1.
                        dataList.add(
                                ForecastListItemProperty(
                                        cityId,
                                        getColumnString(cursor, "FORECAST_TIME")?.toLong() ?: -1,
                                        getColumnString(cursor, "WEATHER_NAME") ?: "",
                                        getColumnString(cursor, "ICON_KEY") ?: "",
                                        getColumnString(cursor, "TEMPERATURE") ?: "",
                                        getColumnString(cursor, "WIND_SPEED") ?: "",
                                        getColumnString(cursor, "WIND_DEGREE") ?: "",
                                        getColumnString(cursor, "LAST_UPDATE")?.toLong() ?: 0
                                )
                        )
                    }
                }

                return dataList.toList()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor?.close()
        }
        return null
    }

    @Synchronized
    fun getWeatherMap(cityId: String): WeatherMapItemProperty? {
        var cursor: Cursor? = null
        try {
            cursor = DatabaseManager.query("SELECT * FROM " + DatabaseManager.WEATHER_TODAY + " WHERE CITY_ID = ?", cityId)
            if (cursor != null && cursor.count != 0) {
                while (cursor.moveToNext()) {
                    val lastUpdate = getColumnString(cursor, "LAST_UPDATE")
                    if (!TextUtils.isEmpty(lastUpdate)) {
                        return WeatherMapItemProperty(
                                cityId,
                                -1,
                                getColumnString(cursor, "WEATHER_NAME") ?: "",
                                getColumnString(cursor, "ICON_KEY") ?: "",
                                getColumnString(cursor, "TEMPERATURE") ?: "",
                                getColumnString(cursor, "LAST_UPDATE")?.toLong() ?: 0
                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor?.close()
        }

        return null
    }

    /**
     * Same -1 convention as countForecast.
     */
    fun countWeatherMap(): Long {
        return try {
            DatabaseManager.countRows(DatabaseManager.WEATHER_TODAY)
        } catch (e: Exception) {
            e.printStackTrace()
            -1
        }
    }

    /**
     * 124件ずつ分割してinsertする
     */
    @Synchronized
    fun insertForecastList(forecastList: List<ForecastListItemProperty>) {
        if (forecastList.isEmpty()) {
            return
        }

        // Rows go in chunks of at most 124, so a statement binds at most 992 values, under
        // SQLite's old limit of 999. With 300 items the chunks hold 124, 124 and 52 rows.
        val chunks = forecastList.chunked(124)

        for (list in chunks) {
            // The column order here must match the order in which values are added to bindArgs
            // below.
            var sql = "INSERT INTO " + DatabaseManager.FORECAST_FIVE_DAYS + " (WEATHER_NAME, " +
                    "ICON_KEY, " +
                    "TEMPERATURE, " +
                    "WIND_SPEED, " +
                    "WIND_DEGREE, " +
                    "FORECAST_TIME, " +
                    "CITY_ID, " +
                    "LAST_UPDATE) VALUES"

            // Each row adds eight placeholders, so a 124-row chunk binds 992 values.
            for (i in list.indices) {
                sql += " (?,?,?,?,?,?,?,?),"
            }
            // Drops the trailing comma; for two rows the tail reads "VALUES (?,?,?,?,?,?,?,?),
            // (?,?,?,?,?,?,?,?);".
            sql = sql.substring(0, sql.length - 1)
            sql += ";"

            val bindArgs = mutableListOf<String>()
            for (forecast in list) {
                bindArgs.add(forecast.name)
                bindArgs.add(forecast.weatherIcon)
                bindArgs.add(forecast.temperature)
                bindArgs.add(forecast.windSpeed)
                bindArgs.add(forecast.windDegree)
                bindArgs.add(forecast.time.toString())
                bindArgs.add(forecast.cityId)
                bindArgs.add(forecast.lastUpdate.toString())
            }
            // Each chunk is its own statement with no transaction around them; execSql swallows a
            // failure in one chunk and later chunks still run.
            DatabaseManager.execSql(sql, *bindArgs.toTypedArray())
        }
    }

    @Synchronized
    fun upsertWeatherMap(weatherMap: WeatherMapItemProperty) {
        // The branch follows getWeatherMap, which only sees rows with a non-empty LAST_UPDATE;
        // @Synchronized locks this DAO instance, so other synchronized calls on it do not
        // interleave between the check and the write.
        if (getWeatherMap(weatherMap.cityId) == null) {
            // insert
            DatabaseManager.execSql("INSERT INTO " + DatabaseManager.WEATHER_TODAY + " (WEATHER_NAME, " +
                    "ICON_KEY, " +
                    "TEMPERATURE, " +
                    "CITY_ID, " +
                    "LAST_UPDATE) VALUES (?,?,?,?,?);", weatherMap.weather, weatherMap.weatherIcon, weatherMap.temperature,
                    weatherMap.cityId, weatherMap.lastUpdate.toString())
        } else {
            // update
            DatabaseManager.execSql("UPDATE " + DatabaseManager.WEATHER_TODAY + " SET " + "WEATHER_NAME = ?, " +
                    "ICON_KEY = ?, " +
                    "TEMPERATURE = ?, " +
                    "LAST_UPDATE = ? " +
                    "WHERE CITY_ID = ?;", weatherMap.weather, weatherMap.weatherIcon,
                    weatherMap.temperature, weatherMap.lastUpdate.toString(), weatherMap.cityId)
        }
    }
}
