/*
 * Stores the chosen accent colour as an enum name through an injected prefs manager and maps that
 * name to a style resource. init applies the saved style to the held context. setNewThemeColor
 * saves a new name and then recreates the given activity. An unknown or unmatched name falls back
 * to GREEN and the Green style.
 */
package ru.melsarel.brs2.core_resource.theme

import android.app.Activity
import android.content.Context
import kotlin.enums.EnumEntries
import ru.melsarel.brs2.core_resource.R
import timber.log.Timber

class ThemeColors(private val context: Context, private val prefsManager: ThemeColorsPrefsManager) {

    fun init() {
        // A failure while reading prefs or setting the theme is only logged through Timber and
        // then swallowed, so the context keeps its current theme.
        try {
            context.setTheme(themeResource(prefsManager.getThemeColor()))
        } catch (e: Exception) {
            Timber.e(e)
        }

    }

    val themeColor: Color
        get() {
            val savedColor = prefsManager.getThemeColor()
            // Matches the exact enum name: "BLUE" gives BLUE, while "blue", an empty string or an
            // unknown name gives GREEN.
            return Color.entries.firstOrNull { it.name == savedColor } ?: Color.GREEN
        }

    /**
     * Resolved from the stored name on every read rather than from themeColor, though both give
     * the green result for an unmatched name.
     */
    val theme: Int
        get() = themeResource(prefsManager.getThemeColor())

    fun setNewThemeColor(activity: Activity, color: Color) {
        // The enum name is what themeColor and themeResource compare against, so renaming an entry
        // stops saved values from matching.
        prefsManager.setThemeColor(color.name)
        activity.recreate()
    }

    interface ThemeColorsPrefsManager {
        fun getThemeColor(): String
        fun setThemeColor(color: String)
    }

    /**
     * id holds a colour resource, not a style; styles come only from themeResource.
     */
    enum class Color(val id: Int) {
        GREEN(R.color.green_status),
        GREEN_LIGHT(R.color.green_main_light),
        GREEN_DARK(R.color.green_main_dark),
        RED(R.color.red_main),
        RED_BRIGHT(R.color.red_main_bright),
        RED_LIGHT(R.color.red_main_light),
        BROWN(R.color.brown_main),
        YELLOW_DARK(R.color.yellow_main_dark),
        YELLOW(R.color.yellow_main),
        YELLOW_LIGHT(R.color.yellow_main_light),
        PURPLE(R.color.purple_main),
        PURPLE_LIGHT(R.color.purple_main_light),
        BLUE_DARK(R.color.blue_main_dark),
        BLUE(R.color.blue_main),
        BLUE_LIGHT(R.color.blue_main_light)
    }


    companion object {

        fun getColors(): EnumEntries<Color> {
            return Color.entries
        }

        /**
         * GREEN has no branch of its own and reaches the Green style through else, as does any
         * other unmatched name.
         */
        private fun themeResource(colorName: String): Int = when (colorName) {
            Color.PURPLE.name -> R.style.Theme_RSB_MobileBank_NoActionBar_Purple
            Color.PURPLE_LIGHT.name -> R.style.Theme_RSB_MobileBank_NoActionBar_PurpleLight
            Color.RED_BRIGHT.name -> R.style.Theme_RSB_MobileBank_NoActionBar_RedBright
            Color.RED.name -> R.style.Theme_RSB_MobileBank_NoActionBar_Red
            Color.RED_LIGHT.name -> R.style.Theme_RSB_MobileBank_NoActionBar_RedLight
            Color.BLUE.name -> R.style.Theme_RSB_MobileBank_NoActionBar_Blue
            Color.BLUE_LIGHT.name -> R.style.Theme_RSB_MobileBank_NoActionBar_BlueLight
            Color.BROWN.name -> R.style.Theme_RSB_MobileBank_NoActionBar_Brown
            Color.GREEN_DARK.name -> R.style.Theme_RSB_MobileBank_NoActionBar_GreenDark
            Color.BLUE_DARK.name -> R.style.Theme_RSB_MobileBank_NoActionBar_BlueDark
            Color.GREEN_LIGHT.name -> R.style.Theme_RSB_MobileBank_NoActionBar_GreenLight
            Color.YELLOW_LIGHT.name -> R.style.Theme_RSB_MobileBank_NoActionBar_YellowLight
            Color.YELLOW_DARK.name -> R.style.Theme_RSB_MobileBank_NoActionBar_YellowDark
            Color.YELLOW.name -> R.style.Theme_RSB_MobileBank_NoActionBar_Yellow
            else -> R.style.Theme_RSB_MobileBank_NoActionBar_Green
        }
    }
}
