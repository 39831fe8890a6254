/*
 * Holds four non-null string fields; each @Json name matches its property name, so renaming a
 * property leaves the JSON key unchanged.
 */
package ru.melsarel.brs2.rest_api.model.profile.susbscriptions

import com.squareup.moshi.Json

data class SubscriptionDTO(
    @Json(name = "documentNumber")
    val documentNumber: String,
    @Json(name = "documentCode")
    val documentCode: String,
    @Json(name = "subscriptionId")
    val subscriptionId: String,
    @Json(name = "documentNumberNotMasked")
    val documentNumberNotMasked: String,
)
