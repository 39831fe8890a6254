/*
 * Records a favorites failure in the shared PaymentsCacheImpl state as a favoritesError event.
 * Cancellation is ignored, whether it is thrown directly or arrives as the cause of an
 * ApiException.
 */
package ru.melsarel.brs2.feature_payments_help.domain.payments_cache

import java.util.concurrent.CancellationException

import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.help_data.EventData

internal class FavoritesCombineErrorHandler(
    private val impl: PaymentsCacheImpl,
) {

    suspend operator fun invoke(e: Throwable) {
        when {
            e is CancellationException ->
                return
            e is ApiException && e.cause is CancellationException ->
                return
        }

        // Every field other than favoritesError is kept from the value read here.
        impl.allPaymentsState.value.copy(
            favoritesError = EventData(e),
        ).also {
            impl._allPaymentsState.emit(it)
        }
    }

}
