/*
 * Groups the four reference lists that AccrualsReferencesDTO.toData builds, and any of the lists
 * may be null.
 */
package ru.elletix.feature_transfer_to_budget.feature.model

data class AccrualsReferences(
    val payerStatusList: List<PayerStatus>?,
    val paymentReasonList: List<PaymentReason>?,
    val documentTypesList: List<DocumentType>?,
    val paymentTypesList: List<PaymentType>?
)
