/*
 * Holds the app's single writable SQLite handle and runs logged SQL against it, serializing writes
 * through execSql. init must run first: it opens the database and fills in the table names
 * WEATHER_TODAY and FORECAST_FIVE_DAYS. Until then query and countRows throw on the uninitialized
 * lateinit fields, and execSql only prints the error.
 */
package app.db

import android.content.Context
import android.database.Cursor
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import util.ArgFormatter

object DatabaseManager {

    private lateinit var db: SQLiteDatabase
    private lateinit var mySQLiteOpenHelper: MySQLiteOpenHelper

    lateinit var WEATHER_TODAY: String
    lateinit var FORECAST_FIVE_DAYS: String

    /**
     * Errors are printed and swallowed, so callers cannot tell a failed write from a successful
     * one.
     */
    @Synchronized
    fun execSql(sql: String, vararg vals: String) {
        try {
            Log.d("SQL->", sql)
            Log.d("Param ->", ArgFormatter.format(vals))
            // A statement with placeholders runs once, bound; run unbound it would add a row of nulls.
            if (vals.isEmpty()) {
                db.execSQL(sql)
            } else {
                val stmt = db.compileStatement(sql)

                for (i in vals.indices) {
                    stmt.bindString(i + 1, vals[i])
                }
                stmt.use { it.execute() }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    fun countRows(tableName: String): Long = DatabaseUtils.queryNumEntries(db, tableName)

    fun init(applicationContext: Context) {
        mySQLiteOpenHelper = MySQLiteOpenHelper(applicationContext, "HWI_INFO_NAV_DB_v1.db", null, 1)
        db = mySQLiteOpenHelper.writableDatabase
        WEATHER_TODAY = mySQLiteOpenHelper.weatherTodayName
        FORECAST_FIVE_DAYS = mySQLiteOpenHelper.forecastFiveDaysName
    }

    /**
     * Not synchronized like execSql; the caller owns the returned cursor and must close it.
     */
    fun query(sql: String, vararg param: String): Cursor? {
        Log.d("SQL->", sql)
        Log.d("Param ->", ArgFormatter.format(param))
        return db.rawQuery(sql, param)
    }
}
