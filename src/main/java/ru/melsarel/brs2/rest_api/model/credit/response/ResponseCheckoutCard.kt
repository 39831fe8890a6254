/*
 * Wraps a single non-null flag, isHaveCard, with no @Json name set on it.
 */
package ru.melsarel.brs2.rest_api.model.credit.response

data class ResponseCheckoutCard(
    val isHaveCard: Boolean
)
