/*
 * Request body sending one letter code string, also under the JSON key code.
 */
package ru.melsarel.brs2.rest_api.model.personalData.request

import com.squareup.moshi.Json

data class RequestChangeLetterCode(
    @Json(name = "code")
    val code: String
)
