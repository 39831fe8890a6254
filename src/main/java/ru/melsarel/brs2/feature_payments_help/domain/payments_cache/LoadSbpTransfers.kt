/*
 * Forwards the transfer to getSbpTransfers; being non-suspending, it can run outside a coroutine.
 */
package ru.melsarel.brs2.feature_payments_help.domain.payments_cache

import ru.melsarel.brs2.feature_payments_help.model.payments.PaymentTransfer

internal fun PaymentsCacheWithStructureImpl.loadSbpTransfers(
    paymentTransfer: PaymentTransfer
) {
    getSbpTransfers(paymentTransfer)
}
