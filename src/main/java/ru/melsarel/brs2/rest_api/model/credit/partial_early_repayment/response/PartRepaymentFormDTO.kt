/*
 * Moshi response that nests RepaymentCreditDetailDTO and AccountFundsDTO; dates come as unparsed
 * strings, and every field except the final flag must be present.
 */
package ru.melsarel.brs2.rest_api.model.credit.partial_early_repayment.response

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.credit.RepaymentCreditDetailDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.AccountFundsDTO

/**
 * isEarlyPaymentTypeChangeEnable defaults to false, so with Moshi's Kotlin adapter a response
 * lacking that key yields false instead of a parsing error.
 */
data class PartRepaymentFormDTO(
        @Json(name = "productName") val productName: String,
        @Json(name = "details") val details: RepaymentCreditDetailDTO,
        @Json(name = "contractNumber") val contractNumber: String,
        @Json(name = "closingDate") val closingDate: String,
        @Json(name = "earlyPartMinDate") val earlyPartMinDate: String,
        @Json(name = "maxRepaymentSum") val maxRepaymentSum: AccountFundsDTO,
        @Json(name = "isEarlyPaymentTypeChangeEnable") val isEarlyPaymentTypeChangeEnable: Boolean = false,
)
