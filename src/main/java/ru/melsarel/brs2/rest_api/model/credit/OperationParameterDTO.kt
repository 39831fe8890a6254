/*
 * Carries one operation parameter as a non-null name and value pair.
 */
package ru.melsarel.brs2.rest_api.model.credit

import com.squareup.moshi.Json

data class OperationParameterDTO(
    @Json(name = "name")    val name: String,
    @Json(name = "value")   val value: String
)
