/*
 * Groups ArrestDTO entries with a mail theme and address, all read from JSON by Moshi.
 */
package ru.melsarel.brs2.rest_api.model.product

import com.squareup.moshi.Json

data class ArrestInfoDTO(

    @Json(name = "mailTheme") val mailTheme: String?,

    @Json(name = "mailAddress") val mailAddress: String?,

    @Json(name = "arrests") val arrests: List<ArrestDTO>?
)
