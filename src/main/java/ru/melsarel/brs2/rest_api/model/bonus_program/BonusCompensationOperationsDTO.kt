package ru.melsarel.brs2.rest_api.model.bonus_program

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.ProductBalanceDTO

/**
 * Детальные данные по компенсации бонуса
 */
data class BonusCompensationOperationsDTO(
    @Json(name = "transactionId") val transactionId: Int?,
    @Json(name = "date") val date: String?,
    @Json(name = "amount") val amount: ProductBalanceDTO?,
    @Json(name = "reimbursementAmount") val reimbursementAmount: Int?,
    @Json(name = "description") val description: String?,
)
