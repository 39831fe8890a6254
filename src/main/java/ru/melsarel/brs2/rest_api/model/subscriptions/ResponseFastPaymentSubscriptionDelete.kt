package ru.melsarel.brs2.rest_api.model.subscriptions

import com.squareup.moshi.Json

import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO

/**
 * Ответ на запрос удаления подписки FastPayment.
 */
data class ResponseFastPaymentSubscriptionDelete(
	@Json(name = "receiverName") val receiverName: String,
	
	@Json(name = "subscriptionPurpose") val subscriptionPurpose: String,
	
	@Json(name = "redirectUrl") val redirectUrl: String?,
	
	@Json(name = "image") val image: ImageDTO
)
