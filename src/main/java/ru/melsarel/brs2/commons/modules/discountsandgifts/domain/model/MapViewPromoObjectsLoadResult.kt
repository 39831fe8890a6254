/*
 * Holds the loaded geo promo items together with a map of bitmaps keyed by string.
 */
package ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model

import android.graphics.Bitmap

class MapViewPromoObjectsLoadResult(
    val promoItems: List<BaseGeoPromoItem>,
    val icons: Map<String, Bitmap>
) {

}
