/*
 * Moshi model of one regular payment's full detail, nesting ProductIdDTO for the source,
 * ProductBalanceDTO for amount and commission, a list of RegularPaymentsDTO entries and a
 * RegularDetailsDTO schedule.
 */
package ru.melsarel.brs2.rest_api.model.payments.regular_pay

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.ProductBalanceDTO

/**
 * Every property is nullable, so a response missing any key still parses with null there. Period
 * and the date range appear both here and inside regularDetails, and receiverField is a plain
 * string map rather than ReceiverFieldsDTO objects.
 */
data class RegularPayDetailDTO(
    @Json(name = "status")
    val status: String?,
    @Json(name = "operationDate")
    val operationDate: Long?,
    @Json(name = "paymentName")
    val paymentName: String?,
    @Json(name = "source")
    val source: ProductIdDTO?,
    @Json(name = "receiverId")
    val receiverId: Int?,
    @Json(name = "amount")
    val amount: ProductBalanceDTO?,
    @Json(name = "commission")
    val commission: ProductBalanceDTO?,
    @Json(name = "receiverField")
    val receiverField: Map<String,String>?,
    @Json(name = "receiverName")
    val receiverName: String?,
    @Json(name = "changeStatusDate")
    val changeStatusDate: Long?,
    @Json(name = "actionType")
    val actionType: String?,
    @Json(name = "payments")
    val payments: List<RegularPaymentsDTO>?,
    @Json(name = "paymentDateFrom")
    val paymentDateFrom: Long?,
    @Json(name = "paymentDateTo")
    val paymentDateTo: Long?,
    @Json(name = "period")
    val period: String?,
    @Json(name = "regularDetails")
    val regularDetails: RegularDetailsDTO?

)
