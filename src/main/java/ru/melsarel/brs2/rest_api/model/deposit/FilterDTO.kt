/*
 * Groups eight deposit filters read by Moshi, each typed by its value: product, integer, string or
 * boolean.
 */
package ru.melsarel.brs2.rest_api.model.deposit

import com.squareup.moshi.Json

/**
 * Amount and term share the integer item type, while currency and percent payment term share the
 * string type.
 */
data class FilterDTO(
    @Json(name = "sourceProduct") val sourceProduct: FilterItemProductDTO,
    @Json(name = "depositAmount") val depositAmount: FilterItemIntDTO,
    @Json(name = "currency") val currency: FilterItemStringDTO,
    @Json(name = "depositTerm") val depositTerm: FilterItemIntDTO,
    @Json(name = "percentPaymentTerm") val percentPaymentTerm: FilterItemStringDTO,
    @Json(name = "partialWithdrawal") val partialWithdrawal: FilterItemBoolDTO,
    @Json(name = "replenish") val replenish: FilterItemBoolDTO,
    @Json(name = "capitalizeOption") val capitalizeOption: FilterItemBoolDTO
)
