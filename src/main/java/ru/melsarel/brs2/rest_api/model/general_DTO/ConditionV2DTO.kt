/*
 * Moshi maps a JSON condition's URL, name and order onto this class; only order is non-nullable.
 */
package ru.melsarel.brs2.rest_api.model.general_DTO

import com.squareup.moshi.Json

data class ConditionV2DTO(
    @Json(name = "conditionUrl") val conditionUrl: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "order") val order: Int
)
