/*
 * Rejection reason as a numeric id and description, both nullable.
 */
package ru.melsarel.brs2.rest_api.model.showcase

import com.squareup.moshi.Json

data class RejectionDTO(
    @Json(name = "id")
    val id: Int?,
    @Json(name = "description")
    val description: String?
)
