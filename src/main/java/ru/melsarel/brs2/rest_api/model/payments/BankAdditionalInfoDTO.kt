/*
 * Moshi maps the JSON keys accountFunds and periodText onto an amount and the text of its period.
 */
package ru.melsarel.brs2.rest_api.model.payments

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.AccountFundsDTO

data class BankAdditionalInfoDTO(
    @Json(name = "accountFunds")
    val accountFunds: AccountFundsDTO,
    @Json(name = "periodText")
    val periodText: String
)
