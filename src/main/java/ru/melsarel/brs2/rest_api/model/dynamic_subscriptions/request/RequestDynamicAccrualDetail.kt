/*
 * Request body asking for accrual details for a payee within a session, with attribute properties
 * and a subscriptionId that may be null.
 */
package ru.melsarel.brs2.rest_api.model.dynamic_subscriptions.request

import com.squareup.moshi.Json

class RequestDynamicAccrualDetail(
    @Json(name = "payeeId")
    val payeeId: Int,
    @Json(name = "awSessionId")
    val awSessionId: String,
    @Json(name = "properties")
    val properties: List<RequestDynamicSubscriptionAttribute>,
    @Json(name = "subscriptionId")
    val subscriptionId: Long?
)
