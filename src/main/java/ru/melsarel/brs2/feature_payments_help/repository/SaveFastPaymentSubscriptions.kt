/*
 * Replaces the cached fast-payment subscriptions in paymentsDb with the given list, converting
 * each item with toDBO.
 */
package ru.melsarel.brs2.feature_payments_help.repository

import ru.melsarel.brs2.feature_payments_help.model.payments.toDBO
import ru.melsarel.brs2.rest_api.model.subscriptions.FastPaymentSubscriptionInfoDTO

fun PaymentHelpRepositoryImpl.saveFastPaymentSubscriptions(list: List<FastPaymentSubscriptionInfoDTO>) {
    // The clear must run first, or stale subscriptions would stay beside the new ones.
    paymentsDb.clearFastPaymentSubscriptions()
    paymentsDb.addFastPaymentSubscriptions(list.map { it.toDBO() })
}
