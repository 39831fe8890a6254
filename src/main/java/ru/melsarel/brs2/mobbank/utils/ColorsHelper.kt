/*
 * Maps an index to a color from a fixed palette, cycling: with 11 entries, getColor(13) takes 13 %
 * 11 = 2, the third color.
 */
package ru.melsarel.brs2.mobbank.utils

import android.graphics.Color

object ColorsHelper {

    private val OLD_PALETTE = listOf(
        "#fdca2c", "#177dad", "#f10621", "#14780d", "#fba822", "#167d8c", "#f7761c",
        "#157978", "#f33616", "#157a58", "#f2001f"
    )

    private val NEW_PALETTE = listOf(
        "#fdca2c", "#177dad", "#f10621", "#14780d", "#fba822", "#167d8c", "#f7761c",
        "#157978", "#f33616", "#157a58", "#f2001f"
    )

    private val PALETTE_INT = NEW_PALETTE.map { Color.parseColor(it) }

    fun getColor(index: Int): Int {
        // The index must be non-negative; a negative remainder makes the list lookup throw.
        return PALETTE_INT[index % PALETTE_INT.size]
    }

    /**
     * Parsed once, on first access.
     */
    val installmentColor: Int by lazy { Color.parseColor("#1565C0") }
}
