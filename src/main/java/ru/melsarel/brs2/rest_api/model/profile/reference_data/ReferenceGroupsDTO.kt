/*
 * Holds the top-level reference payload, with references outside any group, a list of groups and a
 * text field, each nullable.
 */
package ru.melsarel.brs2.rest_api.model.profile.reference_data

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.profile.reference_data.response.ReferenceDTO

/**
 * Each group nests its own ReferenceGroupDTO, while referencesWithoutGroup holds ReferenceDTO
 * items directly.
 */
data class ReferenceGroupsDTO(
    @Json(name = "referencesWithoutGroup") val referencesWithoutGroup: List<ReferenceDTO>?,
    @Json(name = "groups") val groups: List<ReferenceGroupDTO>?,
    @Json(name = "emptyListText") val emptyListText: String?,
)
