/*
 * Holds the service's activation state, a PDF link and the personal-agreement flag.
 */
package ru.elletix.feature_transfer_abroad_sbp.feature.model

data class FastPaymentInfo(
    val isActivated: Boolean,
    val pdfUrl: String,
    val personalAgreement: Boolean,
)
