/*
 * JSON model read by Moshi for one credit insurance option; only code is required, and every other
 * field may be absent or null.
 */
package ru.melsarel.brs2.rest_api.model.cash_credit

import com.squareup.moshi.Json

data class CreditInsuranceTypeDTO(
    @Json(name = "code") val code: String,
    @Json(name = "label") val label: String?,
    @Json(name = "subLabel") val subLabel: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "isSuggested") val isSuggested: Boolean?,
    @Json(name = "isBeneficial") val isBeneficial: Boolean?,
    @Json(name = "order") val order: Int?
)
