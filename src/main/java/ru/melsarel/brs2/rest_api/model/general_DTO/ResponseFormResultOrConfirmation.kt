/*
 * Models a result that is exactly one of two cases, either a FormResultDTO or a
 * ConfirmationRequiredWithoutOTP.
 */
package ru.melsarel.brs2.rest_api.model.general_DTO

/**
 * Because it is sealed, a when over it is exhaustive with just Form and ConfirmationWithoutOTP.
 */
sealed class ResponseFormResultOrConfirmation(
) {
    data class Form(
        val form: FormResultDTO
    ): ResponseFormResultOrConfirmation()
    data class ConfirmationWithoutOTP(
        val confirmation: ConfirmationRequiredWithoutOTP
    ): ResponseFormResultOrConfirmation()
}
