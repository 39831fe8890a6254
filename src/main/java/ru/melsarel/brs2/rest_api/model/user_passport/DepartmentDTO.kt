/*
 * Holds a department's description and code, both non-null strings bound by Moshi.
 */
package ru.melsarel.brs2.rest_api.model.user_passport

import com.squareup.moshi.Json

data class DepartmentDTO(
    @Json(name = "description")
    val description: String,
    @Json(name = "code")
    val code: String
)
