/*
 * Request body for paying an accrual. It carries the payee, the session, the account attribute,
 * the product and funds values, a message and further attribute properties. Each is written under
 * a Moshi name that matches its Kotlin name.
 */
package ru.melsarel.brs2.rest_api.model.dynamic_subscriptions.request

import com.squareup.moshi.Json

class RequestDynamicAccrualPayment(
    @Json(name = "payeeId")
    val payeeId: Int,
    @Json(name = "awSessionId")
    val awSessionId: String,
    @Json(name = "account")
    val account: RequestDynamicSubscriptionAttribute,
    @Json(name = "fieldValues")
    val fieldValues: PaymentFieldValuesDTO,
    @Json(name = "message")
    val message: String,
    @Json(name = "properties")
    val properties: List<RequestDynamicSubscriptionAttribute>,
)
