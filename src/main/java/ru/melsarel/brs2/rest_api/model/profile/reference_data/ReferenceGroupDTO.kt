/*
 * Models a numbered, named group whose references come as a plain list, a per-language pair of
 * lists, or both, and either one may be null.
 */
package ru.melsarel.brs2.rest_api.model.profile.reference_data

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.profile.reference_data.response.ReferenceDTO

data class ReferenceGroupDTO(
    @Json(name = "groupId") val groupId: Int,
    @Json(name = "name") val name: String,
    @Json(name = "references") val references: List<ReferenceDTO>?,
    @Json(name = "multilangReference") val multilangReference: MultiLangReferenceDTO?,
)
