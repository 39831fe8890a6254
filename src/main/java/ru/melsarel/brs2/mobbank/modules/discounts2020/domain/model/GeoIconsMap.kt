/*
 * Holds a mutable map of bitmaps keyed by string, which starts out empty.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model

import android.graphics.Bitmap

class GeoIconsMap {
    val bitmaps: MutableMap<String, Bitmap> = HashMap()
}
