/*
 * Bundles a tip's target view, its text and its position, which defaults to BOTTOM.
 */
package ru.melsarel.brs2.uikit.tips

import android.view.View

data class Tip(
    val targetView: View,
    val text: String,
    val position: TipPosition = TipPosition.BOTTOM
)
