/*
 * Holds a term as a day count plus a signTerm string.
 */
package ru.melsarel.brs2.rest_api.model.deposit

import com.squareup.moshi.Json

data class TermDTO(
    @Json(name = "days") val days: Int,
    @Json(name = "signTerm") val signTerm: String
)
