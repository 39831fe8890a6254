/*
 * Moshi-mapped pair of minimum and maximum deposit amounts, each expressed with the shared account
 * funds type.
 */
package ru.melsarel.brs2.rest_api.model.deposit

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.AccountFundsDTO

data class DepositOfferAmountLimitsDTO(
	@Json(name = "minDepositAmount") val minDepositAmount: AccountFundsDTO,
	@Json(name = "maxDepositAmount") val maxDepositAmount: AccountFundsDTO
)
