package ru.melsarel.brs2.rest_api.model.credit.partial_early_repayment.response

import com.squareup.moshi.Json

import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.AccountFundsDTO

/**
 * Ответ получения нового размера ежемесячного платежа
 * */

data class ResponseCreditNewMonthlyAmount(
    @Json(name = "approxNewMonthlyAmount")
    val approxNewMonthlyAmount: AccountFundsDTO
)
