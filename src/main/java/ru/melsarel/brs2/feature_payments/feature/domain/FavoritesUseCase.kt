/*
 * Turns the payments cache's shared state into a stream of favorites. Each state either throws its
 * stored favorites error, or becomes a CombinedFavorites when templates, auto-pays, regular pays
 * and fast-payment subscriptions are all non-null, or null otherwise.
 */
package ru.melsarel.brs2.feature_payments.feature.domain

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache
import ru.melsarel.brs2.feature_payments_help.model.payments.CombinedFavorites
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.use_case.UseCaseFlowV2

class FavoritesUseCase @Inject constructor(
    private val paymentsCache: PaymentsCache
) : UseCaseFlowV2<Unit, CombinedFavorites?>() {
    override suspend fun run(params: Unit): Flow<CombinedFavorites?> {
        return paymentsCache.allPaymentsState.map {
            // A stored error without a value still fails the flow, as a plain ApiException.
            it.favoritesError?.let { apiError ->
                throw apiError.getValue() ?: ApiException()
            }

            val templates = it.templates
            val autoPays = it.autoPays
            val regularPays = it.regularPays
            val subs = it.fastPaymentSubscriptions

            // A partial state, such as templates present but subscriptions still null, emits null
            // rather than incomplete favorites.
            if (autoPays != null && templates != null && regularPays != null && subs != null)
                CombinedFavorites(
                    templates,
                    autoPays,
                    regularPays,
                    subs
                ) else null
        }.catch {
            // Errors are rethrown, so they reach the collector unchanged.
            throw it
        }
    }
}
