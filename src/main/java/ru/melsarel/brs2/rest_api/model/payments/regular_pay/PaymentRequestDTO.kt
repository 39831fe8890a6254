/*
 * Payment request body mapped by Moshi, naming the action, amount, payee fields and debited
 * product, with an optional commission, regular or deferred parameters, and step fields.
 */
package ru.melsarel.brs2.rest_api.model.payments.regular_pay

import com.squareup.moshi.Json

import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.ProductBalanceDTO

/**
 * The nullable fields have no defaults, unlike RequestAutoPay, so every constructor call must pass
 * all twelve arguments, nulls included.
 */
data class PaymentRequestDTO(
    @Json(name = "paymentActionEnum") val paymentActionEnum: String,
    @Json(name = "amount") val amount: ProductBalanceDTO,
    @Json(name = "commission") val commission: ProductBalanceDTO?,
    @Json(name = "paymentName") val paymentName: String,//Имя получателя
    @Json(name = "receiverId") val receiverId: Int,//Id получателя
    @Json(name = "receiverFields") val receiverFields: List<ReceiverFieldsDTO>,//уникальные поля получателя
    @Json(name = "productSource") val productSource: ProductIdDTO,//Счет, с которого происходит списание
    @Json(name = "regularPaymentParam") val regularPaymentParam: RegularPaymentParamDTO?,//Для регулярнго платежа
    @Json(name = "deferredPaymentParam") val deferredPaymentParam: DeferredPaymentParamDTO?,
    @Json(name = "operationId") val operationId: Int?,
    @Json(name = "otpValue") val otpValue: String?,
    @Json(name = "phaseIndex") val phaseIndex: Int?
)
