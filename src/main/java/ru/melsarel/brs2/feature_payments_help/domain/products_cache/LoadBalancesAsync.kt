/*
 * Starts one balance request per product in the given scope and returns the deferred results in
 * input order.
 */
package ru.melsarel.brs2.feature_payments_help.domain.products_cache

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

import ru.melsarel.brs2.feature_payments_help.model.products.CardProductModel

private fun ProductsCacheImpl.loadBalancesAsync(
    scope: CoroutineScope,
    products: List<CardProductModel>,
    isNanIfNull: Boolean
) = products.map {
    scope.async { loadBalance(it, isNanIfNull) }
}
