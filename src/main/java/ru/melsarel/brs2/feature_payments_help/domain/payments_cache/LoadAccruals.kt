/*
 * Suspending extension that hands the transfer to the owner's getAccruals and adds no logic of its
 * own.
 */
package ru.melsarel.brs2.feature_payments_help.domain.payments_cache

import ru.melsarel.brs2.feature_payments_help.model.payments.PaymentTransfer

internal suspend fun PaymentsCacheWithStructureImpl.loadAccruals(
    paymentTransfer: PaymentTransfer
) {
    getAccruals(paymentTransfer)
}
