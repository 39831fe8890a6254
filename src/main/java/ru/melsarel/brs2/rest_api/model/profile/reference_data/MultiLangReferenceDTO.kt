/*
 * Holds two lists of the same reference type, one under the "rus" key and one under "eng".
 */
package ru.melsarel.brs2.rest_api.model.profile.reference_data

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.profile.reference_data.response.ReferenceDTO

data class MultiLangReferenceDTO(
    @Json(name = "rus") val rus: List<ReferenceDTO>,
    @Json(name = "eng") val eng: List<ReferenceDTO>
)
