/*
 * Checks that ThemeColors chooses its color and style from a name supplied by a prefs manager. The
 * Prefs class keeps that name in memory. init applies the resulting style to the application's
 * theme, and accentOf reads colorAccent back from that theme so it can be compared with the
 * expected color resource.
 */
package ru.melsarel.brs2.core_resource.theme

import android.app.Application
import android.util.TypedValue
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.melsarel.brs2.core_resource.R

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ThemeColorsTest {

    /**
     * Keeps the color name in a plain field; setThemeColor overwrites it.
     */
    private class Prefs(var color: String) : ThemeColors.ThemeColorsPrefsManager {
        override fun getThemeColor() = color
        override fun setThemeColor(color: String) { this.color = color }
    }

    private fun accentOf(context: Application): Int {
        val value = TypedValue()
        // Passing true resolves references, so data holds the final color value rather than a
        // resource id.
        context.theme.resolveAttribute(androidx.appcompat.R.attr.colorAccent, value, true)
        return value.data
    }

    @Test
    fun initAppliesTheStoredColorStyle() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        ThemeColors(context, Prefs(ThemeColors.Color.BLUE_DARK.name)).init()
        assertEquals(context.getColor(R.color.blue_main_dark), accentOf(context))
    }

    @Test
    fun unknownStoredNameFallsBackToGreen() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val colors = ThemeColors(context, Prefs("NOT_A_COLOR"))
        // A name that matches no Color value falls back to GREEN and to the Green style.
        assertEquals(ThemeColors.Color.GREEN, colors.themeColor)
        assertEquals(R.style.Theme_RSB_MobileBank_NoActionBar_Green, colors.theme)
    }
}
