package ru.melsarel.brs2.rest_api.model.transfer

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.AccountFundsDTO

/**
 * Модель предзаполненной суммы перевода
 */
class TransferPreFilledAmountDTO(
    @Json(name = "title")
    val title: String?,

    @Json(name = "amount")
    val amount: AccountFundsDTO?,
)
