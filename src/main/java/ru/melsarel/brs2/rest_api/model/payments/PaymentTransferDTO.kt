/*
 * Carries one payment transfer option as Moshi reads it from JSON; only name may be null.
 */
package ru.melsarel.brs2.rest_api.model.payments

import com.squareup.moshi.Json

data class PaymentTransferDTO(
    @Json(name="code") val code: String,
    @Json(name="name") val name: String?,
    @Json(name="displayButton") val displayButton: Boolean,
    @Json(name="type") val type: String,
)
