/*
 * Holds the server's JSON reply confirming a foreign fast payment, read through Moshi with each
 * @Json key matching its property name.
 */
package ru.melsarel.brs2.rest_api.model.fast_payment

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.ProductBalanceDTO

/**
 * Every field is nullable, so callers must handle a missing status, amount, redirect link or
 * image.
 */
data class ForeignFastPaymentConfirmationDTO(
    @Json(name = "status")
    val status: String?,
    @Json(name = "foreignAmount")
    val foreignAmount: ProductBalanceDTO?,
    @Json(name = "transfer")
    val transfer: ProductBalanceDTO?,
    @Json(name = "receiverName")
    val receiverName: String?,
    @Json(name = "paymentPurpose")
    val paymentPurpose: String?,
    @Json(name = "redirectUrl")
    val redirectUrl: String?,
    @Json(name = "image")
    val image: ImageDTO?
)
