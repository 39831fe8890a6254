package ru.melsarel.brs2.utils.help_function

import android.graphics.Color
import kotlin.math.roundToInt

/**
 * Colours made partly transparent: the opacity is given in percent, 0 fully transparent and 100
 * fully opaque.
 */
object ColorTransparentUtils {

    fun transparentColorInt(color: Int, opacityPercent: Int): Int {
        val alpha = (255 * opacityPercent.coerceIn(0, 100) / 100f).roundToInt()
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color))
    }
}
