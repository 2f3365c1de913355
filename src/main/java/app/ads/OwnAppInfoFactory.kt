/*
 * Builds the display data for one of the app's own promotions from an AdSource: an icon, header,
 * body and link, all read from resources. createAppInfo picks the resources for each source, and
 * for two sources the choice depends on the device's default locale. Each result records the
 * source it represents, which can differ from the source that was requested.
 */
package app.ads

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.sylario.hawaii_forecast.R
import app.resource.StringIds
import java.util.Locale

class AppInfoFactory {
    /**
     * Resolves everything on each call with nothing cached, so a change of default locale is
     * picked up on the next call.
     */
    fun createAppInfo(context: Context, sylaRioApp: AdSource): AppInfo {
        return when (sylaRioApp) {
            AdSource.CALMEMO -> AppInfo(
                ContextCompat.getDrawable(context, R.drawable.ic_calmemo),
                context.getString(StringIds.calmemo_header),
                context.getString(StringIds.calmemo_body),
                context.getString(StringIds.calmemo_url), AdSource.CALMEMO
            )
            AdSource.TEMPLATE_M->AppInfo(
                ContextCompat.getDrawable(context, R.drawable.ic_template_m),
                context.getString(StringIds.template_m_header),
                context.getString(StringIds.template_m_body),
                context.getString(StringIds.template_m_url), AdSource.TEMPLATE_M
            )
            AdSource.ALOHA_NAVI -> {
                // Only a default locale exactly equal to Japanese or Japan matches; any other
                // locale gets the alternate resource set, still tagged ALOHA_NAVI.
                return if (Locale.getDefault() == Locale.JAPANESE || Locale.getDefault() == Locale.JAPAN) {
                    AppInfo(
                        ContextCompat.getDrawable(context, R.drawable.ic_aloha_navi),
                        context.getString(StringIds.aloha_navi_header),
                        context.getString(StringIds.aloha_navi_body),
                        context.getString(StringIds.aloha_navi_url),
                        AdSource.ALOHA_NAVI
                    )
                } else AppInfo(
                    ContextCompat.getDrawable(context, R.drawable.ic_aloha_weather),
                    context.getString(StringIds.aloha_weather_header),
                    context.getString(StringIds.aloha_weather_body),
                    context.getString(StringIds.aloha_weather_url),
                    AdSource.ALOHA_NAVI
                )
            }
            AdSource.EOLZ_NAVI -> {
                // Outside those two locales this source has no alternate set, so it recurses once
                // into the else branch and the result is tagged JANE_PROJECT.
                return if (Locale.getDefault() == Locale.JAPANESE || Locale.getDefault() == Locale.JAPAN) {
                    AppInfo(
                        ContextCompat.getDrawable(context, R.drawable.ic_eolzinfonavi),
                        context.getString(StringIds.eolz_navi_header),
                        context.getString(StringIds.eolz_navi_body),
                        context.getString(StringIds.eolz_navi_url),
                        AdSource.EOLZ_NAVI
                    )
                } else createAppInfo(context, AdSource.JANE_PROJECT)
            }
            else -> {
                // Reached by JANE_PROJECT and by any source without a branch of its own.
                AppInfo(
                    ContextCompat.getDrawable(context, R.drawable.ic_jane_project_logo),
                    context.getString(StringIds.about_jane_project),
                    context.getString(StringIds.jane_project_intro),
                    context.getString(StringIds.GOOGLE_PLAY_STORE_URL_JANE_PROJECT),
                    AdSource.JANE_PROJECT
                )
            }
        }
    }

    /**
     * icon is nullable because ContextCompat.getDrawable can return null; appType stays private
     * and is not read by any code in this class.
     */
    class AppInfo(
        val icon: Drawable?,
        val header: String?,
        val body: String?,
        val url: String?,
        private val appType: AdSource
    )
}
