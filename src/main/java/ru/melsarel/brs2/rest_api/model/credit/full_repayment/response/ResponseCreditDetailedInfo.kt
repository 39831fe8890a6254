package ru.melsarel.brs2.rest_api.model.credit.full_repayment.response

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.credit.RepaymentCreditDetailDTO

/**
 * Credit details shown before a full early repayment. Every field is non-null with no default, so
 * a missing key fails parsing.
 */
data class ResponseCreditDetailedInfo(
    // Наименование вида кредита.
    @Json(name = "productName") val productName : String,

    @Json(name = "details") val details : RepaymentCreditDetailDTO,

    // Номер банковского контракта.
    @Json(name = "contractNumber") val contractNumber : String,
    // Дата закрытия.
    @Json(name = "closingDate") val closingDate : String,

    // Минимальная дата для полного досрочного погашения.
    @Json(name = "earlyFullMinDate") val earlyFullMinDate : String,
)
