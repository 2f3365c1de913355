/*
 * Downloads a URL's body as one UTF-8 string over HttpURLConnection, returning null for any
 * failure after the URL is parsed.
 */
package app.weather

import android.accounts.NetworkErrorException

import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL

class HttpFetcher {

    @Synchronized
    @Throws(MalformedURLException::class)
    fun fetchText(uri: String): String? {
        // Built outside the try, so a malformed address throws MalformedURLException to the caller
        // instead of returning null.
        val url = URL(uri)
        try {
            val connection = url.openConnection() as HttpURLConnection
            connection.connect()

            // Any status other than 200 throws here and is caught below, so the caller gets null.
            if (connection.responseCode != HttpURLConnection.HTTP_OK) throw NetworkErrorException("HTTP error code ${connection.responseCode} \n url --> $uri")

            val inputStreamReader = InputStreamReader(connection.inputStream, Charsets.UTF_8)
            val reader = BufferedReader(inputStreamReader)
            // Lines are joined with no separator, so line breaks vanish: "{" and "}" on two lines
            // give "{}".
            return reader.readLines().fold("") { total: String, next: String ->
                "$total$next"
            }.also {
                reader.close()
                inputStreamReader.close()
                connection.inputStream.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }
}
