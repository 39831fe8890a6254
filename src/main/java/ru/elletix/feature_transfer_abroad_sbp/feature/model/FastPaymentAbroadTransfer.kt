/*
 * Groups the destination countries, transfer info, transfer purposes and consent text of one
 * abroad transfer.
 */
package ru.elletix.feature_transfer_abroad_sbp.feature.model

data class FastPaymentAbroadTransfer(
    val countries: List<FastPaymentAbroadCountry>,
    val transferInfo: TransferInfo,
    val transferPurposes: List<TransferPurpose>,
    val consent: String,
)
