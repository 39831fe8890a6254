/*
 * Maps a JSON response onto a Kotlin object through Moshi, binding each property to the key in its
 * @Json annotation, which matches the property name.
 */
package ru.melsarel.brs2.rest_api.model.dynamic_subscriptions.response

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.AccountFundsDTO

/**
 * Only sessionId, amount and payeeImage are non-null; the attribute list, account, message and
 * other fields may be null and need checks before use.
 */
class ResponseDynamicAccrualDetail(
    @Json(name = "sessionId")
	val sessionId: String,
    @Json(name = "amount")
	val amount: AccountFundsDTO,
    @Json(name = "payeeName")
	val payeeName: String?,
    @Json(name = "payeeInn")
	val payeeInn: String?,
    @Json(name = "payeeImage")
	val payeeImage: ImageDTO,
    @Json(name = "attributeResponses")
	val attributeResponses: List<DynamicSubscriptionAttributeDTO>?,
    @Json(name = "account")
	val account: DynamicSubscriptionAccountAttributeDTO?,
    @Json(name = "message")
	val message: String?,
    @Json(name = "mainSubscriptionDetails")
	val mainSubscriptionDetails: MainSubscriptionDetailsDTO?
)
