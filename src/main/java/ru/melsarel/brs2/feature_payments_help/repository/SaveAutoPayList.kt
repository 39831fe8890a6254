/*
 * Replaces the cached auto-payments in paymentsDb with the list from a server response.
 */
package ru.melsarel.brs2.feature_payments_help.repository

import ru.melsarel.brs2.feature_payments_help.model.payments.toDBO
import ru.melsarel.brs2.rest_api.model.payments.auto_pay.response.ResponseAutoPayList

fun PaymentHelpRepositoryImpl.saveAutoPayList(list: ResponseAutoPayList) {
    // Clearing first drops entries that are missing from the new response; an empty list leaves
    // nothing cached.
    paymentsDb.clearAutoPays()
    paymentsDb.addAutoPays(list.autoPayList.map { it.toDBO() })
}
