/*
 * Holds one Moshi-mapped step of a session: step number, image, payee data, and attribute and
 * field lists.
 */
package ru.melsarel.brs2.rest_api.model.dynamic_subscriptions.response

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO

/**
 * JSON keys firstField and lastFields bind to isFirstField and isLastFields; absent keys take the
 * defaults (empty lists, false, true) when the adapter honours constructor defaults.
 */
data class ResponseDynamicSubscriptionsStep(
	@Json(name = "session")
	val session: String,
	@Json(name = "step")
	val step: Int,
	@Json(name = "paymentImage")
	val paymentImage: ImageDTO?,
	@Json(name = "attributeResponses")
	val attributeResponses: List<DynamicSubscriptionAttributeDTO> = listOf(),
	@Json(name = "fields")
	val fields: List<DynamicSubscriptionFieldDTO> = listOf(),
	@Json(name = "firstField")
	val isFirstField: Boolean = false,
	@Json(name = "lastFields")
	val isLastFields: Boolean = true,
	@Json(name = "payeeInn")
	val payeeInn: String?,
	@Json(name = "payeeName")
	val payeeName: String?
)
