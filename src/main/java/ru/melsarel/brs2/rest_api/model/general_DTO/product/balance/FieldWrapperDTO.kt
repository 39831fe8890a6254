/*
 * Same wrapper shape as the balance one, but the value is untyped, so any JSON value fits.
 */
package ru.melsarel.brs2.rest_api.model.general_DTO.product.balance

import com.squareup.moshi.Json

data class FieldWrapperDTO(
    @Json(name = "value") val value: Any?,
    @Json(name = "required") val requires: Boolean
)
