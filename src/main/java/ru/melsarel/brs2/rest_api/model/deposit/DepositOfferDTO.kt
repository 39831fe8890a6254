/*
 * Describes one deposit offer read by Moshi from JSON: identifiers, rates, replenishment,
 * withdrawal and capitalization flags, amount limits, terms and currency, with currency and
 * deposit period as nested objects.
 */
package ru.melsarel.brs2.rest_api.model.deposit

import com.squareup.moshi.Json

/**
 * Only text is nullable, and no field has a default, so under Moshi's Kotlin support a payload
 * that omits or nulls any other field fails to parse; maxLimit is a Long, while minLimit is an
 * Int.
 */
data class DepositOfferDTO (
    @Json(name = "productTemplateValueId") val productTemplateValueId: Int,
    @Json(name = "name") val name: String,
    @Json(name = "rate") val rate: Float,
    @Json(name = "text") val text: String?,
    @Json(name = "replenish") val replenish: Boolean,
    @Json(name = "partialWithdrawal") val partialWithdrawal: Boolean,
    @Json(name = "minLimit") val minLimit: Int,
    @Json(name = "earlyWithdrawRate") val earlyWithdrawRate: Float,
    @Json(name = "capitalize") val capitalize: Boolean,
    @Json(name = "replenishPeriod") val replenishPeriod: Int,
    @Json(name = "replenishDescription") val replenishDescription: String,
    @Json(name = "currency") val currency: CurrencyDTO,
    @Json(name = "minTerm") val minTerm: Int,
    @Json(name = "term") val term: Int,
    @Json(name = "depositPeriod") val depositPeriod: DepositPeriodDTO,
    @Json(name = "maxLimit") val maxLimit: Long,
    @Json(name = "productId") val productId: Int,
    @Json(name = "isImperia") val isImperia: Boolean,
    @Json(name = "autoProlongNumber") val autoProlongNumber: Int
)
