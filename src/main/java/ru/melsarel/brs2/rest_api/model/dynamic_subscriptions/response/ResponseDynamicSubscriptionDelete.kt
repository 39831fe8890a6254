/*
 * Holds a Moshi-mapped response carrying a session, step number and payee data, with each @Json
 * key equal to its property name.
 */
package ru.melsarel.brs2.rest_api.model.dynamic_subscriptions.response

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO

/**
 * Unlike the accrual detail, attributeResponses is non-null here while payeeImage may be null.
 */
class ResponseDynamicSubscriptionDelete(
    @Json(name = "session")
	val session: String,
    @Json(name = "step")
	val step: Int,
    @Json(name = "lastFields")
	val lastFields: Boolean,
    @Json(name = "extSubscriptionAwId")
	val extSubscriptionAwId: Int,
    @Json(name = "payeeInn")
	val payeeInn: String?,
    @Json(name = "payeeName")
	val payeeName: String?,
    @Json(name = "payeeImage")
	val payeeImage: ImageDTO?,
    @Json(name = "attributeResponses")
	val attributeResponses: List<DynamicSubscriptionAttributeDTO>
)
