/*
 * Holds three non-null label and hint strings for the optional infoMb block of PayeeFormInfoDTO.
 */
package ru.melsarel.brs2.rest_api.model.payments.subscription

import com.squareup.moshi.Json

data class PayeeFormMobileInfoDTO(
    @Json(name = "labelField") val labelField: String,
    @Json(name = "labelHint") val labelHint: String,
    @Json(name = "questionHint") val questionHint: String
)
