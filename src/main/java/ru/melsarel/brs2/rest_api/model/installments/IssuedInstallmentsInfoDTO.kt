/*
 * Summarises issued installments, giving combined totals plus the individual IssuedInstallmentDTO
 * entries.
 */
package ru.melsarel.brs2.rest_api.model.installments

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.AccountFundsDTO
import ru.melsarel.brs2.rest_api.model.my_bank.IssuedInstallmentDTO

/**
 * When the installmentsList key is absent, it defaults to an empty list. Both totals are required.
 */
data class IssuedInstallmentsInfoDTO(
    @Json(name = "totalAmount") val totalAmount: AccountFundsDTO,
    @Json(name = "totalMonthPayment") val totalMonthPayment: AccountFundsDTO,
    @Json(name = "installmentsList") val installmentsList: List<IssuedInstallmentDTO> = listOf(),
)
