package ru.melsarel.brs2.rest_api.model.payments.auto_pay

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO

/**
 * The operations an automatic payment has carried out, with its receiver.
 */
data class AutoPayHistoryDTO(
    @Json(name = "receiverName") val receiverName: String,
    @Json(name = "operations") val operations: List<AutoPayOperationDTO>,
    @Json(name = "image") val image: ImageDTO
)
