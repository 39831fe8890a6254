/*
 * Cyclic color lookup over a 28-color palette that is parsed once: getColor(30) gives 30 % 28 = 2,
 * the third color. getAllColors returns that same parsed list on every call.
 */
package ru.melsarel.brs2.mobbank.utils

import android.graphics.Color

object PfmColorsHelper {

    private val PALETTE = listOf(
        "#3d96e1", "#735bcc", "#f07cc8", "#e24e35", "#fcaa00",   // 1-5
        "#34bc99", "#a2876e", "#317fbe", "#5a45a8", "#d05ca2",   // 6-10
        "#bc3b24", "#a7c700", "#2ca083", "#773128", "#5164a6",   // 11-15
        "#9857bc", "#eb7279", "#cf5600", "#82b23b", "#3e6e83",   // 16-20
        "#375f3d", "#3a4b85", "#8b41b3", "#d55657", "#e28000",   // 21-25
        "#39ae54", "#8d725b", "#b200ff"                           // 26-28
    )
    private val PALETTE_SIZE = PALETTE.size
    private val PALETTE_INT = PALETTE.map { Color.parseColor(it) }

    fun getColor(index: Int): Int {
        // A negative index keeps its sign under %, so the lookup throws.
        return PALETTE_INT[index % PALETTE_SIZE]
    }

    fun getAllColors(): List<Int> {
        return PALETTE_INT
    }
}
