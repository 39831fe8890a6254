/*
 * Bounds the credit checkout amount between required min and max values.
 */
package ru.melsarel.brs2.rest_api.model.general_DTO.credit

import com.squareup.moshi.Json

data class CreditCheckoutAmountDTO(
    @Json(name = "min") val min: Double,
    @Json(name = "max") val max: Double,
    @Json(name = "defaultAmount") val defaultAmount: Double?
)
