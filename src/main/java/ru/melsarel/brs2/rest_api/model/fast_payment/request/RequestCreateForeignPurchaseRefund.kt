/*
 * Holds a refund request for a foreign fast-payment purchase, and Moshi maps each field to the
 * JSON key named in its annotation.
 */
package ru.melsarel.brs2.rest_api.model.fast_payment.request

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.ProductBalanceDTO

/**
 * Every field is nullable, so a partly filled refund can still be built; callers must check which
 * values the endpoint needs.
 */
data class RequestCreateForeignPurchaseRefund(
    @Json(name = "payloadId") val payloadId: String?,
    @Json(name = "refundId") val refundId: String?,
    @Json(name = "foreignAmount") val foreignAmount: ProductBalanceDTO?,
    @Json(name = "rate") val rate: Double?,
    @Json(name = "receiverName") val receiverName: String?,
    @Json(name = "payloadQrcHub") val payloadQrcHub: String?
)
