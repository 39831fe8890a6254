/*
 * Wraps the confirmationType JSON value as a single, non-nullable string.
 */
package ru.melsarel.brs2.rest_api.model.personalData.response

import com.squareup.moshi.Json

data class ResponseMobileConfirmationType(
    @Json(name = "confirmationType") val confirmationType: String,
)
