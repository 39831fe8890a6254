/*
 * Moshi request body that sends only the insuranceId for client acceptance.
 */
package ru.melsarel.brs2.rest_api.model.insurance.request

import com.squareup.moshi.Json

data class RequestCreateInsuranceSportClientAcceptance(
    @Json(name = "insuranceId") val insuranceId: Int
)
