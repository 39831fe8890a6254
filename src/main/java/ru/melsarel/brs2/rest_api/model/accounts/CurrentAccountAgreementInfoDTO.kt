/*
 * Holds an agreement option's text, a Boolean position flag and a non-null list of conditions, as
 * mapped from JSON by Moshi.
 */
package ru.melsarel.brs2.rest_api.model.accounts

import com.squareup.moshi.Json

data class CurrentAccountAgreementInfoDTO(
    @Json(name = "optionText") val optionText: String,
    @Json(name = "optionPosition") val optionPosition: Boolean,
    @Json(name = "conditions") val conditions: List<CurrentAccountConditionDTO>
)
