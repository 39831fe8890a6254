/*
 * Wraps the single boolean outcome of a card limit check.
 */
package ru.melsarel.brs2.rest_api.model.external_transfer.response

data class ResponseCheckCardLimit(
    val isCheckCardLimit: Boolean
)
