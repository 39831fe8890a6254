/*
 * Moshi-mapped request body for issuing a debit card: product id, payment system and currency are
 * required, and a nested name object plus SMS and email contact fields are optional.
 */
package ru.melsarel.brs2.rest_api.model.debit_card.request

import com.squareup.moshi.Json

/**
 * Optional fields default to null so callers may omit them, and Moshi leaves null properties out
 * of the JSON unless serializeNulls is enabled.
 */
data class RequestIssueDebitCard(
    @Json(name = "displayProductId") val displayProductId: Int,
    @Json(name = "clientLatinInfo") val clientLatinInfo: ClientLatinInfoDTO? = null,
    @Json(name = "paymentSystem") val paymentSystem: String,
    @Json(name = "currencyCode") val currencyCode: String,
    @Json(name = "activatedSmsService") val activatedSmsService: Boolean? = null,
    @Json(name = "mobilePhone") val mobilePhone: String? = null,
    @Json(name = "subscribeEmailInfo") val subscribeEmailInfo: Boolean? = null,
    @Json(name = "email") val email: String? = null
)
