/*
 * Wraps one non-null ConfirmationRequiredWithoutOTP value, exposed through the property response.
 */
package ru.melsarel.brs2.rest_api.model.general_DTO

data class ResponseConfirmationWithoutOTP(
    val response: ConfirmationRequiredWithoutOTP
)
