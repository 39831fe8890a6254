/*
 * Carries ESIA banner flags and texts. Every field is nullable, so a missing key gives null rather
 * than false and callers must pick a default.
 */
package ru.melsarel.brs2.rest_api.model.esia

import com.squareup.moshi.Json

data class ResponseEsiaBannerVisibility(
    @Json(name = "isEsiaBannerShow") val isEsiaBannerShow: Boolean?,
    @Json(name = "isEsiaAgreement") val isEsiaAgreement: Boolean?,
    @Json(name = "esiaBannerTitle") val esiaBannerTitle: String?,
    @Json(name = "esiaBannerText") val esiaBannerText: String?,
    @Json(name = "esiaWithoutAgreementText") val esiaWithoutAgreementText: String?,
    @Json(name = "isEsiaAgreementMandatory") val isEsiaAgreementMandatory: Boolean?
)
