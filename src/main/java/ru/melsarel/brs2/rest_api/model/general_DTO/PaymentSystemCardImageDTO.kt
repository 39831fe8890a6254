/*
 * Moshi-mapped card artwork for one payment system: the system name, its ImageDTO and an
 * isSignAvailable flag.
 */
package ru.melsarel.brs2.rest_api.model.general_DTO

import com.squareup.moshi.Json

data class PaymentSystemCardImageDTO (
        @Json(name = "paymentSystem")
        val paymentSystem: String,
        @Json(name = "image")
        val image: ImageDTO,
        @Json(name = "isSignAvailable")
        val isSignAvailable: Boolean
)
