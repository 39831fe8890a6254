/*
 * Moshi request body carrying only a Long operation identifier under the key operationId.
 */
package ru.melsarel.brs2.rest_api.model.personalData.request

import com.squareup.moshi.Json

data class RequestPersonalDataAgreementV2(
    @Json(name = "operationId") val operationId: Long,
)
