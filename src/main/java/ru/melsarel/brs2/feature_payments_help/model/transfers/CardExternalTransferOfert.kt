/*
 * Pairs an agreement name with its link as plain strings.
 */
package ru.melsarel.brs2.feature_payments_help.model.transfers

data class CardExternalTransferOfert(
    val agreementName: String,
    val agreementLink: String
)
