/*
 * Carries one nullable "transferDate" JSON number, held as a Long.
 */
package ru.melsarel.brs2.rest_api.model.events

import com.squareup.moshi.Json

data class DeferredDetailsDTO(
    @Json(name = "transferDate") val transferDate: Long?
)
