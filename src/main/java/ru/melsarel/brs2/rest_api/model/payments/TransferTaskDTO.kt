/*
 * Maps a transfer task JSON object through Moshi, with a nested ImageDTO and
 * BankAdditionalInfoDTO.
 */
package ru.melsarel.brs2.rest_api.model.payments

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO

/**
 * The JSON keys requestId and mobileBankAdditionalInfo fill id and bankAdditionalInfo, so these
 * two property names differ from their JSON keys.
 */
data class TransferTaskDTO(
    @Json(name = "requestId")
    val id: Int,
    @Json(name = "label")
    val label: String,
    @Json(name = "description")
    val description: String,
    @Json(name = "image")
    val image: ImageDTO,
    @Json(name = "mobileBankAdditionalInfo")
    val bankAdditionalInfo: BankAdditionalInfoDTO,
    @Json(name = "actionType")
    val actionType: String
)
