/*
 * Request body sending one apin string under the JSON key apin.
 */
package ru.melsarel.brs2.rest_api.model.personalData.request

import com.squareup.moshi.Json

data class RequestChangeApin(
    @Json(name = "apin")
    val apin: String
)
