/*
 * Moshi-mapped response describing the card after signing: its account, contract, product, limit,
 * payment system, tariff, currency, delivery and address.
 */
package ru.melsarel.brs2.rest_api.model.credit_card

import com.squareup.moshi.Json

/**
 * Every field is nullable, so callers must handle any of them being null; contractNumber is a Long
 * and approvedLimit a Double.
 */
data class ResponseCreditCardSignConfirm(
    @Json(name = "accountNumber") val accountNumber: String?,
    @Json(name = "contractNumber") val contractNumber: Long?,
    @Json(name = "productName") val productName: String?,
    @Json(name = "approvedLimit") val approvedLimit: Double?,
    @Json(name = "paymentSystem") val paymentSystem: String?,
    @Json(name = "tariffPlan") val tariffPlan: String?,
    @Json(name = "currency") val currency: String?,
    @Json(name = "currencyName") val currencyName: String?,
    @Json(name = "infoText") val infoText: String?,
    @Json(name = "deliveryType") val deliveryType: String?,
    @Json(name = "address") val address: String?
)
