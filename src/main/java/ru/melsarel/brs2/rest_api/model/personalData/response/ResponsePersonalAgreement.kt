/*
 * Maps an agreement reply whose accept flag and pdfUrl may be null.
 */
package ru.melsarel.brs2.rest_api.model.personalData.response

import com.squareup.moshi.Json

data class ResponsePersonalAgreement(
    @Json(name = "accept") val accept: Boolean?,
    @Json(name = "pdfUrl") val pdfUrl: String?,
)
