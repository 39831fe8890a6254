/*
 * Wrapper with a nullable string value and a flag read from the JSON key "required".
 */
package ru.melsarel.brs2.rest_api.model.general_DTO.product.balance

import com.squareup.moshi.Json

data class FieldWrapperValueStringDTO(
    @Json(name = "value") val value: String?,
    @Json(name = "required") val requires: Boolean
)
