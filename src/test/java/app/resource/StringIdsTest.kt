/*
 * Checks, by reflection over StringIds' static int fields, that each listed id resolves in the
 * app's resources to the entry of the same name.
 */
package app.resource

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StringIdsTest {
    /** Every StringIds field that the code reads names the string of the same name (public.xml). */
    @Test
    fun pinnedIdsResolveToTheirOwnStrings() {
        val resources = ApplicationProvider.getApplicationContext<Context>().resources
        val names = listOf(
            "calmemo_header", "calmemo_body", "calmemo_url", "template_m_header", "template_m_body",
            "template_m_url", "aloha_navi_header", "aloha_navi_body", "aloha_navi_url",
            "aloha_weather_header", "aloha_weather_body", "aloha_weather_url", "eolz_navi_header",
            "eolz_navi_body", "eolz_navi_url", "about_jane_project", "jane_project_intro",
            "GOOGLE_PLAY_STORE_URL_JANE_PROJECT", "adgene_test_banner_id", "adgene_test_banner_middle_id",
            "adgene_test_banner_large_id", "zucks_test_banner_id", "zucks_test_banner_middle_id",
            "zucks_test_banner_large_id"
        )
        for (name in names) {
            // getInt(null) reads a static field; a name with no such field throws
            // NoSuchFieldException and fails the test.
            val id = StringIds::class.java.getField(name).getInt(null)
            // A differing entry name means the id points at another string, so code reading that
            // field would show the wrong text.
            assertEquals(name, resources.getResourceEntryName(id))
        }
    }
}
