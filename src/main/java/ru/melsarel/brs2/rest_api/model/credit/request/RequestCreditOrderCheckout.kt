/*
 * Carries a checkout request for the order identified by orderId, with Moshi keys matching the
 * property names. Only document is nullable, and no field has a default, so every argument must be
 * passed.
 */
package ru.melsarel.brs2.rest_api.model.credit.request

import com.squareup.moshi.Json

data class RequestCreditOrderCheckout(
    @Json(name = "orderId")
    val orderId: Int,
    @Json(name = "amount")
    val amount: Double,
    @Json(name = "term")
    val term: Int,
    @Json(name = "email")
    val email: String,
    @Json(name = "document")
    val document: String?,
    @Json(name = "connectInsurance")
    val connectInsurance: Boolean,
    @Json(name = "smsServiceActivated")
    val smsServiceActivated: Boolean,
    @Json(name = "disclaimerConditions")
    val disclaimerConditions: Map<String, Boolean>
)
