/*
 * Collecting this flow collects source through a RecommendationsMapCollector, so every list source
 * emits reaches the collector sorted by order, within the same coroutine and without buffering.
 */
package ru.melsarel.brs2.feature_payments_help.domain.payments_cache

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.melsarel.brs2.feature_payments_help.model.payments.TransferProductsRecommendationModel

internal class RecommendationsMapFlow(
    private val source: Flow<List<TransferProductsRecommendationModel>>,
) : Flow<List<TransferProductsRecommendationModel>> {
    override suspend fun collect(
        collector: FlowCollector<List<TransferProductsRecommendationModel>>,
    ) = source.collect(
        RecommendationsMapCollector(collector)
    )

}
