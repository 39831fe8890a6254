/*
 * Holds one credit card insurance option parsed by Moshi; only insuranceId is non-null, while the
 * three text fields may be null.
 */
package ru.melsarel.brs2.rest_api.model.credit.response

import com.squareup.moshi.Json

data class CreditCardInsuranceProgramDTO(
    @Json(name = "insuranceId") val insuranceId: Int,
    @Json(name = "insuranceName") val insuranceName: String?,
    @Json(name = "insuranceHint") val insuranceHint: String?,
    @Json(name = "insuranceUnderlineHint") val insuranceUnderlineHint: String?
)
