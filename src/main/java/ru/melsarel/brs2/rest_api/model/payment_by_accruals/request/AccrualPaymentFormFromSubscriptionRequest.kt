/*
 * Request body for an accrual payment form built from a subscription; the payee, internal and
 * subscription ids are all required Long values.
 */
package ru.melsarel.brs2.rest_api.model.payment_by_accruals.request

import com.squareup.moshi.Json

data class AccrualPaymentFormFromSubscriptionRequest(
    @Json(name = "payeeId")
    val payeeId: Long,
    @Json(name = "internalId")
    val internalId: Long,
    @Json(name = "subscriptionId")
    val subscriptionId: Long
)
