/*
 * Holds the operation date and optional document name mapped from DocumentConfirmDTO.
 */
package ru.melsarel.brs2.featureOtpVerification.domain.model

data class DocumentConfirmModel(
    val operationDate: String,
    val documentName: String?

)
