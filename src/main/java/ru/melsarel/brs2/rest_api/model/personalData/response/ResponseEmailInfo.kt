/*
 * Email response with three nullable fields and no defaults, so each must be passed explicitly.
 */
package ru.melsarel.brs2.rest_api.model.personalData.response

import com.squareup.moshi.Json

data class ResponseEmailInfo(
    @Json(name = "email") val email: String?,
    @Json(name = "isVerified") val isVerified: Boolean?,
    @Json(name = "isSigned") val isSigned: Boolean?,
)
