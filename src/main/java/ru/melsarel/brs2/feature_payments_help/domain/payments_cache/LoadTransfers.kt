/*
 * Suspending extension that forwards the transfer unchanged to the owner's getTransfers call.
 */
package ru.melsarel.brs2.feature_payments_help.domain.payments_cache

import ru.melsarel.brs2.feature_payments_help.model.payments.PaymentTransfer

internal suspend fun PaymentsCacheWithStructureImpl.loadTransfers(
    paymentTransfer: PaymentTransfer
) {
    getTransfers(paymentTransfer)
}
