/*
 * Replaces the cached subscription accruals in paymentsDb with the accrual data from a server
 * response.
 */
package ru.melsarel.brs2.feature_payments_help.repository

import ru.melsarel.brs2.feature_payments_help.model.payments.toDBO
import ru.melsarel.brs2.rest_api.model.payments.subscription.response.ResponseSubscriptionAccrual

fun PaymentHelpRepositoryImpl.saveSubscriptionAccruals(accrual: ResponseSubscriptionAccrual) {
    paymentsDb.clearSubscriptionAccruals()
    // toDBO is applied to the whole subscriptionAccrual value once, not item by item as in the
    // other save functions.
    paymentsDb.addSubscriptionAccruals(accrual.subscriptionAccrual.toDBO())
}
