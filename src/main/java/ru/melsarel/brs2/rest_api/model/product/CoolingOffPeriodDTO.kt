/*
 * Carries a cooling-off period type and an info message, both nullable strings read by Moshi.
 */
package ru.melsarel.brs2.rest_api.model.product

import com.squareup.moshi.Json

data class CoolingOffPeriodDTO(

    @Json(name = "coolingOffPeriodType") val coolingOffPeriodType: String?,

    @Json(name = "infoMessage") val infoMessage: String?
)
