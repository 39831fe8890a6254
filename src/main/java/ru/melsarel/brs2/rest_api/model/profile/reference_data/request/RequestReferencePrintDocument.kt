/*
 * Request body with an integer otchNumber; blanks and params are sent as plain strings, not as
 * structured JSON.
 */
package ru.melsarel.brs2.rest_api.model.profile.reference_data.request

import com.squareup.moshi.Json

data class RequestReferencePrintDocument (
    @Json(name = "otchNumber")
    val otchNumber: Int,
    @Json(name = "blanks")
    val blanks: String,
    @Json(name = "params")
    val params: String
)
