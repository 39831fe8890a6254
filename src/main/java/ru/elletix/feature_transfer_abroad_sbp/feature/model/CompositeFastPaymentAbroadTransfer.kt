/*
 * Bundles one abroad transfer with its activation flag, agreement flag and consent PDF URL.
 */
package ru.elletix.feature_transfer_abroad_sbp.feature.model

data class CompositeFastPaymentAbroadTransfer(
    val transfer: FastPaymentAbroadTransfer,
    val sbpIsActivated: Boolean = false,
    val personalAgreement: Boolean = false,
    val consentPdfUrl: String
)
