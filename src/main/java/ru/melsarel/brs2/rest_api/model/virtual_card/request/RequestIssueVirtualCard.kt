/*
 * Request body for issuing a virtual card, serialized by Moshi with each JSON key matching its
 * Kotlin property name.
 */
package ru.melsarel.brs2.rest_api.model.virtual_card.request

import com.squareup.moshi.Json

import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO

/**
 * Only cardNumberPart may be null; the remaining fields are non-null.
 */
data class RequestIssueVirtualCard(
    @Json(name = "subtype")
    val subtype: String,
    @Json(name = "source")
    val source: ProductIdDTO,
    @Json(name = "paymentSystem")
    val paymentSystem: String,
    @Json(name = "currency")
    val currency: String,
    @Json(name = "amount")
    val amount: Double,
    @Json(name = "cardNumberPart")
    val cardNumberPart: String?
)
