/*
 * Wraps an amount-and-currency value with a flag read from the JSON key "required", exposed as
 * requires.
 */
package ru.melsarel.brs2.rest_api.model.general_DTO.product.balance

import com.squareup.moshi.Json

data class FieldWrapperBalanceDTO(
    @Json(name = "value") val value: FieldWrapperValueBalanceDTO?,
    @Json(name = "required") val requires: Boolean
)
