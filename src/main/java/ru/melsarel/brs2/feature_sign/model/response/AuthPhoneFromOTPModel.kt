/*
 * Holds ResponsePhoneAuth fields, where clientId and userId may be null.
 */
package ru.melsarel.brs2.feature_sign.model.response

data class AuthPhoneFromOTPModel(
    val token: String,
    val operationId: Int,
    val isNewClient: Boolean,
    val clientId: Int?,
    val userId: Int?
)
