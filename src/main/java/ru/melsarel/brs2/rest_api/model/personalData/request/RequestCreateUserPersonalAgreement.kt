/*
 * Moshi request body recording a user's agreement choice as an integer type and flag, with
 * optional document link and title.
 */
package ru.melsarel.brs2.rest_api.model.personalData.request

import com.squareup.moshi.Json

data class RequestCreateUserPersonalAgreement(
    @Json(name = "acceptType") val acceptType: Int,
    @Json(name = "flag") val flag: Boolean,
    @Json(name = "documentLink") val documentLink: String?,
    @Json(name = "documentTitle") val documentTitle: String?
)
