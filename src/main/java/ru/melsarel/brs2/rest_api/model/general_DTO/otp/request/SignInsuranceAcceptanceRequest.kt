/*
 * Moshi request body with a single integer actionId field.
 */
package ru.melsarel.brs2.rest_api.model.general_DTO.otp.request

import com.squareup.moshi.Json

data class SignInsuranceAcceptanceRequest(
    @Json(name = "actionId")
    val actionId: Int
)
