/*
 * Holds geo promo items with their icons and request parameters, and merges a newer result into an
 * older one.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model

import android.graphics.Bitmap
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.BaseGeoPromoItem
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.params.MapItemsRequestParams
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.params.PromoItemsRequestParams

data class GeoPromoItemsRequestResult(
    private val objectParams: PromoItemsRequestParams,
    val geoParams: MapItemsRequestParams,
    val items: List<BaseGeoPromoItem>,
    val icons: Map<String, Bitmap>
) {
    /**
     * Old items keep their order and come first, and each new item not already present by equals
     * is appended after them. For example, old [A,B] and new [B,C] give [A,B,C]. Params and icons
     * are taken from this result.
     */
    fun mergeDataFrom(oldResult: GeoPromoItemsRequestResult): GeoPromoItemsRequestResult {
        val mergedItems: MutableList<BaseGeoPromoItem> = arrayListOf()
        mergedItems.addAll(oldResult.items)

        // Добавляем новые элементы, если их нет еще в списке
        for (item in items) {
            if (!mergedItems.contains(item)) {
                mergedItems.add(item)
            }
        }

        return copy(items = mergedItems)
    }
}
