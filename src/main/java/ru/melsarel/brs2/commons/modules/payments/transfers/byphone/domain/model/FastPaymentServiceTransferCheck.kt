/*
 * Wraps a single string, the fast-payment client name, as a value type.
 */
package ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.model

data class FastPaymentServiceTransferCheck(
    val fastPaymentClientName: String
)
