/*
 * Wraps a single installment object as the whole response body.
 */
package ru.melsarel.brs2.rest_api.model.my_bank

data class ResponseInstallment(
    val installment: InstallmentDTO
)
