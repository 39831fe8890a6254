/*
 * Holds the sender account's caption, account number and masked card number.
 */
package ru.elletix.feature_transfer_abroad_sbp.feature.model

data class FastPaymentAbroadTransferSource(
    val caption: String,
    val accountNumber: String,
    val maskedCardNumber: String,
)
