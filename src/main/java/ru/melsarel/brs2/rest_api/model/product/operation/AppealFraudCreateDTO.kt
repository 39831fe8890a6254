/*
 * Moshi maps the JSON "otpId" number into this holder's non-null Int property.
 */
package ru.melsarel.brs2.rest_api.model.product.operation

import com.squareup.moshi.Json

data class AppealFraudCreateDTO(
    @Json(name = "otpId") val otpId: Int
)
