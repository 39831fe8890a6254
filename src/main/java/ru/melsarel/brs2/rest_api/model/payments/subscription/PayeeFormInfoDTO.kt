/*
 * Carries payee form settings: id field label, regex, max length, hint, an optional mask and
 * optional mobile info.
 */
package ru.melsarel.brs2.rest_api.model.payments.subscription

import com.squareup.moshi.Json

/**
 * Only customInputMask and infoMb accept null.
 */
data class PayeeFormInfoDTO(
    @Json(name = "idFieldLabel") val idFieldLabel: String,
    @Json(name = "insAvailable") val insAvailable: Boolean,
    @Json(name = "customRegExp") val customRegExp: String,
    @Json(name = "customInputMask") val customInputMask: CustomInputMarkDTO?,
    @Json(name = "maxLength") val maxLength: Int,
    @Json(name = "underLineHint") val underLineHint: String,
    @Json(name = "infoMb") val infoMb: PayeeFormMobileInfoDTO?
)
