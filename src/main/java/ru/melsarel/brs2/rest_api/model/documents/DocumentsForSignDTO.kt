/*
 * Holds one document awaiting signature as Moshi reads it from JSON, and every field is nullable,
 * so missing keys become null.
 */
package ru.melsarel.brs2.rest_api.model.documents

import com.squareup.moshi.Json

data class DocumentsForSignDTO(
    @Json(name = "id")
    val id: Long?,

    @Json(name = "topic")
    val topic: String?,

    @Json(name = "createDate")
    val createDate: String?,

    @Json(name = "productType")
    val productType: String?,

    @Json(name = "screen")
    val screen: Int?,

    @Json(name = "mayBeDeclined")
    val mayBeDeclined: Boolean?
)
