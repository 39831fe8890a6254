/*
 * Wraps one non-null isActivated flag that Moshi maps from JSON.
 */
package ru.melsarel.brs2.rest_api.model.fast_payment

import com.squareup.moshi.Json

data class FastPaymentTransferActivityDTO(
    @Json(name = "isActivated")
    val isActivated: Boolean,
)
