/*
 * Summarizes a credit payment as a monthly amount in account funds, plus an end date and insurance
 * type kept as raw strings.
 */
package ru.melsarel.brs2.rest_api.model.general_DTO.credit

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.AccountFundsDTO

/**
 * Each field is nullable, so any one may be null.
 */
data class CreditPaymentDTO(
    @Json(name = "monthlyPayment") val monthlyPayment: AccountFundsDTO?,
    @Json(name = "endDate") val endDate: String?,
    @Json(name = "insuranceType") val insuranceType: String?
)
