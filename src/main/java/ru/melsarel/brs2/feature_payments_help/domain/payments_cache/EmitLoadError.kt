package ru.melsarel.brs2.feature_payments_help.domain.payments_cache

import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.help_data.EventData

// Publishes a fresh ApiException as the error event; the received one is not passed on.
suspend fun PaymentsCacheWithStructureImpl.emitLoadError(e: ApiException) {
    // Only a new, empty ApiException is emitted, so the received exception's details never reach
    // subscribers.
    _paymentsStructure.emit(
        paymentsStructure.value.copy(
            generalError = EventData(ApiException())
        )
    )
}
