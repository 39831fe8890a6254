/*
 * Carries the operation id, OTP value, screenshot and document type for confirming a signature.
 */
package ru.melsarel.brs2.featureOtpVerification.domain.model

data class SignOperationConfirmationParams(
    val operationId: Int,
    val otpValue: String,
    val screenshot: String,
    val signDocumentType: SignDocumentType
)
