/*
 * Holds one request body as a Moshi-mapped data class: each property is read and written under the
 * JSON key named in its @Json annotation. Every property is nullable, so a caller can leave any of
 * them unset.
 */
package ru.melsarel.brs2.rest_api.model.fast_payment.request

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.ProductBalanceDTO

/**
 * foreignAmount and transfer share the ProductBalanceDTO shape, while rate is a plain Double and
 * mcc and contractId are Ints.
 */
data class RequestQrCodeTransferForeignCreate(
    @Json(name = "payloadId")
    val payloadId: String?,
    @Json(name = "foreignAmount")
    val foreignAmount: ProductBalanceDTO?,
    @Json(name = "rate")
    val rate: Double?,
    @Json(name = "receiverName")
    val receiverName: String?,
    @Json(name = "receiverJuridicalName")
    val receiverJuridicalName: String?,
    @Json(name = "paymentPurpose")
    val paymentPurpose: String?,
    @Json(name = "mcc")
    val mcc: Int?,
    @Json(name = "transfer")
    val transfer: ProductBalanceDTO?,
    @Json(name = "redirectUrl")
    val redirectUrl: String?,
    @Json(name = "payloadQrcHub")
    val payloadQrcHub: String?,
    @Json(name = "payloadQrc")
    val payloadQrc: String?,
    @Json(name = "recipientBankName")
    val recipientBankName: String?,
    @Json(name = "contractId")
    val contractId: Int?
)
