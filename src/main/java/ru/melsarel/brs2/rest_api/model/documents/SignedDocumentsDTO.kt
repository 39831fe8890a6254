/*
 * Moshi-mapped record for one signed document; every field is nullable, so any key may be missing
 * or null, and both dates stay unparsed strings.
 */
package ru.melsarel.brs2.rest_api.model.documents

import com.squareup.moshi.Json

data class SignedDocumentsDTO(
    @Json(name = "id")
    val id: Long?,
    @Json(name = "topic")
    val topic: String?,
    @Json(name = "createDate")
    val createDate: String?,
    @Json(name = "saveDate")
    val saveDate: String?,
    @Json(name = "productType")
    val productType: String?,
    @Json(name = "isForViewOnly")
    val isForViewOnly: Boolean?,
    @Json(name = "isNew")
    val isNew: Boolean?
)
