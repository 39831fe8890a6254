/*
 * Request body with the new number as phoneNew and a required phoneSmsChange flag.
 */
package ru.melsarel.brs2.rest_api.model.personalData.request

import com.squareup.moshi.Json

data class RequestChangePersonalPhoneNumber(
    @Json(name = "phoneNew")
    val phoneNew: String,
    @Json(name = "phoneSmsChange")
    val phoneSmsChange: Boolean
)
