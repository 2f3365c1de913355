/*
 * Checks that AppInfoFactory picks each AdSource's header and URL by the default locale. Under
 * Locale.JAPAN, ALOHA_NAVI and EOLZ_NAVI give their own strings. Under Locale.US they give the
 * aloha_weather and about_jane_project entries instead, while CALMEMO keeps its own.
 */
package app.ads

import android.content.Context
import com.sylario.hawaii_forecast.R
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OwnAppInfoFactoryTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Captured when the test instance is built. The default locale is JVM-wide, so restoreLocale
     * puts it back after each test and later tests do not run under Japanese or US settings.
     */
    private val savedLocale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(savedLocale)

    @Test
    fun japaneseLocaleShowsTheJapaneseApps() {
        Locale.setDefault(Locale.JAPAN)
        // The factory is made only after the locale is set, so each test sees the locale it chose.
        val factory = AppInfoFactory()
        assertEquals(context.getString(R.string.aloha_navi_header), factory.createAppInfo(context, AdSource.ALOHA_NAVI).header)
        assertEquals(context.getString(R.string.eolz_navi_header), factory.createAppInfo(context, AdSource.EOLZ_NAVI).header)
        assertEquals(context.getString(R.string.eolz_navi_url), factory.createAppInfo(context, AdSource.EOLZ_NAVI).url)
    }

    @Test
    fun otherLocalesShowTheAlternates() {
        Locale.setDefault(Locale.US)
        val factory = AppInfoFactory()
        assertEquals(context.getString(R.string.aloha_weather_header), factory.createAppInfo(context, AdSource.ALOHA_NAVI).header)
        assertEquals(context.getString(R.string.about_jane_project), factory.createAppInfo(context, AdSource.EOLZ_NAVI).header)
        assertEquals(
            context.getString(R.string.GOOGLE_PLAY_STORE_URL_JANE_PROJECT),
            factory.createAppInfo(context, AdSource.EOLZ_NAVI).url
        )
        assertEquals(context.getString(R.string.calmemo_header), factory.createAppInfo(context, AdSource.CALMEMO).header)
    }
}
