/*
 * Replaces the cached transfers in paymentsDb with the transfers in a server response.
 */
package ru.melsarel.brs2.feature_payments_help.repository

import ru.melsarel.brs2.feature_payments_help.model.payments.toDBO
import ru.melsarel.brs2.rest_api.model.payments.response.ResponseTransfers

fun PaymentHelpRepositoryImpl.saveTransfers(transfers: ResponseTransfers) {
    // The clear must precede the add, or old transfers would remain beside the new ones.
    paymentsDb.clearTransfers()
    paymentsDb.addTransfers(transfers.transfers.map { it.toDBO() })
}
