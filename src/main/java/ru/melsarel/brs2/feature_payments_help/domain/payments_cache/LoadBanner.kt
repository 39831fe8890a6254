/*
 * Suspending extension that passes the transfer straight to the owner's getBanner and does nothing
 * else.
 */
package ru.melsarel.brs2.feature_payments_help.domain.payments_cache

import ru.melsarel.brs2.feature_payments_help.model.payments.PaymentTransfer

internal suspend fun PaymentsCacheWithStructureImpl.loadBanner(
    paymentTransfer: PaymentTransfer
) {
    getBanner(paymentTransfer)
}
