/*
 * Passes a TransferProductsRecommendationModel list unchanged to the receiving FlowCollector's
 * emit; the call suspends until the downstream collector has finished with it.
 */
package ru.melsarel.brs2.feature_payments_help.repository

import kotlinx.coroutines.flow.FlowCollector
import ru.melsarel.brs2.feature_payments_help.model.payments.TransferProductsRecommendationModel

private suspend fun FlowCollector<List<TransferProductsRecommendationModel>>.emitRecommendations(
    list: List<TransferProductsRecommendationModel>
) = emit(list)
