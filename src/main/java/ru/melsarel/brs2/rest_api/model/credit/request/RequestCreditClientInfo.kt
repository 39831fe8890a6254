/*
 * Holds one credit order's client checks and income amounts, mapped by Moshi to and from the JSON
 * keys named in each annotation.
 */
package ru.melsarel.brs2.rest_api.model.credit.request

import com.squareup.moshi.Json

/**
 * The six address, status and phone flags may be null, but Moshi rejects null for the
 * documented-amount flag, both amounts and orderId.
 */
data class RequestCreditClientInfo(
    @Json(name = "homeAddressConfirmed") val homeAddressConfirmed: Boolean?,
    @Json(name = "registrationAddressConfirmed") val registrationAddressConfirmed: Boolean?,
    @Json(name = "socialStatusConfirmed") val socialStatusConfirmed: Boolean?,
    @Json(name = "workPlaceConfirmed") val workPlaceConfirmed: Boolean?,
    @Json(name = "phoneNumberConfirmed") val phoneNumberConfirmed: Boolean?,
    @Json(name = "addPhoneNumberConfirmed") val addPhoneNumberConfirmed: Boolean?,
    @Json(name = "documentedAmountConfirmed") val documentedAmountConfirmed: Boolean,
    @Json(name = "amount") val amount: Double,
    @Json(name = "documentedAmount") val documentedAmount: Double,
    @Json(name = "orderId") val orderId: Int
)
