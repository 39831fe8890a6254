/*
 * Wraps the JSON suggestions array as a non-null list of address entries.
 */
package ru.melsarel.brs2.rest_api.model.client_info

import com.squareup.moshi.Json

data class OrganizationAddressSuggestionsDTO(
        @Json(name = "suggestions") val suggestions: List<OrganizationAddressInfoDTO>
)
