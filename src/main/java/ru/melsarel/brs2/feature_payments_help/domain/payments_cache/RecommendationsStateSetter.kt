/*
 * Sets recommendations to the given list, keeps every other field from the state value read just
 * before, and emits the result through impl's mutable state flow.
 */
package ru.melsarel.brs2.feature_payments_help.domain.payments_cache

import ru.melsarel.brs2.feature_payments_help.model.payments.TransferProductsRecommendationModel

internal class RecommendationsStateSetter(private val impl: PaymentsCacheImpl) {

    suspend operator fun invoke(list: List<TransferProductsRecommendationModel>) {
        val state = impl.allPaymentsState.value.copy(
            recommendations = list
        )
        impl._allPaymentsState.emit(state)
    }
}
