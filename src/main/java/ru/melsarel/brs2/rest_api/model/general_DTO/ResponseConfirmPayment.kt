/*
 * Wraps one non-null FormResultDTO, exposed through the property result.
 */
package ru.melsarel.brs2.rest_api.model.general_DTO

data class ResponseConfirmPayment (
    val result: FormResultDTO
)
