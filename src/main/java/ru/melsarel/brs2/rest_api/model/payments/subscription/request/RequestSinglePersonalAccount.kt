package ru.melsarel.brs2.rest_api.model.payments.subscription.request

import com.squareup.moshi.Json

/**
 * Asks the server to validate one personal account (document) number of a subscription.
 */
data class RequestSinglePersonalAccount(
    @Json(name = "documentNumber") val documentNumber: String
)
