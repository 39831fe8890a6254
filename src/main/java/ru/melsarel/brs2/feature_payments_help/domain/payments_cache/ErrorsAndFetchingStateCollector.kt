/*
 * Acts as a flow collector that mirrors the error and fetching-state fields of each emitted
 * combined payments state into the state of PaymentsCacheWithStructureImpl.
 */
package ru.melsarel.brs2.feature_payments_help.domain.payments_cache

import kotlinx.coroutines.flow.FlowCollector

import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache

internal class ErrorsAndFetchingStateCollector(
    private val impl: PaymentsCacheWithStructureImpl
): FlowCollector<PaymentsCache.AllPaymentsCombinedState> {

    override suspend fun emit(value: PaymentsCache.AllPaymentsCombinedState) {
        // Passes updateState a lambda that copies the current state, replacing only the three
        // error fields and three fetching-state fields and keeping every other field.
        impl.updateState {
            it.copy(
                favoritesError = value.favoritesError,
                accrualsError = value.accrualsError,
                generalError = value.generalError,
                allPaymentsFetchingState = value.allPaymentsFetchingState,
                favoritesFetchingState = value.favoritesFetchingState,
                accrualsFetchingState = value.accrualsFetchingState,
            )
        }
    }

}
