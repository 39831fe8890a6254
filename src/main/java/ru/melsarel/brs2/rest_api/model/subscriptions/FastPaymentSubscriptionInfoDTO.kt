package ru.melsarel.brs2.rest_api.model.subscriptions

import com.squareup.moshi.Json

import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO

/**
 * Информация о привязке QR-кода для FastPayment.
 */
data class FastPaymentSubscriptionInfoDTO(
	@Json(name = "contractId") val contractId: Int,
	
	@Json(name = "subscriptionToken") val subscriptionToken: String,
	
	@Json(name = "payloadQrc") val payloadQrc: String,
	
	@Json(name = "receiverName") val receiverName: String,
	
	@Json(name = "subscriptionPurpose") val subscriptionPurpose: String,
	
	@Json(name = "image") val image: ImageDTO
)
