/*
 * Replaces the whole state of the given PaymentsCacheImpl with the passed value; nothing is merged
 * with the previous state.
 */
package ru.melsarel.brs2.feature_payments_help.domain.payments_cache

import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache

internal class FavoritesMergeStateSetter(private val impl: PaymentsCacheImpl) {

    suspend operator fun invoke(state: PaymentsCache.AllPaymentsCombinedState) {
        impl._allPaymentsState.value = state
    }
}
