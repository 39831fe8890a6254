/*
 * Holds one target card as Moshi reads it from JSON, with each property bound to the key in its
 * @Json annotation. Dates such as expireDate and createDt stay raw strings and are not parsed.
 */
package ru.melsarel.brs2.rest_api.model.fast_payment

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO

/**
 * Every property is nullable, so a missing or null key yields null. The credit amounts are Int, so
 * fractional numbers there fail to parse.
 */
data class TargetCardDTO(
    @Json(name = "productId") val productId: ProductIdDTO?,
    @Json(name = "caption") val caption: String?,
    @Json(name = "image") val image: ImageDTO?,
    @Json(name = "cardTypeCode") val cardTypeCode: String?,
    @Json(name = "cardNumber") val cardNumber: String?,
    @Json(name = "accountNumber") val accountNumber: String?,
    @Json(name = "contractNumber") val contractNumber: String?,
    @Json(name = "isoCurrency") val isoCurrency: String?,
    @Json(name = "paymentSystem") val paymentSystem: String?,
    @Json(name = "expireDate") val expireDate: String?,
    @Json(name = "createDt") val createDt: String?,
    @Json(name = "repaymentCreditAmount") val repaymentCreditAmount: Int?,
    @Json(name = "totalCreditAmount") val totalCreditAmount: Int?,
    @Json(name = "multi") val multi: Boolean?,
    @Json(name = "signedDate") val signedDate: String?,
    @Json(name = "isAdditionalCard") val isAdditionalCard: Boolean?,
    @Json(name = "isHidden") val isHidden: Boolean?,
    @Json(name = "favorite") val favorite: Boolean?
)
