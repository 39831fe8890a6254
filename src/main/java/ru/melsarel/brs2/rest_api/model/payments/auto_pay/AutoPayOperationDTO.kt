package ru.melsarel.brs2.rest_api.model.payments.auto_pay

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.ProductBalanceDTO

/**
 * One operation of an automatic payment; date and time come as separate strings.
 */
data class AutoPayOperationDTO(
    @Json(name = "status") val status: String,
    @Json(name = "date") val date: String,
    @Json(name = "time") val time: String,
    @Json(name = "name") val name: String,
    @Json(name = "description") val description: String,
    @Json(name = "amount") val amount: ProductBalanceDTO,
    @Json(name = "order") val order: Int
)
