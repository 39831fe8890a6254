/*
 * Request body for signing a credit card order, read and written as JSON by Moshi under the key
 * names set in each @Json annotation.
 */
package ru.melsarel.brs2.rest_api.model.credit_card

import com.squareup.moshi.Json

/**
 * Only orderId is non-nullable; every other field, including the list and map, may be null.
 */
data class RequestSignCreditCardOrder(
    @Json(name = "orderId") val orderId: Int,
    @Json(name = "additionalCard") val additionalCard: Boolean?,
    @Json(name = "mobilePhone") val mobilePhone: String?,
    @Json(name = "smsServiceActivated") val smsServiceActivated: Boolean?,
    @Json(name = "insurancePrograms") val insurancePrograms: List<Int>?,
    @Json(name = "bankConditionsAgree") val bankConditionsAgree: Boolean?,
    @Json(name = "bkiAgree") val bkiAgree: Boolean?,
    @Json(name = "disclaimerConditions") val disclaimerConditions: Map<String, Boolean>?,
)
