/*
 * Holds one name-value pair of strings, both declared non-null.
 */
package ru.melsarel.brs2.rest_api.model.deposit

import com.squareup.moshi.Json

data class OperationParameterListDTO(
    @Json(name = "name") val name: String,
    @Json(name = "value") val value: String
)
