package ru.melsarel.brs2.rest_api.model.transfers

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO

/**
 * A bank abroad and the currencies a transfer to it can be made in.
 */
data class FastPaymentAbroadBankDTO(
    @Json(name = "bankId") val bankId: String,
    @Json(name = "bankName") val bankName: String,
    @Json(name = "image") val image: ImageDTO,
    @Json(name = "currencies") val currencies: List<FastPaymentCurrencyDTO>
)
