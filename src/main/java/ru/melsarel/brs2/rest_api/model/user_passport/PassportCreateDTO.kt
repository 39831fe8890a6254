/*
 * Gathers passport series, number and issue date with a nested owner, department and document list
 * into one Moshi-mapped body.
 */
package ru.melsarel.brs2.rest_api.model.user_passport

import com.squareup.moshi.Json

/**
 * Only owner is nullable; documents may still be empty.
 */
data class PassportCreateDTO(
    @Json(name = "series")
    val series: String,
    @Json(name = "number")
    val number: String,
    @Json(name = "issueDate")
    val issueDate: String,
    @Json(name = "owner")
    val owner: OwnerDTO?,
    @Json(name = "department")
    val department: DepartmentDTO,
    @Json(name = "documents")
    val documents: List<DocumentsDTO>,
    @Json(name = "changeRegistration")
    val changeRegistration: Boolean
)
