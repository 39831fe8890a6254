/*
 * Carries credit card confirmation details decoded by Moshi, each property bound to the JSON key
 * named in its @Json annotation.
 */
package ru.melsarel.brs2.rest_api.model.application_on_card

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO

/**
 * Every property is nullable with no default, so a missing or null key decodes to null rather than
 * failing the whole response.
 */
data class ResponseCreditCardConfirmSign(
    @Json(name = "image") val image: ImageDTO?,
    @Json(name = "deliveryAddress") val deliveryAddress: String?,
    @Json(name = "issueType") val issueType: String?,
    @Json(name = "accountNumber") val accountNumber: String?,
    @Json(name = "contractNumber") val contractNumber: Long?,
    @Json(name = "productName") val productName: String?,
    @Json(name = "approvedLimit") val approvedLimit: Double?,
    @Json(name = "currency") val currency: String?,
    @Json(name = "currencyName") val currencyName: String?,
    @Json(name = "paymentSystem") val paymentSystem: String?,
    @Json(name = "paymentSystemName") val paymentSystemName: String?,
    @Json(name = "tariffPlan") val tariffPlan: String?
)
