/*
 * Merges updated products into a list by productId, keeping the list's order and length.
 */
package ru.melsarel.brs2.feature_payments_help.domain.products_cache

import ru.melsarel.brs2.feature_payments_help.model.products.CardProductModel

/**
 * В списке [mainList] заменить продукты на актуальные из [changedItems].
 */
fun replaceChangedProductInResultList(
    mainList: List<CardProductModel>,
    changedItems: List<CardProductModel>,
): List<CardProductModel> {
    // If changedItems repeats a productId, the last one wins, and items missing from mainList are
    // never added.
    val changedItemsMap = changedItems.associateBy { it.productId }
    return mainList.map {
        changedItemsMap[it.productId] ?: it
    }
}
