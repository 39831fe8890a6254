/*
 * Wraps the JSON suggestions array as a list of organization records.
 */
package ru.melsarel.brs2.rest_api.model.client_info

import com.squareup.moshi.Json

data class OrganizationSuggestionsDTO(
        @Json(name = "suggestions") val suggestions: List<OrganizationInfoDTO>
)
