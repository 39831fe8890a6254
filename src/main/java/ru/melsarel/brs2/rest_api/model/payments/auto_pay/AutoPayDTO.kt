package ru.melsarel.brs2.rest_api.model.payments.auto_pay

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.AccountFundsDTO

/**
 * An automatic payment as listed among favorites: payment amount and upper limit.
 */
data class AutoPayDTO(
    @Json(name = "id") val id: Int,
    @Json(name = "label") val label: String,
    @Json(name = "image") val image: ImageDTO,
    @Json(name = "receiverName") val receiverName: String,
    @Json(name = "payAmount") val payAmount: AccountFundsDTO,
    @Json(name = "limitAmount") val limitAmount: AccountFundsDTO
)
