/*
 * Wraps a downstream collector and forwards each recommendations list sorted by
 * RecommendationsOrderComparator. sortedWith builds a new stable-sorted list, so the incoming list
 * is not changed.
 */
package ru.melsarel.brs2.feature_payments_help.domain.payments_cache

import kotlinx.coroutines.flow.FlowCollector

import ru.melsarel.brs2.feature_payments_help.model.payments.TransferProductsRecommendationModel

internal class RecommendationsMapCollector(
    private val downstream: FlowCollector<List<TransferProductsRecommendationModel>>,
) : FlowCollector<List<TransferProductsRecommendationModel>> {

    override suspend fun emit(value: List<TransferProductsRecommendationModel>) {
        val new = value
            .sortedWith(RecommendationsOrderComparator())
        downstream.emit(new)
    }

}
