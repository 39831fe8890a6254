/*
 * Computes promo card image sizes from the screen width.
 */
package ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui

import kotlin.math.roundToInt

/*
 * Всякие константы
 */
internal object DiscountAndGiftsConstants {
    /**
     * Keeps the full width and scales the height, so 1080 gives 1080*825/1440 = 618.75, rounded to
     * 619.
     */
    fun getPromoCardImageSize(screenWidth: Int): Pair<Int, Int> {
        val width: Int = screenWidth
        // Высота по пропорциям картинки 1440x825
        val height: Int = screenWidth.toDouble().times(1.0).times(825.0).div(1440.0).roundToInt()
        return Pair(width, height)
    }
}
