/*
 * Moshi-mapped form data for a credit payment date change: product and contract identity,
 * repayment details, closing date, the fee as a balance DTO, and day numbers the borrower cannot
 * pick.
 */
package ru.melsarel.brs2.rest_api.model.credit.change_payment_date.response

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.credit.RepaymentCreditDetailDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.ProductBalanceDTO

/**
 * No field is nullable or defaulted, so every key is expected; paymentDateChangeAvailable and
 * availableMonth arrive as plain strings.
 */
data class ResponseChangePaymentDateForm(
    @param:Json(name = "productName")
    val productName: String,
    @param:Json(name = "details")
    val details: RepaymentCreditDetailDTO,
    @param:Json(name = "contractNumber")
    val contractNumber: String,
    @param:Json(name = "closingDate")
    val closingDate: String,
    @param:Json(name = "paymentDateChangeAvailable")
    val paymentDateChangeAvailable: String,
    @param:Json(name = "availableMonth")
    val availableMonth: String,
    @param:Json(name = "unavailableDays")
    val unavailableDays: List<Int>,
    @param:Json(name = "feeAmount")
    val feeAmount: ProductBalanceDTO,
    @param:Json(name = "conditionsLink")
    val conditionsLink: String
)
