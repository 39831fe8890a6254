/*
 * Wraps one ReferenceGroupsDTO value in an immutable data class with no JSON annotations.
 */
package ru.melsarel.brs2.rest_api.model.profile.reference_data.response

import ru.melsarel.brs2.rest_api.model.profile.reference_data.ReferenceGroupsDTO

data class ResponseReferenceGroups(
    val dto: ReferenceGroupsDTO
)
