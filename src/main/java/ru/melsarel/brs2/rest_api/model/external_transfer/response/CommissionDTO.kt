/*
 * Commission result parsed by Moshi: a required AccountFundsDTO amount plus a foreign flag, a
 * TariffDTO and a text. Each of the last three is nullable, so callers must handle their absence.
 */
package ru.melsarel.brs2.rest_api.model.external_transfer.response

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.TariffDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.AccountFundsDTO

data class CommissionDTO(
    @Json(name = "accountFunds")
    val accountFunds: AccountFundsDTO,
    @Json(name = "foreign")
    val foreign: Boolean?,
    @Json(name = "tariffDto")
    val tariffDto: TariffDTO?,
    @Json(name = "text")
    val text: String?
)
