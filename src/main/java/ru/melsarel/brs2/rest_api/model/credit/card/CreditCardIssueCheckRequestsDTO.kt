/*
 * Moshi-mapped result of checking whether credit card issue requests already exist, with a message
 * that may be null.
 */
package ru.melsarel.brs2.rest_api.model.credit.card

import com.squareup.moshi.Json

data class CreditCardIssueCheckRequestsDTO(
        @Json(name = "isRequestsAlreadyExist")
        val isRequestsAlreadyExist: Boolean,
        @Json(name = "message")
        val message: String?
)
