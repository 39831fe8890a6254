/*
 * Request body sending one hash string under the JSON key hash.
 */
package ru.melsarel.brs2.rest_api.model.personalData.request

import com.squareup.moshi.Json

data class RequestConfirmEmail(
    @Json(name = "hash")
    val hash: String
)
