/*
 * Moshi-mapped payload for one auto-payment phase, pairing typed field values with an untyped
 * paylogic map; only operationId and otpValue may be null.
 */
package ru.melsarel.brs2.rest_api.model.general_DTO

import com.squareup.moshi.Json

data class AutoPayFieldsDTO(
    @Json(name = "fieldValues") val fieldValues: AutoPayFieldValueDTO,
    @Json(name = "paylogicField") val paylogicField: Map<String, Any?>,
    @Json(name = "phaseIndex") val phaseIndex: Int,
    @Json(name = "receiverId") val receiverId: Int,
    @Json(name = "operationId") val operationId: Int?,
    @Json(name = "otpValue") val otpValue: String? = null
)
