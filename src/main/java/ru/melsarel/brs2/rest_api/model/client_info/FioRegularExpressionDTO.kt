/*
 * Holds one string per name part (first, last, patronymic) under same-named JSON keys, each
 * nullable.
 */
package ru.melsarel.brs2.rest_api.model.client_info

import com.squareup.moshi.Json

data class FioRegularExpressionDTO(
        @Json(name = "firstName") val firstName: String?,
        @Json(name = "lastName") val lastName: String?,
        @Json(name = "patronymic") val patronymic: String?
)
