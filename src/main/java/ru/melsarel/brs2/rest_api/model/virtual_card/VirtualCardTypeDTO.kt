/*
 * Moshi model for one virtual card type: paymentSystem, currency, bin and a minLimit to maxLimit
 * range; every field is nullable.
 */
package ru.melsarel.brs2.rest_api.model.virtual_card

import com.squareup.moshi.Json

data class VirtualCardTypeDTO(
    @Json(name = "paymentSystem")
    val paymentSystem: String?,

    @Json(name = "currency")
    val currency: String?,

    @Json(name = "minLimit")
    val minLimit: Double?,

    @Json(name = "maxLimit")
    val maxLimit: Double?,

    @Json(name = "bin")
    val bin: String?
)
