/*
 * Lists the routes a phone transfer can take: to a bank client, a Visa card or a fast-payment
 * client. Each route maps to a fixed limits operation code.
 */
package ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.model

enum class PhoneNumberTransferMode {
    TO_BANK_CLIENT, TO_VISA_CLIENT, TO_QPS_CLIENT, UNKNOWN;

    fun getLoadLimitsOperationCode(): String {
        return when (this) {
            TO_BANK_CLIENT -> "PhoneTransfer"
            TO_VISA_CLIENT -> "CardTransfer"
            TO_QPS_CLIENT -> "FastPaymentTransfer"
            UNKNOWN -> ""
        }
    }
}
