/*
 * Holds the recipient's name, transfer attribute, bank and country as plain strings.
 */
package ru.elletix.feature_transfer_abroad_sbp.feature.model

data class FastPaymentAbroadTransferTarget(
    val receiverName: String,
    val transferAttribute: String,
    val bankName: String,
    val countryName: String,
)
