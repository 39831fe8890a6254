/*
 * Moshi maps the JSON key subscriptionId onto a non-null Long subscriptionId.
 */
package ru.melsarel.brs2.rest_api.model.subscriptions

import com.squareup.moshi.Json

data class CreateSubscriptionResponseDTO(
	@Json(name = "subscriptionId") val subscriptionId: Long
)
