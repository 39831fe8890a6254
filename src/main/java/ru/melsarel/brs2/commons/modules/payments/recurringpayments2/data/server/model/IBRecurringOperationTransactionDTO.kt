/*
 * Holds one recurring operation transaction as received from the server, with all fields optional.
 */
package ru.melsarel.brs2.commons.modules.payments.recurringpayments2.data.server.model

class IBRecurringOperationTransactionDTO(
    val id: String? = null,
    val date: String? = null,
    val statusCode: String? = null
)
