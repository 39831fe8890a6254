/*
 * Moshi-mapped request creating a payment date change: an id, the fee as a balance object, and two
 * date-related strings.
 */
package ru.melsarel.brs2.rest_api.model.credit.change_payment_date.request

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.ProductBalanceDTO

data class RequestChangePaymentDateCreate(
    @Json(name = "id")
    val id:Int,
    @Json(name = "feeAmount")
    val feeAmount: ProductBalanceDTO,
    @Json(name = "paymentDay")
    val paymentDay:String,
    @Json(name = "newDate")
    val newDate:String
)
