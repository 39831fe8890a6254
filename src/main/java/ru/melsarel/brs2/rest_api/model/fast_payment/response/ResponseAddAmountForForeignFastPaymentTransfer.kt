/*
 * Holds the response for adding an amount to a foreign fast-payment transfer, mapped from JSON by
 * Moshi through the @Json names. Every property is nullable, so callers must handle null on each
 * one, including the nested balance and image objects.
 */
package ru.melsarel.brs2.rest_api.model.fast_payment.response

import com.squareup.moshi.Json

import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.ProductBalanceDTO

/**
 * foreignAmount and amount are both ProductBalanceDTO values, and rate is a separate Double, so
 * the class applies no conversion between them. Several payload strings and a redirectUrl come
 * back side by side, and none of them is required.
 */
data class ResponseAddAmountForForeignFastPaymentTransfer(
    @Json(name = "payloadId") val payloadId: String?,
    @Json(name = "foreignAmount") val foreignAmount: ProductBalanceDTO?,
    @Json(name = "rate") val rate: Double?,
    @Json(name = "receiverName") val receiverName: String?,
    @Json(name = "receiverJuridicalName") val receiverJuridicalName: String?,
    @Json(name = "paymentPurpose") val paymentPurpose: String?,
    @Json(name = "mcc") val mcc: Int?,
    @Json(name = "amount") val amount: ProductBalanceDTO?,
    @Json(name = "redirectUrl") val redirectUrl: String?,
    @Json(name = "payloadQrcHub") val payloadQrcHub: String?,
    @Json(name = "payloadQrc") val payloadQrc: String?,
    @Json(name = "image") val image: ImageDTO?,
    @Json(name = "recipientBankName") val recipientBankName: String?
)
