/*
 * Wraps one CheckCardLimitDTO as the only property of a request body.
 */
package ru.melsarel.brs2.rest_api.model.external_transfer.request

data class RequestCheckCardLimit(
    val checkCardLimit: CheckCardLimitDTO
)
